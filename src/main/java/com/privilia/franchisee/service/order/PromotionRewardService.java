/*
 * Contract for storing, updating, fetching and paging promotion rewards.
 */
package com.privilia.franchisee.service.order;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.order.PromotionReward;

import java.util.List;
import java.util.Map;

/**
 * 促销奖励服务
 * 
 */
public interface PromotionRewardService {
	
	public void save(PromotionReward reward);
	
	public void update(PromotionReward reward);
	
	public PromotionReward get(long promotionRewardId);
	
	/**
	 * status is a separate short filter alongside the parameter map.
	 */
	public List<PromotionReward> find(Map<String,Object> params ,Pagination pagination, short status);

}
