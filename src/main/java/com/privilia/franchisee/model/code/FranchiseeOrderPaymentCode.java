/*
 * Payment state codes for franchisee orders. Unlike the other codes in this package, this class
 * carries no @Entity annotation.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

public class FranchiseeOrderPaymentCode extends Code {
	/**
	 * Paid is 1000 and not paid is 1001.
	 */
	public static final Long PAID = 1000L;
	public static final Long NOT_PAID = 1001L;
	private static final long serialVersionUID = 5357004824247417445L;
	
	public FranchiseeOrderPaymentCode() {
		super();
	}

	public FranchiseeOrderPaymentCode(Long id) {
		super(id);
	}
}
