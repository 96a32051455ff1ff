/*
 * Stores the on-shelf state of individual products per franchisee. Records are written through
 * save, update or saveOrUpdate and listed by find. delete marks a franchisee's product record
 * inactive instead of removing it.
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
import com.privilia.franchisee.model.product.FranchiseeOnShelfProduct;

import java.util.List;
import java.util.Map;

public interface FranchiseeOnShelfProductDao {
	@Get
	public FranchiseeOnShelfProduct get(Long id);
	
	@Save
	public void save(FranchiseeOnShelfProduct spp);
	
	@Update
	public void update(FranchiseeOnShelfProduct spp);
	
	@SaveOrUpdate
	public void saveOrUpdate(FranchiseeOnShelfProduct spp);
	
	/**
	 * ids and barcodes feed in clauses, so each takes a collection. name uses like, so wildcards
	 * go in the value. Only status 1 rows are listed, so products hidden by delete drop out. The
	 * desc argument goes with the two declared orderings, id descending and id ascending.
	 */
	@Query("from FranchiseeOnShelfProduct fosp")
	@Conditions({ @Condition("fosp.franchisee.id = :franchiseeId"),
		@Condition("fosp.product.id in :ids"), @Condition("fosp.product.barCode in :barcodes"),
		@Condition("fosp.product.name like :name"), @Condition("fosp.onShelf = :onShelf"),
		@Condition("fosp.status=1")})
	@OrderBys( { @OrderBy("fosp.id desc"), @OrderBy("fosp.id asc") })
	public List<FranchiseeOnShelfProduct> find(@ParameterMap Map<String, Object> parameter, 
			@Page Pagination pagination, @Order short desc);
	
	/**
	 * Soft delete keyed by franchisee and product ids rather than by record id. Every matching
	 * row, if there are several, gets status 0.
	 */
	@Query(sqlQuery = true, value = "update franchisee_on_shelf_product fosp set fosp.status=0 where fosp.franchisee=? and fosp.product=?", executeUpdate = true)
	public void delete(long franchiseeId, long product);
}
