/*
 * A JPA entity on the franchisee_category_product_price table that records one price adjustment
 * for a franchisee and a category over an optional period. The franchisee, the category (loaded as
 * a McCategory through the mccode column) and the adjustment type are lazy associations; the
 * amount, period, status flags and creation time are plain columns. The class applies no
 * adjustment itself: the code that reads adjustmentType and value works out the new price.
 */
package com.privilia.franchisee.model.product;

import com.privilia.franchisee.model.category.McCategory;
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
 * 加盟商品类调价
 * <p>
 * Adjusts the price of every product of one category for one franchisee by value, in the way
 * adjustmentType names. status 0 is a deleted row; transactStatus turns from 0 to 1 on confirm.
 */
@Entity
@Table(name = "franchisee_category_product_price")
public class FranchiseeCategoryProductPrice implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchisee")
	private Franchisee franchisee;

	/**
	 * Holds the McCategory entity, and the mccode column stores that category's string id.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "mccode")
	private McCategory mcCode;

	/**
	 * A separate text column; nothing here keeps it in step with the linked category.
	 */
	private String name;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "adjustmenttype")
	private PriceAdjustmentCode adjustmentType;

	/**
	 * BigDecimal, so compare it with compareTo: equals also compares scale, so 5.0 and 5.00
	 * differ.
	 */
	private BigDecimal value;

	/**
	 * A null beginTime or endTime leaves that side open.
	 */
	private Date beginTime;

	private Date endTime;

	/**
	 * Both status fields are primitive shorts that start at 0, so a new instance is a deleted,
	 * unconfirmed row until they are set.
	 */
	private short status;

	private short transactStatus;

	/**
	 * Nothing in this class fills createTime; the caller sets it before saving.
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

	public McCategory getMcCode() {
		return mcCode;
	}

	public void setMcCode(McCategory mcCode) {
		this.mcCode = mcCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public short getStatus() {
		return status;
	}

	public void setStatus(short status) {
		this.status = status;
	}

	public short getTransactStatus() {
		return transactStatus;
	}

	public void setTransactStatus(short transactStatus) {
		this.transactStatus = transactStatus;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}
