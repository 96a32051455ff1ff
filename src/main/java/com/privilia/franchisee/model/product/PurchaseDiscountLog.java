/*
 * JPA entity for purchase_discount_log that maps only a generated key, so an insert lists just
 * that column and the row's other columns get whatever the database gives them.
 */
package com.privilia.franchisee.model.product;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 进货折扣修改日志
 * <p>
 * Only saved (PurchaseDiscountLogDao); nothing reads its fields, so it maps just the id.
 */
@Entity
@Table(name = "purchase_discount_log")
public class PurchaseDiscountLog implements Serializable {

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
