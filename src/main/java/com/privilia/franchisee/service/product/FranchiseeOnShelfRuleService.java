package com.privilia.franchisee.service.product;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.product.FranchiseeOnShelfRule;

import java.util.List;
import java.util.Map;

/**
 * 上架协议服务接口
 */
public interface FranchiseeOnShelfRuleService {
	
	/**
	 * 获取加盟商上架规则
	 *
	 * @param id 加盟商上架规则id
	 * @return
	 */
	FranchiseeOnShelfRule get(Long id);
	
	/**
	 * 保存加盟商上架规则
	 *
	 * @param franchiseeOnShelfRule 
	 */
	void save(FranchiseeOnShelfRule franchiseeOnShelfRule);
	
	/**
	 * 更新加盟商上架规则
	 *
	 * @param franchiseeOnShelfRule
	 */
	void update(FranchiseeOnShelfRule franchiseeOnShelfRule);

	/**
	 * 查找加盟商上架规则
	 * 
	 * @param conditions
	 * @param pagination
	 * @param orderKey
	 * @return	加盟商上架规则List
	 */
	List<FranchiseeOnShelfRule> find(
			Map<String, Object> conditions, Pagination pagination,
			short orderKey);
	
	/**
	 * 删除
	 *
	 * @param id 加盟商上架规则id
	 */
	void delete(long id);
}
