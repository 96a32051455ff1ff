/*
 * JPA entity for one product_stock_manage row: a lazily loaded franchisee, a status flag and a
 * generated key.
 */
package com.privilia.franchisee.model.product;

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
 * 商品库存管理
 * <p>
 * Only status 1 rows are listed.
 */
@Entity
@Table(name = "product_stock_manage")
public class ProductStockManage implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Lazy link; the franchisee column holds the franchisee's key.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchisee")
	private Franchisee franchisee;

	/**
	 * A new instance defaults to 0, so listings of status 1 rows leave it out until the status is
	 * set.
	 */
	private short status;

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

	public short getStatus() {
		return status;
	}

	public void setStatus(short status) {
		this.status = status;
	}

}
