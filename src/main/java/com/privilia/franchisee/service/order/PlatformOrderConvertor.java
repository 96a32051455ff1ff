/*
 * Turns a franchisee order into ec platform objects: the ec Order, the consignee written onto a
 * given Order, and a payment credential for the order paired with its ec ParentOrder.
 */
package com.privilia.franchisee.service.order;

import com.privilia.ec.model.order.Order;
import com.privilia.ec.model.order.ParentOrder;
import com.privilia.ec.model.payment.PaymentCredential;
import com.privilia.franchisee.model.order.FranchiseeOrder;

/**
 * 将加盟商订单实体转换为ec订单实体
 * 
 */
public interface PlatformOrderConvertor{

	/**
	 * 把加盟商订单对象转换为ec订单对象
	 * 
	 * @param franchiseeOrder
	 * @return
	 * @throws Exception
	 */
	public Order convert(FranchiseeOrder franchiseeOrder) throws Exception;
	
	/**
	 * 创建收货人
	 * @param franchiseeOrder
	 * @param ec
	 * @throws Exception
	 */
	public void setConsignee(FranchiseeOrder franchiseeOrder, Order ec) throws Exception;
	
	/**
	 * Returns the ec PaymentCredential imported here, not the franchisee model class with the same
	 * simple name.
	 */
	public PaymentCredential getPaymentCredential(FranchiseeOrder franchiseeOrder, ParentOrder parentOrder) throws Exception;
}
