/*
 * Contract for saving, updating and reading promotion-franchisee records; of the two find
 * overloads, the map-based one returns full entities while the id-based one returns only Long
 * values.
 */
package com.privilia.franchisee.service.promotion;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.promotion.PromotionFranchisee;

import java.util.List;
import java.util.Map;

public interface PromotionFranchiseeService {

	public void save(PromotionFranchisee pf);
	
	public void update(PromotionFranchisee pf);
	
	public PromotionFranchisee get(Long id);
	
	/**
	 * Results are paged by pagination and ordered by the sort code.
	 */
	public List<PromotionFranchisee> find(Map<String, Object> params, Pagination pagination, short sortCode);
	
	public List<Long> find(Long id);
	
	public void updateEffectiveExpired();
}
