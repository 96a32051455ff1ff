/*
 * Extends the distribute-side OrderProcessor. It adds overloads that create an order by numeric or
 * string id, optionally with a message and the next-status and consign flags, plus batch handlers
 * driven by lists of execution times.
 */
package com.privilia.franchisee.service.order;

import java.util.List;

/**
 * 第三方订单处理器
 * 
 */
public interface OrderProcessor extends com.privilia.distribute.service.order.OrderProcessor{

	/**
	 * Of these overloads, only the ones taking a msg declare Exception.
	 */
	void createOrder(long orderId);

	void createOrder(long orderId, String msg) throws Exception;

	void createOrder(String orderId, String msg) throws Exception;

	void createOrder(long orderId, boolean turnToNextStatus, boolean consign);

	void createOrder(long orderId, String msg, boolean turnToNextStatus, boolean consign) throws Exception;

	void orderConsign(List<Long> execTimes);

	void returnStatus(List<Long> execTimes);

	void returnReturnOrder(List<Long> execTimes);
}
