package com.privilia.franchisee.service.order;

import com.privilia.franchisee.model.code.OrderOuterStatusCode;
import com.privilia.franchisee.model.order.FranchiseeOrder;
import com.privilia.franchisee.model.order.OrderConsign;
import com.privilia.franchisee.model.order.OrderReturn;

import java.util.List;

/**
 * 抽象订单操作
 * 
 */
public interface OrderExecutor {

	/**
	 * 创建订单
	 * @param orderId 第三方订单流水号
	 * @param turnToNextStatus
	 * @param consign
	 * @throws Exception
	 */
	public void createOrder(String orderId, boolean turnToNextStatus, boolean consign) throws Exception;

	/**
	 * 根据执行时间获取需要创建订单的订单ID列表
	 * @param currentPage 当前页
	 * @param pageSize 分页大小
	 * @return List<orderId>
	 * @throws Exception
	 */
	public List<String> findOrderIdList(int currentPage, int pageSize) throws Exception;

	/**
	 * 获取第三方订单实现
	 * @param orderId 第三方订单流水号
	 * @param itemInfo 是否查询订单项
	 * @return
	 * @throws Exception
	 */
	public FranchiseeOrder getOrder(String orderId, boolean itemInfo) throws Exception;

	/**
	 * 获取远程订单状态
	 * @param outerOrderId
	 * @return
	 * @throws Exception
	 */
	public OrderOuterStatusCode getOrderStatus(String outerOrderId) throws Exception;
	/**
	 * 根据执行时间创建发货结果
	 * @param orderConsign 订单
	 * @throws Exception
	 */
	public void orderConsign(OrderConsign orderConsign) throws Exception;
	/**
	 * 根据执行时间创建退货状态
	 * @param orderReturn 退货单
	 * @throws Exception
	 */
	public void returnOrderStatus(OrderReturn orderReturn) throws Exception;

	/**
	 * 根据执行时间退货处理结果
	 * @param returnOrderId
	 * @param erpOperatorId
	 * @throws Exception
	 */
	public void returnReturnOrder(Long returnOrderId, Long erpOperatorId) throws Exception;
}
