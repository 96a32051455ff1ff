/*
 * Mapped superclass for the money side of a franchisee order: amounts at ordering time, amounts
 * paid and refunded, savings, a payment credential and a paid flag. It has no table of its own. A
 * subclass entity carries these columns, keyed by the order's id through Hibernate's foreign
 * generator. getCanRefundMoney, addRefundMoney and getTotalPayMoney derive the refundable amount
 * and the amount due from these fields.
 */
package com.privilia.franchisee.model.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.MappedSuperclass;
import javax.persistence.OneToOne;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * 加盟商订单支付
 * 
 *
 */
@MappedSuperclass
public class FranchiseeOrderPayment implements Serializable {
	
	private static final long serialVersionUID = 4624374794269626691L;


	/**
	 * Saving, merging or deleting the payment cascades to the order. The _order column is also the
	 * key.
	 */
	@OneToOne(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY)
	@JoinColumn(name = "_order")
	private FranchiseeOrder franchiseeOrder;
	
	/** 支付凭证*/
	private String credential;
	
	/** 总节省*/
	private BigDecimal saveMoney=BigDecimal.ZERO;

	/** 已付款额*/
	private BigDecimal advanceMoney=BigDecimal.ZERO;
	
	/** 已支付物流费;*/
	private BigDecimal deliveryMoney=BigDecimal.ZERO;
	
	/** 已退款金额;*/
	private BigDecimal returnMoney=BigDecimal.ZERO;
	
	/** 下单时的商品金额*/
	private BigDecimal salePrice;
	
	/** 下单时的物流金额*/
	private BigDecimal deliverySalePrice = BigDecimal.ZERO;

	private Date payTime;
	
	private boolean pay;

	/**
	 * The id is copied from franchiseeOrder at insert, so the order must be set before saving.
	 */
	@Id
	@Column(name = "_order")
	@GeneratedValue(generator = "orderFK")
	@GenericGenerator(name = "orderFK", strategy = "foreign", parameters = @Parameter(name = "property", value = "franchiseeOrder"))
	private Long id;

	
	public FranchiseeOrderPayment() {
		
	}

	public FranchiseeOrder getFranchiseeOrder() {
		return franchiseeOrder;
	}

	public String getCredential() {
		return credential;
	}

	public BigDecimal getSaveMoney() {
		return saveMoney;
	}

	public BigDecimal getAdvanceMoney() {
		return advanceMoney;
	}

	public BigDecimal getDeliveryMoney() {
		return deliveryMoney;
	}

	public BigDecimal getReturnMoney() {
		return returnMoney;
	}

	public BigDecimal getSalePrice() {
		return salePrice;
	}

	public Date getPayTime() {
		return payTime;
	}

	public boolean isPay() {
		return pay;
	}

	public void setFranchiseeOrder(FranchiseeOrder franchiseeOrder) {
		this.franchiseeOrder = franchiseeOrder;
	}

	public void setCredential(String credential) {
		this.credential = credential;
	}

	public void setSaveMoney(BigDecimal saveMoney) {
		this.saveMoney = saveMoney;
	}

	public void setAdvanceMoney(BigDecimal advanceMoney) {
		this.advanceMoney = advanceMoney;
	}

	public void setDeliveryMoney(BigDecimal deliveryMoney) {
		this.deliveryMoney = deliveryMoney;
	}

	public void setReturnMoney(BigDecimal returnMoney) {
		this.returnMoney = returnMoney;
	}

	public void setSalePrice(BigDecimal salePrice) {
		this.salePrice = salePrice;
	}

	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}

	public void setPay(boolean pay) {
		this.pay = pay;
	}


	public BigDecimal getDeliverySalePrice() {
		return deliverySalePrice;
	}

	public void setDeliverySalePrice(BigDecimal deliverySalePrice) {
		this.deliverySalePrice = deliverySalePrice;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 获得可退金额
	 */
	public BigDecimal getCanRefundMoney(){
		// A refund is possible only after payment and while advanceMoney exceeds returnMoney. For
		// example, 100 paid with 30 returned gives 70. With 100 returned, or before payment, the
		// result is 0, never negative.
		if(this.isPay()&& this.advanceMoney.compareTo(returnMoney)>0)
			return this.advanceMoney.subtract(returnMoney);
		else
			return BigDecimal.ZERO;
	}
	
	/**
	 * 退款增加退款金额
	 */
	public void addRefundMoney(BigDecimal refundMoney){
		// Adds to the running total with no cap. Once returnMoney reaches advanceMoney,
		// getCanRefundMoney drops to 0.
		this.returnMoney=this.returnMoney.add(refundMoney);
	}
	
	/**
	 * Goods amount plus delivery money paid, minus savings: 200 + 10 − 25 = 185. It uses
	 * deliveryMoney, not deliverySalePrice.
	 */
	public BigDecimal getTotalPayMoney() {
		return this.salePrice.add(this.deliveryMoney).subtract(this.saveMoney);
	}
	
}
