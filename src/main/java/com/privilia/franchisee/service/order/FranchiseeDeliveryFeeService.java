/*
 * Contract for delivery fee rules. Besides storing and paging them, it computes a franchisee's fee
 * for a book price at a payment time and tells whether a franchisee product ships free.
 */
package com.privilia.franchisee.service.order;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.order.FranchiseeDeliveryFee;
import com.privilia.franchisee.model.product.FranchiseeProduct;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 运费服务
 * 
 */
public interface FranchiseeDeliveryFeeService {

	public void save(FranchiseeDeliveryFee deliveryFee);
	
	public void update(FranchiseeDeliveryFee deliveryFee);
	
	public FranchiseeDeliveryFee get(long deliveryFeeId);
	
	/**
	 * freightType is a separate filter alongside the parameter map.
	 */
	public List<FranchiseeDeliveryFee> find(Map<String,Object> parameters ,
			Pagination pagination, short freightType);
	
	/**
	 * The ids are primitive longs, so a null cannot be passed.
	 */
	public BigDecimal getDeliveryFeeByFranchisee(long franchiseeId,
			BigDecimal bookPrice, Date payTime);
	
	public boolean isFreeShipByFranchiseeProduct(FranchiseeProduct franchiseeProduct) ;
}
