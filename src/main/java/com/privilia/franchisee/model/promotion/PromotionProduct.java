/*
 * Plain holder for one promotion-product result: franchisee and product ids, the discount and its
 * time window. It has no persistence mapping, so nothing loads or saves it on its own. All fields
 * are wrapper or reference types, so a column the query leaves out stays null.
 */
package com.privilia.franchisee.model.promotion;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Not an entity: one row of FranchiseeJdbcTemplateDao.getPromotionProduct, filled by column
 * name. franchisee and product hold plain ids.
 */
public class PromotionProduct {

	private Long franchisee;

	private Long product;

	private BigDecimal discount;

	/**
	 * Both bounds are kept as given, and nothing here checks that start comes before end.
	 */
	private Date startTime;

	private Date endTime;

	public Long getFranchisee() {
		return franchisee;
	}

	public void setFranchisee(Long franchisee) {
		this.franchisee = franchisee;
	}

	public Long getProduct() {
		return product;
	}

	public void setProduct(Long product) {
		this.product = product;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

}
