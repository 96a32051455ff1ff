package com.privilia.franchisee.service.order;

import com.privilia.ec.model.delivery.DeliveryCompany;
import com.privilia.ec.model.order.OrderInvoice;
import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.order.OrderInvoiceDeliveryInfoLog;
import com.privilia.franchisee.model.user.Employee;
import com.privilia.hessian.util.Template;

import java.util.List;
import java.util.Map;

/**
 * Invoices are ec-side OrderInvoice objects identified by String ids. Reads go through a Template,
 * while delivery info updates also record the acting employee.
 */
public interface FranchiseeOrderInvoiceService {

	/**
	 * 查询订单子单
	 * 
	 * @param parameter
	 * @param pagination
	 * @param template
	 * @return
	 */
	List<OrderInvoice> find(Map<String, Object> parameter,
			Pagination pagination, Template template);

	/**
	 * 拼接地址 例如:广东 广州 荔湾区 华林街道
	 * 
	 * @param provinceId
	 * @param cityId
	 * @param districtId
	 * @param townId
	 * @return
	 */
	String createAreaString(Long provinceId, Long cityId, Long districtId,
			Long townId);

	/**
	 * 通过订单子单ID获取订单子单
	 * 
	 * @param id
	 * @param template
	 * @return
	 */
	OrderInvoice get(String id, Template template);

	/**
	 * 通过订单子单ID获取订单子单配送信息修改历史记录
	 * 
	 * @param invoiceId
	 * @return List
	 */
	List<OrderInvoiceDeliveryInfoLog> getDevlieyInfoLogsByOrderInvoiceId(
			String invoiceId);

	/**
	 * 查询配送公司
	 * 
	 * @param enabled
	 * @return
	 */
	List<DeliveryCompany> findDeliveryCompany(boolean enabled);

	/**
	 * 修改订单子单配送信息
	 * 
	 * @param invoiceId
	 * @param deliveryNo
	 * @param deliveryComp
	 * @param employee
	 */
	void updateDevlieryInfo(String invoiceId, String deliveryNo,
			Long deliveryComp, Employee employee);

}
