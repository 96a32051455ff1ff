package com.privilia.franchisee.service.order;

import com.privilia.franchisee.model.order.FranchiseeOrder;

/**
 * 订单转换器
 * 
 * @param <T>
 *            源订单来源
 */
public interface OrderConvertor<T> {

	/**
	 * 把T转换为系统支持的订单
	 * 
	 * @param source
	 * @return
	 */
	public FranchiseeOrder convert(T source);

	/**
	 * 取得地区id
	 * 
	 * @param province
	 * @param city
	 * @param district
	 * @return
	 */
	public Long getArea(String province, String city, String district);

	/**
	 * 设置加盟商支付方式
	 * 
	 * @param order
	 */
	public void setFranchiseePayment(FranchiseeOrder order);

}
