/*
 * Two operations send data toward a supplier: one sends a whole channel product, the other updates
 * a franchisee product's shop category for a given action.
 */
package com.privilia.franchisee.service.product;

import com.privilia.distribute.model.product.Action;
import com.privilia.distribute.model.product.ChannelProduct;
import com.privilia.franchisee.exception.product.ProductTransportException;
import com.privilia.franchisee.model.product.FranchiseeProduct;

/**
 * 供应商请求者 用于根据供应商<br>
 * 实现：<br>
 * 1.异常处理<br>
 * 2.资料请求转换<br>
 * 3.异常通知<br>
 */
public interface RequestDirector {

	/**
	 * Failures are reported to the caller as a checked ProductTransportException instead of a
	 * return value.
	 */
	public void execute(ChannelProduct channelProduct) throws ProductTransportException;
	public void updateShopCategory(FranchiseeProduct fProduct,Action action) throws ProductTransportException;
}
