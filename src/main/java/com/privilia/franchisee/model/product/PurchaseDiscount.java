/*
 * JPA entity for one purchase_discount row: a discount value bound to one McCategory and,
 * optionally, one franchisee, with the status and creation time that readers use to pick the row
 * in force. Both links load lazily. Nothing in this class chooses between competing rows.
 */
package com.privilia.franchisee.model.product;

import com.privilia.franchisee.model.category.McCategory;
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
 * 进货折扣
 * <p>
 * The discount on one category, for one franchisee or, with no franchisee, for all of them. The
 * newest row by createTime wins; status 1 is in use.
 */
@Entity
@Table(name = "purchase_discount")
public class PurchaseDiscount implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Null is a valid value here, so code that reads the field must not assume a franchisee is
	 * present.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchisee")
	private Franchisee franchisee;

	/**
	 * Lazy link to the category whose key is stored in column mccode.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "mccode")
	private McCategory mcCode;

	/**
	 * Exact decimal, so it compares and sums without binary rounding.
	 */
	private BigDecimal discount;

	private short status;

	/**
	 * Nothing here breaks ties between rows that share the same createTime.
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

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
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
