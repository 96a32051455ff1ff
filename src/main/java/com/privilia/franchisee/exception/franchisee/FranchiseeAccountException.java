/*
 * Marks a franchisee account failure; getMessage ignores the constructor message and uses the
 * bundle, with the identifier, unset here, as sole argument.
 */
package com.privilia.franchisee.exception.franchisee;

import com.privilia.franchisee.exception.BusinessException;

/**
 * <p>Description: [分销商账户异常]</p>
 */
public class FranchiseeAccountException extends BusinessException {

	private static final long serialVersionUID = -7886631609012224978L;

	public FranchiseeAccountException(String message) {
		super(message);
	}

	@Override
	public Object[] getArgs() {
		return null;
	}

}
