package com.privilia.ec.model.delivery;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Stand-in for the e-commerce system's DeliveryType entity (outside code, written from its
 * callers): the delivery type that FranchiseeOrderConsignee maps in its column deliverytype. No
 * caller uses more than the id.
 */
@Entity
@Table(name = "delivery_type")
public class DeliveryType implements Serializable {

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
