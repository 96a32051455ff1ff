/*
 * A JPA entity on the payment_credential table that links a franchisee and a payment type to one
 * credential string. Both links are lazy associations stored in the franchisee and payment
 * columns. The credential is kept in its own column exactly as set, with no encoding applied here.
 */
package com.privilia.franchisee.model.payment;

import com.privilia.ec.model.payment.Payment;
import com.privilia.franchisee.model.user.Franchisee;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 支付参数
 * <p>
 * A franchisee's credential (such as a merchant number) for one payment type.
 */
@Entity
@Table(name = "payment_credential")
public class PaymentCredential implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchisee")
	private Franchisee franchisee;

	/**
	 * Refers to the Payment entity from the ec package; loading it needs an open session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "payment")
	private Payment payment;

	/**
	 * Stored and returned as given; any check of its format is left to the caller.
	 */
	private String credential;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Franchisee getFranchisee() {
		return franchisee;
	}

	public void setFranchisee(Franchisee franchisee) {
		this.franchisee = franchisee;
	}

	public Payment getPayment() {
		return payment;
	}

	public void setPayment(Payment payment) {
		this.payment = payment;
	}

	public String getCredential() {
		return credential;
	}

	public void setCredential(String credential) {
		this.credential = credential;
	}

}
