package com.privilia.ec.exception;

/**
 * Stand-in for the e-commerce system's OrderStatusException (outside code, written from its
 * callers): a checked exception that FranchiseeOrderService.cancle and its implementations declare
 * in their throws clauses.
 */
public class OrderStatusException extends Exception {

	private static final long serialVersionUID = 1L;

	public OrderStatusException() {
		super();
	}
}
