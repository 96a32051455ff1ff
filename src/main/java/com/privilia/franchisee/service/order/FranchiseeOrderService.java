/*
 * Contract for franchisee orders and their links to the ec platform. Local orders are queried by
 * parameters, outer id, commission or date range. The matching ec orders, invoices and return
 * orders are fetched through a Template. Other operations edit consignee details, cancel, audit or
 * save orders, and build invoice split data from an ec parent order.
 */
package com.privilia.franchisee.service.order;

import com.privilia.ec.exception.OrderStatusException;
import com.privilia.ec.model.code.Code;
import com.privilia.ec.model.order.Order;
import com.privilia.ec.model.order.OrderInvoice;
import com.privilia.ec.model.order.ParentOrder;
import com.privilia.ec.model.returnorder.ReturnOrder;
import com.privilia.framework.dynamicdao.annotation.query.Page;
import com.privilia.framework.dynamicdao.annotation.query.ParameterMap;
import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.exception.order.NoSuchECOrderException;
import com.privilia.franchisee.model.order.FranchiseeOrder;
import com.privilia.franchisee.model.order.FranchiseeOrderConsigneeForm;
import com.privilia.franchisee.model.user.FranchiseeCommission;
import com.privilia.franchisee.model.user.User;
import com.privilia.hessian.util.Template;

import java.util.List;
import java.util.Map;

/**
 * 加盟商订单服务
 *
 */
public interface FranchiseeOrderService {

	/**
	 * 查询订单
	 * @param parameters
	 * @param pagination
	 * @param status
	 * @return
	 */
	public List<FranchiseeOrder> find(Map<String,Object> parameters,Short status,Pagination pagination);
	
	/**
	 * 通过外部订单ID查询订单
	 * @param orderId
	 * @return
	 */
	public List<FranchiseeOrder> findByOuterId(String orderId);

	/**
	 * 通过id查询订单
	 * @param id
	 * @param template
	 * @return
	 */
	public FranchiseeOrder get(long id, Template template);
	
	/**
	 * 通过订单号查询退货单
	 * @param ecOrderIdList
	 * @param template
	 * @return
	 */
	public List<ReturnOrder> getReturnOrderByOrderId (List<String> ecOrderIdList , Template template);
		
	/**
	 * 通过订单号查询订单子单
	 * @param invoiceIdList
	 * @param template
	 * @return
	 */
	public List<OrderInvoice> getOrderInvoiceByOrderIds(List<String> invoiceIdList , Template template);

	public List<FranchiseeOrder> findOrderByCommission(
			FranchiseeCommission commission, @Page Pagination pagination);
	
	/**
	 * orderId is a primitive long, and the acting User is passed in alongside the form.
	 */
	public void updateOrderConsignee(FranchiseeOrderConsigneeForm orderConsigneeForm, long orderId, User user);

	/**
	 * The reason is an ec Code. Callers must handle both checked exceptions: OrderStatusException
	 * from the ec side and NoSuchECOrderException.
	 */
	void cancle(Long orderId , Code cancelReason , User user) throws OrderStatusException,NoSuchECOrderException;

	/**
	 * Unlike find, this takes a Template and no pagination.
	 */
	List<FranchiseeOrder> findAllFranchiseeOrder(
			Map<String, Object> parameters, Template template);
	
	/**
	 * 订单分销商订单
	 * @param orderId 分销商订单Id
	 * @param template 模板
	 * @return 分销商订单
	 */
	public Order getEcOrder(String orderId ,Template template);
	
	/**
	 * 订单分销商订单ID
	 * @param outerId 分销商订单ID
	 * @param template 模板
	 * @return 分销商订单
	 */
	public FranchiseeOrder getByOuterOrderId(String outerId ,Template template);

	/**
	 * Looks up by ec order id, which is distinct from the outer id used by getByOuterOrderId and
	 * findByOuterId.
	 */
	public FranchiseeOrder getByEcOrderId(String ecOrderId, Template template);
	
	void update(FranchiseeOrder order);
	
	void saveOrUpdate(FranchiseeOrder order);

	/**
	 * Pagination comes before the parameter map here, the reverse of find, and both arguments
	 * carry dynamic DAO annotations.
	 */
	List<FranchiseeOrder> findNeedProcessOrders(@Page Pagination pagination,
			@ParameterMap Map<String, Object> parameterMap);

	/**
	 * Audits a batch of orders, given by id array, for one user.
	 */
	void auditOrders(Long[] orderIds, User user);
	
	/**
	 * The date bounds are Strings, and this interface fixes no format for them.
	 */
	List<FranchiseeOrder> getFranchiseeOrder(String startDate,String endDate);
	
	/**
	 * 组合拆分订单子单
	 * @param orderInvoices
	 * @return
	 */
	List<OrderInvoice> sortOrderInvoice(List<OrderInvoice> orderInvoices);
	
	/**
	 * 创建订单拆分数据
	 * @param parentOrder
	 */
	void createOrderInvoice(ParentOrder parentOrder, FranchiseeOrder order);

}
