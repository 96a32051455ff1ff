/*
 * Tests payment credentials, which are found only by the exact franchisee, payment and credential,
 * and payment requests, whose string ids come from a counter row. Each test resets its tables
 * through rows().
 */
package com.privilia.franchisee.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.privilia.ec.model.payment.Payment;
import com.privilia.franchisee.dao.payment.PaymentCredentialDao;
import com.privilia.franchisee.dao.payment.PaymentRequestDao;
import com.privilia.franchisee.model.code.PaymentRequestCode;
import com.privilia.franchisee.model.payment.PaymentCredential;
import com.privilia.franchisee.model.payment.PaymentRequest;
import com.privilia.franchisee.model.user.Franchisee;

import java.math.BigDecimal;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Payments.
 */
public class PaymentDaoTest extends DaoTestSupport {
	@Autowired
	private PaymentCredentialDao paymentCredentialDao;
	@Autowired
	private PaymentRequestDao paymentRequestDao;

	/**
	 * Only the id is set, enough for the credential to reference a payment row.
	 */
	private static Payment payment(long id) {
		Payment payment = new Payment();
		payment.setId(id);
		return payment;
	}

	@Test
	public void credentialMatchesFranchiseePaymentAndCredential() {
		rows(new String[] { "payment_credential", "payment", "franchisee", "user" },
				"insert into user (id, name) values (521, 'shop'), (522, 'other')",
				"insert into franchisee (user, status) values (521, 14002), (522, 14002)",
				"insert into payment (id) values (1), (2)");
		PaymentCredential credential = new PaymentCredential();
		credential.setFranchisee(new Franchisee(521L));
		credential.setPayment(payment(1));
		credential.setCredential("merchant-77");
		paymentCredentialDao.save(credential);

		PaymentCredential found = paymentCredentialDao.getByPaymentAndCredential(new Franchisee(521L), payment(1), "merchant-77");
		assertEquals(credential.getId(), found.getId());
		assertEquals("merchant-77", found.getCredential());
		// Changing any one of the franchisee, payment or credential on its own yields null, so all
		// three must match.
		assertNull(paymentCredentialDao.getByPaymentAndCredential(new Franchisee(522L), payment(1), "merchant-77"));
		assertNull(paymentCredentialDao.getByPaymentAndCredential(new Franchisee(521L), payment(2), "merchant-77"));
		assertNull(paymentCredentialDao.getByPaymentAndCredential(new Franchisee(521L), payment(1), "merchant-78"));
	}

	@Test
	public void requestsGetSequencedStringIds() {
		// No insert here: the only statement sets the paymentrequest counter in serializable to
		// 41. That table is not emptied, only payment_request is.
		rows(new String[] { "payment_request" }, "update serializable set maxid = 41 where tablename = 'paymentrequest'");
		PaymentRequest request = new PaymentRequest(new BigDecimal("88.00"), PaymentRequestCode.TYPE_ACCOUNT, "order-5");
		paymentRequestDao.save(request);
		// The id is the counter plus one, 42, as a zero-padded four-character string.
		assertEquals("0042", request.getId());
		PaymentRequest loaded = paymentRequestDao.get("0042");
		// success is never set on a new request, so it loads as false.
		assertFalse(loaded.isSuccess());
		assertEquals(new BigDecimal("88.00"), loaded.getMoney());
		assertEquals(PaymentRequestCode.TYPE_ACCOUNT, loaded.getType().getId());
		loaded.setSuccess(true);
		loaded.setParams("trade=9");
		paymentRequestDao.update(loaded);
		assertTrue(paymentRequestDao.get("0042").isSuccess());
		assertEquals("trade=9", paymentRequestDao.get("0042").getParams());
		// Only one request was saved, so the next id, 0043, has no row and get() returns null.
		assertNull(paymentRequestDao.get("0043"));
	}
}
