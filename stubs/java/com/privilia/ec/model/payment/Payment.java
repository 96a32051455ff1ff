package com.privilia.ec.model.payment;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Stand-in for the e-commerce system's Payment entity (outside code, written from its callers):
 * the payment method that PaymentCredentialDao compares a credential's payment with. No caller
 * uses more than the id.
 */
@Entity
@Table(name = "payment")
public class Payment implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
}
