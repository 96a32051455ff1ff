package com.privilia.ec.exception;

/**
 * Stand-in for the e-commerce system's RegisterEmailDuplicateException (outside code, written from
 * its callers): a checked exception that EmployeeService.audit and its implementations declare in
 * their throws clauses.
 */
public class RegisterEmailDuplicateException extends Exception {

	private static final long serialVersionUID = 1L;

	public RegisterEmailDuplicateException() {
		super();
	}
}
