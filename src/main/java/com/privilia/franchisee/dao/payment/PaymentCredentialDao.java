/*
 * Saves payment credentials and finds the one tied to a given franchisee, payment and credential
 * value.
 */
package com.privilia.franchisee.dao.payment;

import com.privilia.ec.model.payment.Payment;
import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.franchisee.model.payment.PaymentCredential;
import com.privilia.franchisee.model.user.Franchisee;

public interface PaymentCredentialDao {
	/**
	 * The third argument, named accountName, is bound to c.credential. The single-object return
	 * type expects at most one matching row.
	 */
	@Query("from PaymentCredential c where c.franchisee = ? AND c.payment =? AND c.credential=?")
	public PaymentCredential getByPaymentAndCredential(Franchisee franchisee, Payment payment, String accountName);
	
	@Save
	public void save(PaymentCredential paymentCredential);

}
