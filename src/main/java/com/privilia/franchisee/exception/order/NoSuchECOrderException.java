/*
 * Marks a missing online-sales order as a business exception. It offers the usual message and
 * cause constructors, and one more that records the order id as the exception's identifier.
 */
package com.privilia.franchisee.exception.order;

import com.privilia.franchisee.exception.BusinessException;

/**
 * 无此网售订单异常
 * @ClassName: NoSuchECOrderException 
 */
public class NoSuchECOrderException extends BusinessException {

	private static final long serialVersionUID = 211686088100832259L;

	@Override
	public Object[] getArgs() {
		// No message arguments are given, so callers get null here rather than an empty array.
		return null;
	}

	public NoSuchECOrderException() {
		super();
	}

	public NoSuchECOrderException(String message, Throwable cause) {
		super(message, cause);
	}

	public NoSuchECOrderException(String detailMessage) {
		super(detailMessage);
	}

	public NoSuchECOrderException(Throwable cause) {
		// The message is null, so only the cause describes the failure.
		super(null, cause);
	}

	/**
	 * @param orderId
	 * @param message
	 */
	public NoSuchECOrderException(String orderId, String message) {
		super(message);
		// The order id goes into the inherited identifier, kept apart from the message text, so
		// handlers can read the id without parsing the message.
		this.setIdentifier(orderId);
	}

}
