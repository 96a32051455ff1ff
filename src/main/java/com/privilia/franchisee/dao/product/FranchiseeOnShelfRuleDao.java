/*
 * Stores on-shelf rules per franchisee, each linked to included and excluded categories. Rules are
 * written through save and update and listed by find. delete retires a rule by setting status
 * 1403, which is the value find excludes.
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
import com.privilia.franchisee.model.product.FranchiseeOnShelfRule;

import java.util.List;
import java.util.Map;

public interface FranchiseeOnShelfRuleDao {
	@Get
	public FranchiseeOnShelfRule get(Long id);
	
	@Save
	public void save(FranchiseeOnShelfRule fosr);
	
	@Update
	public void update(FranchiseeOnShelfRule fosr);
	
	/**
	 * distinct collapses the repeated rows that the two left joins can produce for one rule. The
	 * final condition keeps only rules with at least one included or excluded category. Rules with
	 * status 1403 are left out, which is the value delete writes. mcCode and excludeMcCode feed in
	 * clauses and take collections.
	 */
	@Query("select distinct fosr from FranchiseeOnShelfRule fosr" +
			" left join fosr.mcCode fm left join fosr.excludeMcCode fem")
	@Conditions({ @Condition("fosr.franchisee.id = :franchiseeId"),
		@Condition("fosr.mcCode.id in :mcCode"), @Condition("fosr.excludeMcCode.id in :excludeMcCode"),
		@Condition("fosr.status != 1403"), @Condition("(fm.id is not null or fem.id is not null)")})
	@OrderBys( { @OrderBy("fosr.id desc"), @OrderBy("fosr.id asc") })
	public List<FranchiseeOnShelfRule> find(@ParameterMap Map<String, Object> parameter,
			@Page Pagination pagination, @Order short desc);
	
	/**
	 * Soft delete: sets status to 1403 instead of removing the row, so find stops returning the
	 * rule.
	 */
	@Query(sqlQuery = true, value = "update franchisee_on_shelf_rule fosr set fosr.status=1403 where fosr.id=?", executeUpdate = true)
	public void delete(long id);
}
