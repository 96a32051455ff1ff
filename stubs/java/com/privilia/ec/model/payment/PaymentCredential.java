package com.privilia.ec.model.payment;

/**
 * Stand-in for the e-commerce system's PaymentCredential (outside code, written from its callers):
 * the payment credential that PlatformOrderConvertor returns. No caller uses a member of it. It is
 * no entity: the HQL name PaymentCredential belongs to the project's own entity.
 */
public class PaymentCredential {
}
