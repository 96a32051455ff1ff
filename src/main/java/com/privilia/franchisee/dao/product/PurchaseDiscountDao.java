/*
 * Keeps purchase discount settings keyed by category code (mcCode) and, for some rows, by
 * franchisee. get(String) reads a row that has no franchisee, and get(String, long) reads the row
 * for a given franchisee. find filters active rows through a parameter map. getSellMcCategorys
 * returns, as maps holding the mccode column, the codes from a given list that a franchisee has an
 * active discount for.
 */
package com.privilia.franchisee.dao.product;

import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.SaveOrUpdate;
import com.privilia.framework.dynamicdao.annotation.Update;
import com.privilia.framework.dynamicdao.annotation.query.Condition;
import com.privilia.framework.dynamicdao.annotation.query.Conditions;
import com.privilia.framework.dynamicdao.annotation.query.Parameter;
import com.privilia.framework.dynamicdao.annotation.query.ParameterMap;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.franchisee.model.product.PurchaseDiscount;

import java.util.List;
import java.util.Map;

public interface PurchaseDiscountDao {
	@Get
	PurchaseDiscount get(Long id);

	@Save
	void save(PurchaseDiscount purchaseDiscount);

	@Update
	void update(PurchaseDiscount purchaseDiscount);

	@SaveOrUpdate
	void saveOrUpdate(PurchaseDiscount purchaseDiscount);

	/**
	 * Accepts a franchisee id that is null or empty. Sorting newest createTime first with limit 1
	 * yields a single row. Status is not checked here.
	 */
	@Query("from PurchaseDiscount pd where (pd.franchisee.id is null or pd.franchisee.id='') and pd.mcCode.id=? order by pd.createTime desc limit 1")
	PurchaseDiscount get(String mcCode);

	/**
	 * Same newest-first single pick, but for one franchisee id. Unlike find, it also accepts rows
	 * whose status is not 1.
	 */
	@Query("from PurchaseDiscount pd where pd.mcCode.id=? and pd.franchisee.id=? order by pd.createTime desc limit 1")
	PurchaseDiscount get(String mcCode, long fid);

	@Query("from PurchaseDiscount pd")
	@Conditions({ 
		// franchiseeIsNull acts as a switch: its condition holds only when the value passed is 1,
		// and it then keeps rows without a franchisee. franchisee takes the entity, franchiseeId
		// its id, and mcCodes a collection.
		@Condition("pd.status=1"),
		@Condition("((pd.franchisee.id is null or pd.franchisee.id='') and 1 = :franchiseeIsNull )"),
		@Condition("pd.franchisee = :franchisee"),
		@Condition("pd.franchisee.id = :franchiseeId"),
		@Condition("pd.mcCode.id in :mcCodes")
	})
	List<PurchaseDiscount> find(@ParameterMap Map<String, Object> p);
	
	/**
	 * 查询加盟商可售商品品类
	 * @param franchiseeId
	 * @param mcCodes
	 * @return
	 */
	@Query(value = "select pd.mccode from purchase_discount pd where pd.status=1 and pd.franchisee=:franchiseeId and pd.mccode in :mcCodes", sqlQuery = true)
	List<Map<String, String>> getSellMcCategorys(@Parameter("franchiseeId")Long franchiseeId, @Parameter("mcCodes")List<String> mcCodes);

}
