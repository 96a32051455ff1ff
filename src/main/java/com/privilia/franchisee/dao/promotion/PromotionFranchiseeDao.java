/*
 * Declares access to promotion-franchisee links: get, save and update by entity, and a paged list
 * of one promotion's links. The native bulk update works on the promotion table, not the link
 * table, and compares against the database clock, so a promotion whose end time equals now already
 * counts as expired; rows already at the target status are simply set again.
 */
package com.privilia.franchisee.dao.promotion;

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
import com.privilia.franchisee.model.promotion.PromotionFranchisee;

import java.util.List;
import java.util.Map;

public interface PromotionFranchiseeDao {

	@Get
	public PromotionFranchisee get(Long id);

	@Save
	public void save(PromotionFranchisee promotionFranchisee);

	@Update
	public void update(PromotionFranchisee promotionFranchisee);

	/**
	 * Status 1 is fixed with no parameter, so inactive links are never listed; the id column is
	 * declared with both descending and ascending order beside the order argument.
	 */
	@Query("from PromotionFranchisee pf")
	@Conditions({
			@Condition("pf.promotion.id = :promotionId"),
			@Condition("pf.status = 1")
			})
	@OrderBys({ @OrderBy("pf.id desc"),@OrderBy("pf.id asc") })
	public List<PromotionFranchisee> find(@ParameterMap Map<String, Object> parameters,
			@Page Pagination pagination, @Order short order);
	
	/**
	 * <p>Description [更新超过有效时间的打折活动]</p>
	 */
	@Query(value="update promotion p set p.effectivestatus='2303' where p.endtime <= now()",sqlQuery=true,executeUpdate=true)
	public void updateEffectiveExpired();

}
