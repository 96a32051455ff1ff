/*
 * A plain holder of one price adjustment's type id, amount and optional period, read only through
 * its accessors. It is neither Serializable nor an entity, so it carries no identity and no
 * associations.
 */
package com.privilia.franchisee.model.product;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Not an entity: one row of the single-product or category price adjustment queries of
 * FranchiseeJdbcTemplateDao, filled by column name. adjustmentType holds the PriceAdjustmentCode
 * id.
 */
public class PriceAdjustment {

	private Long adjustmentType;

	private BigDecimal value;

	/**
	 * Both dates are kept as the same objects passed to the setters, so later changes made by the
	 * caller show up here.
	 */
	private Date beginTime;

	private Date endTime;

	public Long getAdjustmentType() {
		return adjustmentType;
	}

	public void setAdjustmentType(Long adjustmentType) {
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

}
