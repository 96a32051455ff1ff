/*
 * Reports an unaudited authorisation application. It extends the framework
 * AuthenticationException, not BusinessException, so no bundle lookup applies; each constructor
 * passes its arguments to the parent.
 */
package com.privilia.franchisee.exception.franchisee;

import com.privilia.framework.validator.AuthenticationException;

/**
 * <p>Description: [授权供应商提交的授权申请未审核个体异常]</p>
 */
public class AuthenticationNotAuditException extends
		AuthenticationException {

	private static final long serialVersionUID = -8933082518482151310L;

	public AuthenticationNotAuditException() {
		super();
	}

	public AuthenticationNotAuditException(String message, Throwable cause) {
		super(message, cause);
	}

	public AuthenticationNotAuditException(String message) {
		super(message);
	}

	public AuthenticationNotAuditException(Throwable cause) {
		super(cause);
	}
}
