/*
 * Saves, loads and updates payment requests, which are keyed by a String id rather than a number.
 */
package com.privilia.franchisee.dao.payment;

import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.Update;
import com.privilia.franchisee.model.payment.PaymentRequest;

public interface PaymentRequestDao {
	
	@Save
	public void save(PaymentRequest paymentRequest);

	@Get
	public PaymentRequest get(String id);

	@Update
	public void update(PaymentRequest request);
}
