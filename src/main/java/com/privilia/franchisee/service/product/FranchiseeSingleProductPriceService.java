package com.privilia.franchisee.service.product;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.product.FranchiseeSingleProductPrice;

import java.util.List;
import java.util.Map;

/**
 * 单品价格 服务 接口
 */
public interface FranchiseeSingleProductPriceService {
	
	/**
	 * 获取单品价格
	 *
	 * @param id
	 * @return
	 */
	FranchiseeSingleProductPrice get(Long id);
	
	/**
	 * 保存单品价格
	 *
	 * @param franchiseeSingleProductPrice
	 */
	void save(FranchiseeSingleProductPrice franchiseeSingleProductPrice);
	
	/**
	 * 更新单品价格
	 *
	 * @param franchiseeSingleProductPrice
	 */
	void update(FranchiseeSingleProductPrice franchiseeSingleProductPrice);

	/**
	 * 查找，可以进行条件查询
	 * 
	 * @param conditions
	 * @param pagination
	 * @param orderKey
	 * @return	单品价格
	 */
	List<FranchiseeSingleProductPrice> find(
			Map<String, Object> conditions, Pagination pagination,
			short orderKey);
	
	/**
	 * 删除
	 *
	 * @param id 单品价格id
	 */
	void delete(long id);
}
