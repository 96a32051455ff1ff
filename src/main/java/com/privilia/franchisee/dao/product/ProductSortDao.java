/*
 * Reads and writes ProductSort entries, which tie a product to a sort code and, for some entries,
 * a promotion. The two single lookups use fixed sort codes: 1302 together with a given promotion,
 * and 1303 with no promotion. Both accept only status 1. find lists entries one page at a time,
 * filtered through a parameter map, in id order chosen by the order argument.
 */
package com.privilia.franchisee.dao.product;

import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.SaveOrUpdate;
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
import com.privilia.franchisee.model.product.ProductSort;
import com.privilia.franchisee.model.promotion.Promotion;

import java.util.List;
import java.util.Map;

public interface ProductSortDao {

	@Get
	ProductSort get(Long id);

	/**
	 * Arguments bind in order: product id, then the Promotion entity. Only one active 1302 entry
	 * is expected back.
	 */
	@Query("from ProductSort ps where ps.status=1 and ps.sort=1302 and ps.product.id=? and ps.promotion=?")
	ProductSort get(Long productId, Promotion promotion);
	
	/**
	 * Treats a null promotion and an empty one alike, the same test the snapshot listing uses for
	 * its specialProduct filter.
	 */
	@Query("from ProductSort ps where ps.status=1 and ps.sort=1303 and (ps.promotion is null or ps.promotion='') and ps.product.id=?")
	ProductSort getSpecialP(Long productId);

	@Save
	void save(ProductSort productSort);

	@SaveOrUpdate
	void saveOrUpdate(ProductSort productSort);

	@Update
	void update(ProductSort productSort);

	@Query("from ProductSort ps")
	@Conditions({
		// Keys are promotionId, sortId, productSaleIds (a collection) and name, a pattern string.
		// The status=1 condition takes no key.
		@Condition("ps.promotion.id = :promotionId"),
		@Condition("ps.sort.id = :sortId"),
		@Condition("ps.product.id in :productSaleIds"),
		@Condition("ps.product.name like :name"),
		@Condition("ps.status=1")
	})
	@OrderBys({ @OrderBy("ps.id desc"), @OrderBy("ps.id asc") })
	List<ProductSort> find(@ParameterMap Map<String, Object> p,
			@Page Pagination pagination, @Order short order);

}
