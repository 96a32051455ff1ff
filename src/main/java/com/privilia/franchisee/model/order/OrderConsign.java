/*
 * Plain carrier with no JPA annotations. It adds a delivery company, the order and the oids string
 * to what OrderReturn holds.
 */
package com.privilia.franchisee.model.order;

/**
 * 发货信息
 *
 */
public class OrderConsign extends OrderReturn{
	/** 物流公司*/
	private DeliveryCompany deliveryCompany;
	
	/** 订单*/
	private FranchiseeOrder franchiseeOrder;
	
	/** 订单明细串*/
	private String oids;

	public DeliveryCompany getDeliveryCompany() {
		return deliveryCompany;
	}

	public void setDeliveryCompany(DeliveryCompany deliveryCompany) {
		this.deliveryCompany = deliveryCompany;
	}

	public FranchiseeOrder getFranchiseeOrder() {
		return franchiseeOrder;
	}

	public void setFranchiseeOrder(FranchiseeOrder franchiseeOrder) {
		this.franchiseeOrder = franchiseeOrder;
	}

	public String getOids() {
		return oids;
	}

	/**
	 * Stored as given, with no parsing or trimming.
	 */
	public void setOids(String oids) {
		this.oids = oids;
	}

	
}
