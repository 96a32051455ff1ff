/*
 * A JPA entity on the franchisee_on_shelf_product table that records, for each franchisee and
 * product, whether the product is on shelf, plus a status flag. Both links are lazy associations.
 * onShelf and status are primitives, so a new instance starts off shelf with status 0 until they
 * are set.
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
 * 加盟商单品上下架设置
 * <p>
 * status 0 is a deleted row.
 */
@Entity
@Table(name = "franchisee_on_shelf_product")
public class FranchiseeOnShelfProduct implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchisee")
	private Franchisee franchisee;

	/**
	 * The column holds the product sale id.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "product")
	private Product product;

	/**
	 * Kept apart from status, so a deleted row still carries its last onShelf value.
	 */
	private boolean onShelf;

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

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public boolean isOnShelf() {
		return onShelf;
	}

	public void setOnShelf(boolean onShelf) {
		this.onShelf = onShelf;
	}

	public short getStatus() {
		return status;
	}

	public void setStatus(short status) {
		this.status = status;
	}

}
