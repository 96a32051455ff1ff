/*
 * A JPA entity on the franchisee_order_log table whose only mapped field is the generated key.
 * Saving a new instance inserts a row holding just that key, so every other column of the table
 * must accept null or have a default.
 */
package com.privilia.franchisee.model.order;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 加盟商订单日志
 * <p>
 * Only saved (FranchiseeOrderLogDao); nothing reads its fields, so it maps just the id.
 */
@Entity
@Table(name = "franchisee_order_log")
public class FranchiseeOrderLog implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

}
