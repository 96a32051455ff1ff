/*
 * A JPA entity on the franchisee_single_product_price table that records one price adjustment for
 * one franchisee and product over an optional period, with a free shipping flag. The franchisee,
 * product and adjustment type are lazy associations; the amount, period, flags and creation time
 * are plain columns. It matches FranchiseeCategoryProductPrice field for field, except that it
 * targets a product and has freeShip where that class has name and transactStatus.
 */
package com.privilia.franchisee.model.product;

import com.privilia.franchisee.model.code.PriceAdjustmentCode;
import com.privilia.franchisee.model.user.Franchisee;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 加盟商单品调价
 * <p>
 * Adjusts the price of one product for one franchisee by value, in the way adjustmentType names,
 * and may make it ship free. status 0 is a deleted row.
 */
@Entity
@Table(name = "franchisee_single_product_price")
public class FranchiseeSingleProductPrice implements Serializable {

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

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "adjustmenttype")
	private PriceAdjustmentCode adjustmentType;

	/**
	 * Stored as given, with no rounding and no check of sign or scale, so 5, 5.0 and 5.00 are
	 * different values to equals.
	 */
	private BigDecimal value;

	/**
	 * A null beginTime or endTime leaves that side open.
	 */
	private Date beginTime;

	private Date endTime;

	/**
	 * A new instance starts with freeShip false.
	 */
	private boolean freeShip;

	/**
	 * Starts at 0, the deleted value, so callers must set status when they create a live row.
	 */
	private short status;

	/**
	 * Not filled here; the caller sets it before saving.
	 */
	private Date createTime;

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

	public PriceAdjustmentCode getAdjustmentType() {
		return adjustmentType;
	}

	public void setAdjustmentType(PriceAdjustmentCode adjustmentType) {
		this.adjustmentType = adjustmentType;
	}

	public BigDecimal getValue() {
		return value;
	}

	public void setValue(BigDecimal value) {
		this.value = value;
	}

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public boolean isFreeShip() {
		return freeShip;
	}

	public void setFreeShip(boolean freeShip) {
		this.freeShip = freeShip;
	}

	public short getStatus() {
		return status;
	}

	public void setStatus(short status) {
		this.status = status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}
