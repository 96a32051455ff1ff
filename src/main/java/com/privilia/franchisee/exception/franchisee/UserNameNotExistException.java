/*
 * Signals that no user has the given name; that name becomes the identifier and the only argument
 * passed into the bundle message.
 */
package com.privilia.franchisee.exception.franchisee;

import com.privilia.franchisee.exception.BusinessException;

public class UserNameNotExistException extends BusinessException {

	private static final long serialVersionUID = 1L;

	public UserNameNotExistException(String userName) {
		super();
		this.setIdentifier(userName);
	}

	@Override
	public Object[] getArgs() {
		return null;
	}
}
