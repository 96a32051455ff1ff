/*
 * An unchecked root exception that methods can throw without declaring it; each of its four
 * constructors just forwards the message and cause to RuntimeException.
 */
package com.privilia.franchisee.exception;

/**
 * 系统异常根(非检查异常)
 */
public class SystemException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public SystemException() {
		super();
	}

	public SystemException(String message) {
		super(message);
	}

	public SystemException(String message, Throwable cause) {
		super(message, cause);
	}

	public SystemException(Throwable cause) {
		super(cause);
	}
}
