package com.privilia.franchisee.service.order;

import com.privilia.franchisee.model.order.FranchiseeOrder;

/**
 * 订单预检接口
 * 
 */
public interface OrderValidator {

	/**
	 * 订单校验
	 * 
	 * @param franchiseeOrder
	 *            订单
	 */
	public void validate(FranchiseeOrder franchiseeOrder);

	/**
	 * 订单校验
	 * 
	 * @param franchiseeOrder
	 * @param isItemValidate
	 *            规则是否包含对订单项校验
	 */
	public void validate(FranchiseeOrder franchiseeOrder, boolean isItemValidate);
}
