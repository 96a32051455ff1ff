/*
 * Business exception for a purchase discount that does not exist. It can carry the product in the
 * inherited identifier alongside the message.
 */
package com.privilia.franchisee.exception.product;

import com.privilia.franchisee.exception.BusinessException;

public class PurchaseDiscountNotExistException extends BusinessException {

	private static final long serialVersionUID = -2820290445423521598L;

	@Override
	public Object[] getArgs() {
		// Returns null, not an empty array, so no arguments are offered for message formatting.
		return null;
	}

	public PurchaseDiscountNotExistException() {
		super();
	}

	public PurchaseDiscountNotExistException(String message, Throwable cause) {
		super(message, cause);
	}

	public PurchaseDiscountNotExistException(String message) {
		super(message);
	}
	
	public PurchaseDiscountNotExistException(String product,String message) {
		super(message);
		// The product string is stored as the identifier while only the message text reaches the
		// superclass.
		setIdentifier(product);
	}
}
