package com.privilia.ec.model.delivery;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Stand-in for the e-commerce system's DeliveryCompany entity (outside code, written from its
 * callers): the carrier that FranchiseeOrder maps in its column deliverycompany. The table name is
 * the one that EcJdbcTemplateDao reads carriers from; no caller uses more than the id.
 */
@Entity
@Table(name = "deliverycompany")
public class DeliveryCompany implements Serializable {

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
