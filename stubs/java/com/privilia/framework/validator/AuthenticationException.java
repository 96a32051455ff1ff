package com.privilia.framework.validator;

/**
 * Stand-in for the validator framework's AuthenticationException (outside code, written from its
 * callers): the checked failure of a sign-in, with the constructors that
 * AuthenticationNotAuditException passes its arguments to.
 */
public class AuthenticationException extends Exception {

	private static final long serialVersionUID = 1L;

	public AuthenticationException() {
		super();
	}

	public AuthenticationException(String message, Throwable cause) {
		super(message, cause);
	}

	public AuthenticationException(String message) {
		super(message);
	}

	public AuthenticationException(Throwable cause) {
		super(cause);
	}
}
