/*
 * Tracks which categories each franchisee has on shelf. It loads records by id or by franchisee
 * and category, lists the on-shelf ones, and reports which codes in a given list are on shelf.
 * confirm moves pending records from transactstatus 0 to 1. Writes go through save or
 * saveOrUpdate.
 */
package com.privilia.franchisee.dao.product;

import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.SaveOrUpdate;
import com.privilia.framework.dynamicdao.annotation.query.Parameter;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.franchisee.model.category.McCategory;
import com.privilia.franchisee.model.product.FranchiseeOnShelfCategory;
import com.privilia.franchisee.model.user.Franchisee;

import java.util.List;
import java.util.Map;

public interface FranchiseeOnShelfCategoryDao {
	@Get
	public FranchiseeOnShelfCategory get(Long id);
	
	/**
	 * Looks up the franchisee's record for a category entity, ordered by newest createTime. The
	 * overload below does the same using the category id string.
	 */
	@Query("from FranchiseeOnShelfCategory fosc where fosc.franchisee=? and fosc.mcCode=? order by fosc.createTime desc limit 1")
	public FranchiseeOnShelfCategory get(Franchisee franchisee, McCategory mcCategory);
	
	@Query("from FranchiseeOnShelfCategory fosc where fosc.franchisee=? and fosc.mcCode.id=? order by fosc.createTime desc limit 1")
	public FranchiseeOnShelfCategory get(Franchisee franchisee, String mcode);
	
	@Save
	public void save(FranchiseeOnShelfCategory fosc);
	
	@SaveOrUpdate
	public void saveOrUpdate(FranchiseeOnShelfCategory fosc);
	
	/**
	 * Lists only the franchisee's categories whose onShelf flag is 1.
	 */
	@Query("from FranchiseeOnShelfCategory fosc where fosc.onShelf=1 and fosc.franchisee=?")
	public List<FranchiseeOnShelfCategory> findAll(Franchisee franchisee);
	
	/**
	 * Native SQL with named parameters. It returns, one map per row, those codes from mcCodes that
	 * are on shelf for the franchisee; codes not on shelf are simply absent.
	 */
	@Query(sqlQuery = true, value = "select osc.mccode from franchisee_on_shelf_category osc where osc.onshelf=1 and osc.franchisee=:franchiseeId and osc.mccode in :mcCodes")
	public List<Map<String, String>> getFranchiseeOnShelfMcCategorys(@Parameter("franchiseeId") Long franchiseeId, @Parameter("mcCodes") List<String> mcCodes);
	
	/**
	 * Moves each of the franchisee's records from transactstatus 0 to 1, whatever their onShelf
	 * value.
	 */
	@Query(sqlQuery = true, value = "update franchisee_on_shelf_category osc set osc.transactstatus=1 where " +
			"osc.transactstatus=0 and osc.franchisee=?", executeUpdate = true)
	public void confirm(long franchiseeId);
}
