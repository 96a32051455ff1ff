/*
 * Manages per-franchisee price adjustments for whole categories. Records are written with save and
 * update, listed through find, and withdrawn by delete, which keeps the row. confirm then moves
 * the franchisee's active records from transactstatus 0 to 1 in one native update.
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
import com.privilia.franchisee.model.product.FranchiseeCategoryProductPrice;

import java.util.List;
import java.util.Map;

public interface FranchiseeCategoryProductPriceDao {
	@Get
	public FranchiseeCategoryProductPrice get(Long id);
	
	@Save
	public void save(FranchiseeCategoryProductPrice fspp);
	
	@Update
	public void update(FranchiseeCategoryProductPrice fspp);

	/**
	 * mcCode feeds an in clause, so its value is a collection of category ids. title is matched
	 * with like against the record's name. Only status 1 rows appear, which hides those that
	 * delete has marked.
	 */
	@Query("from FranchiseeCategoryProductPrice fcpp")
	@Conditions({ @Condition("fcpp.franchisee.id = :franchiseeId"),
		@Condition("fcpp.mcCode.id in :mcCode"), @Condition("fcpp.adjustmentType.id = :adjustmentType"),
		@Condition("fcpp.beginTime >= :beginTime"), @Condition("fcpp.endTime <= :endTime"),
		@Condition("fcpp.name like :title"), @Condition("fcpp.status=1")})
	@OrderBys( { @OrderBy("fcpp.id desc"), @OrderBy("fcpp.id asc") })
	public List<FranchiseeCategoryProductPrice> find(@ParameterMap Map<String, Object> parameter, 
			@Page Pagination pagination, @Order short desc);
	
	/**
	 * Soft delete: native SQL sets status to 0 and keeps the row, so find no longer returns it.
	 */
	@Query(sqlQuery = true, value = "update franchisee_category_product_price cpp set cpp.status=0 where cpp.id=?", executeUpdate = true)
	public void delete(long id);

	/**
	 * Native bulk update for one franchisee: every status 1 row still at transactstatus 0 moves to
	 * 1. Rows deleted to status 0 are left alone. A second run changes nothing, because no row is
	 * still at 0.
	 */
	@Query(sqlQuery = true, value = "update franchisee_category_product_price cpp set cpp.transactstatus=1 where cpp.status=1 "
			+ "and cpp.transactstatus=0 and cpp.franchisee=?", executeUpdate = true)
	public void confirm(long franchiseeId);
}
