package com.privilia.franchisee.service.order;

import com.privilia.franchisee.model.code.OrderOuterStatusCode;
import com.privilia.franchisee.model.order.OrderConsign;

import java.util.List;

/**
 * 创建订单预处理
 * 
 */
public interface OrderTransporter {
	/**
	 * 获取第三方订单id列表
	 * @param currentPage
	 * @param pageSize
	 * @return
	 * @throws Exception
	 */
	public List<String> findOrderIdList(int currentPage, int pageSize) throws Exception;

	/**
	 * 根据第三方订单id获取订单
	 * @param orderId
	 * @param isItemInfo 是否包含items
	 * @return
	 * @throws Exception
	 */
	public Object getOrder(String orderId, boolean isItemInfo) throws Exception;
	/**
	 * 根据第三方订单id获取订单包含items
	 * @param orderId
	 * @return
	 * @throws Exception
	 */
	public Object getOrder(String orderId) throws Exception;
	/**
	 * 根据第三方订单id获取订单状态
	 * @param orderId
	 * @return
	 * @throws Exception
	 */
	public OrderOuterStatusCode getOrderStatus(String orderId) throws Exception;
	/**
	 * 校验订单状态
	 * @param outerOrderId
	 * @throws Exception
	 */
	public void checkOrderStatus(String outerOrderId) throws Exception;
	/**
	 * 订单发货
	 * @param orderConsign
	 * @throws Exception
	 */
	public void consign(OrderConsign orderConsign) throws Exception;
}
