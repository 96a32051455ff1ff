/*
 * JPA entity on table franchisee_on_shelf_category that pairs a franchisee with a category through
 * the mccode column. It records whether that category is on shelf, a transact status, and create
 * and last times. Both associations load lazily, so they are fetched only when first accessed
 * inside a session. The class holds data only; it has no logic of its own.
 */
package com.privilia.franchisee.model.product;

import com.privilia.franchisee.model.category.McCategory;
import com.privilia.franchisee.model.user.Franchisee;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "franchisee_on_shelf_category")
public class FranchiseeOnShelfCategory implements Serializable {
	
	private static final long serialVersionUID = 7544058166960805435L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	
	/**
	 * Lazy many-to-one on column franchisee; many category rows can point to the same franchisee.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchisee")
	/* 加盟商 */
	private Franchisee franchisee;
	
	/**
	 * Lazy many-to-one on column mccode that refers to a McCategory entity rather than holding a
	 * raw code string.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "mccode")
	private McCategory mcCode;
	private Date createTime;
	private Date lastTime;
	/**
	 * onShelf and transactStatus are primitives, so they read as false and 0 until set. A new row
	 * is therefore off shelf unless the caller says otherwise.
	 */
	private boolean onShelf;
	private short transactStatus;
	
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


	public McCategory getMcCode() {
		return mcCode;
	}


	public void setMcCode(McCategory mcCode) {
		this.mcCode = mcCode;
	}


	public Date getCreateTime() {
		return createTime;
	}


	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}


	public Date getLastTime() {
		return lastTime;
	}


	public void setLastTime(Date lastTime) {
		this.lastTime = lastTime;
	}


	public boolean getOnShelf() {
		return onShelf;
	}


	public void setOnShelf(boolean onShelf) {
		this.onShelf = onShelf;
	}


	public short getTransactStatus() {
		return transactStatus;
	}


	public void setTransactStatus(short transactStatus) {
		this.transactStatus = transactStatus;
	}
	
}
