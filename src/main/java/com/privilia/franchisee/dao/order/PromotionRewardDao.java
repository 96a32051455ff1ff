/*
 * Saves, updates and loads promotion rewards by numeric id. It also pages through the active ones
 * for a franchisee, filtered by franchisee name or a time window.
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
import com.privilia.franchisee.model.order.PromotionReward;

import java.util.List;
import java.util.Map;

public interface PromotionRewardDao {
	@Save
	public void save(PromotionReward promotionReward);

	@Update
	public void update(PromotionReward promotionReward);

	@Get
	public PromotionReward get(long id);

	/**
	 * Only rows with status 1 are listed. franchiseeName goes through like, so wildcards must be
	 * part of the value. startTime and endTime keep rewards whose whole period lies inside the
	 * window: starting at or after startTime and ending at or before endTime. The desc argument
	 * goes with the two declared orderings, id descending and id ascending.
	 */
	@Query("from PromotionReward pr")
	@Conditions({ @Condition("pr.status = 1"), @Condition("pr.franchisee.id = :franchiseeId"),
		@Condition("pr.franchisee.name like :franchiseeName"),
		@Condition("pr.startTime >= :startTime"), @Condition("pr.endTime <= :endTime") })
	@OrderBys( { @OrderBy("pr.id desc"), @OrderBy("pr.id asc") })
	public List<PromotionReward> find(@ParameterMap Map<String, Object> parameter, @Page Pagination pagination,
			@Order short desc);

}
