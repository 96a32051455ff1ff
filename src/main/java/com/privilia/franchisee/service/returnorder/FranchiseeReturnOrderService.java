package com.privilia.franchisee.service.returnorder;

import com.privilia.ec.exception.ReturnOrderException;
import com.privilia.ec.model.order.Order;
import com.privilia.ec.model.returnorder.ReturnOrder;
import com.privilia.franchisee.model.order.ReturnOrderNewForm;

/**
 * The entity refund accepts a return and refunds; the id refund is for goods that never arrived.
 */
public interface FranchiseeReturnOrderService {

	/**
	 * 同意退货并且退款
	 * @param returnOrder 退货单
	 * @throws ReturnOrderException
	 */
	public void refund(ReturnOrder returnOrder) throws ReturnOrderException;
	
	/**
	 * 确认未收到货并退款
	 * @param returnOrderId
	 * @throws ReturnOrderException
	 */
	public void refund(Long returnOrderId) throws ReturnOrderException;
	
	/**
	 * 生成退货单
	 * @param form
	 * @param order
	 */
	public ReturnOrder generateReturnOrder(ReturnOrderNewForm form,Order order);
	
}
