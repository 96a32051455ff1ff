package com.privilia.ec.exception;

/**
 * Stand-in for the e-commerce system's ReturnOrderException (outside code, written from its
 * callers): a checked exception that FranchiseeReturnOrderService.refund and its implementations
 * declare in their throws clauses.
 */
public class ReturnOrderException extends Exception {

	private static final long serialVersionUID = 1L;

	public ReturnOrderException() {
		super();
	}
}
