/*
 * Saves, gets by id and updates franchisees' cash applications, and lists them page by page with
 * filters drawn from a parameter map.
 */
package com.privilia.franchisee.dao.franchisee;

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
import com.privilia.franchisee.model.user.FranchiseeCashapply;

import java.util.List;
import java.util.Map;

public interface FranchiseeCashapplyDao {

	@Save
	public void save(FranchiseeCashapply franchiseeCashapply);

	@Get
	public FranchiseeCashapply get(Long id);

	
	@Update
	public void update(FranchiseeCashapply franchiseeCashapply);
	
	/**
	 * The name and realName keys are matched through the franchisee association, status is matched
	 * by id, and startDate and endDate bound createTime on both ends. The two OrderBy entries are
	 * createTime descending and ascending, and the order argument is passed alongside them.
	 */
	@Query("from FranchiseeCashapply c")
	@Conditions({@Condition("c.franchisee.name = :name"),@Condition("c.franchisee.realName = :realName"),
		@Condition("c.status.id = :status"),@Condition("c.createTime >= :startDate"),@Condition("c.createTime <= :endDate")})
	@OrderBys({@OrderBy("c.createTime desc"),@OrderBy("c.createTime asc")})
	public List<FranchiseeCashapply> findCustomerCashApply(@ParameterMap Map<String, Object> params,
			@Page Pagination pagination,@Order short order);
}
