/*
 * Concrete payment entity stored in franchisee_payment. It inherits every column and the
 * order-shared key from FranchiseeOrderPayment and adds three savings amounts plus a reward value.
 */
package com.privilia.franchisee.model.order;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * 加盟商订单支付
 * 
 *
 */
@Entity
@Table(name = "franchisee_payment")
public class FranchiseePayment extends FranchiseeOrderPayment {
	
	private static final long serialVersionUID = 545984643725252021L;

	
	/**
	 * The savings fields default to zero. reward has no default and stays null until set.
	 */
	private BigDecimal productSave=BigDecimal.ZERO;
	
	/** 礼券, 佣金抵扣 */
	private BigDecimal brokerageSave =BigDecimal.ZERO;
	
	/**促销价抵扣**/
	private BigDecimal promotionSave = BigDecimal.ZERO;
	
	/**定金**/
	private Long reward;
	
	
	public FranchiseePayment() {
		super();
	}


	public BigDecimal getProductSave() {
		return productSave;
	}

	public BigDecimal getBrokerageSave() {
		return brokerageSave;
	}

	public BigDecimal getPromotionSave() {
		return promotionSave;
	}
	
	public void setProductSave(BigDecimal productSave) {
		this.productSave = productSave;
	}

	public void setBrokerageSave(BigDecimal brokerageSave) {
		this.brokerageSave = brokerageSave;
	}

	public void setPromotionSave(BigDecimal promotionSave) {
		this.promotionSave = promotionSave;
	}

	public Long getReward() {
		return reward;
	}

	public void setReward(Long reward) {
		this.reward = reward;
	}
	
}
