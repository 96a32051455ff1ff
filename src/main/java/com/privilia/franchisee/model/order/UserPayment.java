/*
 * JPA entity on table user_payment that builds on FranchiseeOrderPayment and adds two amounts
 * derived from the inherited order and payment values.
 */
package com.privilia.franchisee.model.order;

import com.privilia.franchisee.model.code.OrderOuterStatusCode;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Table;

@Entity
@Table (name="user_payment")
public class UserPayment extends FranchiseeOrderPayment {

	private static final long serialVersionUID = -2941054275596321456L;

	// Loops over every item of the linked order and adds salePrice times purchaseQuantity for each
	// item whose outer status id equals STATUS_TRADE_REFUND. Example: a refunded item at 10 with
	// quantity 2 and another item at 5 with quantity 1 give 20. If no item matches, the result is
	// ZERO.
	public BigDecimal getUserCancleMoney(){
		BigDecimal cancelMoney = BigDecimal.ZERO;
		for (FranchiseeOrderItem orderItem : this.getFranchiseeOrder().getItemList()) {
			if (OrderOuterStatusCode.STATUS_TRADE_REFUND.equals(orderItem.getOuterStatus().getId())){
				cancelMoney = cancelMoney.add(orderItem.getSalePrice().multiply(new BigDecimal(orderItem.getPurchaseQuantity())));
			}
		}
		return cancelMoney;
	}
	
	/**
	 * 计算卖家需要开票的金额
	 * 等于 实付款 减去 运费 减去 客户退款中已退部分
	 */
	public BigDecimal getInvoiceMoney(){
		// Example: advance 100, delivery 8 and refunds 20 give 72. Nothing clamps the result, so
		// it can go below zero.
		return this.getAdvanceMoney().subtract(this.getDeliveryMoney()).subtract(this.getUserCancleMoney());
	}
}
