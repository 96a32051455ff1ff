/*
 * Keeps ProductStockManage records. get, save and update each handle one entity. find returns a
 * franchisee's records one page at a time, ordered by id.
 */
package com.privilia.franchisee.dao.product;

import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.Update;
import com.privilia.framework.dynamicdao.annotation.query.Condition;
import com.privilia.framework.dynamicdao.annotation.query.Conditions;
import com.privilia.framework.dynamicdao.annotation.query.Order;
import com.privilia.framework.dynamicdao.annotation.query.OrderBy;
import com.privilia.framework.dynamicdao.annotation.query.OrderBys;
import com.privilia.framework.dynamicdao.annotation.query.Page;
import com.privilia.framework.dynamicdao.annotation.query.ParameterMap;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.product.ProductStockManage;

import java.util.List;
import java.util.Map;

public interface ProductStockManageDao {

	@Get
	ProductStockManage get(Long id);
	
	@Save
	void save(ProductStockManage productStockManage);
	
	@Update
	void update(ProductStockManage productStockManage);

	@Query("from ProductStockManage psm")
	@Conditions({
		// franchiseeId is matched against the franchisee's id, not the entity. status=1 takes no
		// key. The short order argument goes with the two OrderBy entries, id descending and id
		// ascending, and Pagination bounds the page returned.
		@Condition("psm.franchisee.id = :franchiseeId"),
		@Condition("psm.status=1")
	})
	@OrderBys({ @OrderBy("psm.id desc"), @OrderBy("psm.id asc") })
	List<ProductStockManage> find(@ParameterMap Map<String, Object> p,
			@Page Pagination pagination, @Order short order);
}
