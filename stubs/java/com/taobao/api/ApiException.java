/*
 * Unlike the SDK's, it offers no error-code constructors.
 */
package com.taobao.api;

/**
 * Stand-in for the marketplace SDK's ApiException (outside code, written from its callers): the
 * checked failure of a call that got no readable answer.
 */
public class ApiException extends Exception {

	private static final long serialVersionUID = 1L;

	public ApiException(Throwable cause) {
		super(cause);
	}
}
