/*
 * Manages single-product price adjustments per franchisee. Records are saved, updated, listed by
 * find, and soft-deleted by setting status 0. getFreeShip tests one franchisee's product for an
 * active free-shipping record whose period covers the current date.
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
import com.privilia.franchisee.model.product.FranchiseeSingleProductPrice;

import java.util.List;
import java.util.Map;

public interface FranchiseeSingleProductPriceDao {
	@Get
	public FranchiseeSingleProductPrice get(Long id);
	
	@Save
	public void save(FranchiseeSingleProductPrice fspp);
	
	@Update
	public void update(FranchiseeSingleProductPrice fspp);

	/**
	 * productIds and barcodes feed in clauses and take collections, and name uses like. beginTime
	 * and endTime keep records whose period lies inside the window. Only status 1 rows appear, so
	 * records hidden by delete drop out.
	 */
	@Query("from FranchiseeSingleProductPrice fspp")
	@Conditions({ @Condition("fspp.franchisee.id = :franchiseeId"),
		@Condition("fspp.product.id in :productIds"), @Condition("fspp.product.barCode in :barcodes"),
		@Condition("fspp.product.name like :name"), @Condition("fspp.adjustmentType.id = :adjustmentType"),
		@Condition("fspp.beginTime >= :beginTime"), @Condition("fspp.endTime <= :endTime"),
		@Condition("fspp.status=1"), @Condition("fspp.freeShip =:freeShip") })
	@OrderBys( { @OrderBy("fspp.id desc"), @OrderBy("fspp.id asc") })
	public List<FranchiseeSingleProductPrice> find(@ParameterMap Map<String, Object> parameter, 
			@Page Pagination pagination, @Order short desc);
	
	/**
	 * Soft delete: native SQL sets status to 0 for one record id and keeps the row.
	 */
	@Query(sqlQuery = true, value = "update franchisee_single_product_price fspp set fspp.status=0 where fspp.id=?", executeUpdate = true)
	public void delete(long id);
	
	/**
	 * Database functions now() and DATE_FORMAT turn the current time into a date string, so a
	 * record qualifies when it begins on or before today and ends on or after today, by the
	 * database clock. Only status 1 rows with freeShip true count. franchiseeId and productSaleId
	 * narrow the check to one franchisee and one product.
	 */
	@Query("from FranchiseeSingleProductPrice fspp where fspp.beginTime <=DATE_FORMAT(now(),'%Y-%m-%d')"
			+ " and fspp.endTime >= DATE_FORMAT(now(),'%Y-%m-%d') and fspp.status=1 and fspp.freeShip =true ")
	@Conditions({@Condition("fspp.franchisee.id = :franchiseeId"),
		@Condition("fspp.product.id = :productSaleId")})
	public boolean getFreeShip(@ParameterMap Map<String, Object> parameter);
}
