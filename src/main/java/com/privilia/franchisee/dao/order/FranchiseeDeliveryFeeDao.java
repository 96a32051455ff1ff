/*
 * Saves, updates and loads franchisee delivery fee records by numeric id. It also pages through
 * the active ones, filtered by franchisee id, franchisee name and a time window.
 */
package com.privilia.franchisee.dao.order;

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
import com.privilia.franchisee.model.order.FranchiseeDeliveryFee;

import java.util.List;
import java.util.Map;

public interface FranchiseeDeliveryFeeDao {

	@Save
	public void save(FranchiseeDeliveryFee fee);

	@Update
	public void update(FranchiseeDeliveryFee fee);

	@Get
	public FranchiseeDeliveryFee get(long id);

	/**
	 * Only rows with status 1 are listed. franchiseeName is compared with like, so any % wildcards
	 * must be in the value; without them the match is exact. beginTime and endTime bound the fee's
	 * period from inside: a fee starting at or after beginTime and ending at or before endTime
	 * qualifies. The desc argument goes with two declared orderings, id descending and id
	 * ascending.
	 */
	@Query("from FranchiseeDeliveryFee fdf")
	@Conditions( { @Condition("fdf.status = 1"),
		@Condition("fdf.franchisee.id = :franchiseeId"), @Condition("fdf.franchisee.name like :franchiseeName"),
		@Condition("fdf.beginTime >= :beginTime"), @Condition("fdf.endTime <= :endTime") })
	@OrderBys( { @OrderBy("fdf.id desc"), @OrderBy("fdf.id asc") })
	public List<FranchiseeDeliveryFee> find(@ParameterMap Map<String, Object> parameter, @Page Pagination pagination,
			@Order short desc);
}
