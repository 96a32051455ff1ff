/*
 * Appends delivery info log entries for order invoices and reads them back by invoice id.
 */
package com.privilia.franchisee.dao.order;

import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.franchisee.model.order.OrderInvoiceDeliveryInfoLog;

import java.util.List;

public interface OrderInvoiceDeliveryInfoLogDao {

	/**
	 * The invoice id is bound as a String positional parameter. The query has no order by, so row
	 * order is left to the database.
	 */
	@Query("from OrderInvoiceDeliveryInfoLog o where o.orderInvoiceId=?")
	public List<OrderInvoiceDeliveryInfoLog> getDevlieyInfoLogsByOrderInvoiceId (String orderInvoiceId);
	
	@Save
	public void save(OrderInvoiceDeliveryInfoLog deliveryInfoLog);
}
