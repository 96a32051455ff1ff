package com.privilia.distribute.service.order;

/**
 * Pulls channel orders in and pushes consignment and status changes back. Overloads without an id
 * act on all pending work; an id limits it to one order. createOrder(int, String) takes the outer
 * order id, while createOrder(int, int) takes the local order id, so an outer id passed as int
 * selects the wrong overload.
 */
public interface OrderProcessor {

	/**
	 * 拉取渠道订单
	 */
	void createOrder();

	/**
	 * 拉取指定渠道订单
	 * @param channelId
	 *            渠道
	 */
	void createOrder(int channelId);

	/**
	 * 拉取指定渠道单个订单
	 * @param channelId
	 *            渠道
	 * @param outerOrderId
	 *            外部订单号
	 */
	void createOrder(int channelId, String outerOrderId);


	/**
	 * 拉取指定渠道单个订单
	 * @param channelId
	 *            渠道
	 * @param orderId
	 *            订单id
	 */
	void createOrder(int channelId, int orderId);

	/***
	 * 拉取指定渠道订单
	 * @param channelId 渠道id
	 * @param isNew 是否最新
	 * @param isSendMsg 是否发送消息
	 */
	void createOrder(int channelId,boolean isNew, boolean isSendMsg);

	/***
	 * 拉取指定渠道指定订单号的订单
	 * @param channelId
	 * @param outerOrderId
	 * @param isNew
	 * @param isSendMsg
	 */
	void createOrder(int channelId,String outerOrderId,boolean isNew, boolean isSendMsg);

	/***
	 * 拉取指定渠道指定订单号的订单
	 * @param channelId
	 * @param orderId
	 * @param isNew
	 * @param isSendMsg
	 */
	void createOrder(int channelId,int orderId, boolean isNew, boolean isSendMsg);

	/**
	 * 订单发货
	 */
	void orderConsign();

	/**
	 * 指定订单发货
	 * @param orderId
	 * 		订单号
	 */
	void orderConsign(int orderId);

	/**
	 * 更新订单状态
	 */
	void updateLocalStatus();

	/**
	 *更新订单状态
	 * @param orderId
	 * 		订单号
	 */
	void updateLocalStatus(int orderId);

	/**
	 * 回传退订单状态
	 */
	void returnStatus();

	/**
	 *回传退订单状态
	 * @param returnOrderId
	 * 		 退订单号
	 */
	void returnStatus(int returnOrderId);

}
