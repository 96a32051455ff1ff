package com.privilia.franchisee.service.product;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.product.FranchiseeCategoryProductPrice;

import java.util.List;
import java.util.Map;

/**
 * 加盟商分类商品价格规则 服务 接口
 */
public interface FranchiseeCategoryProductPriceService {
	
	/**
	 * 获取加盟商分类商品价格信息
	 *
	 * @param id 加盟商分类商品价格id
	 * @return 加盟商分类商品
	 */
	FranchiseeCategoryProductPrice get(Long id);
	
	/**
	 * 保存加盟商分类商品价格信息
	 *
	 * @param franchiseeCategoryProductPrice 加盟商分类商品实体
	 */
	void save(FranchiseeCategoryProductPrice franchiseeCategoryProductPrice);

	/**
	 * 更新加盟商分类商品价格信息
	 *
	 * @param franchiseeCategoryProductPrice 加盟商分类商品实体
	 */
	void update(FranchiseeCategoryProductPrice franchiseeCategoryProductPrice);
	
	/**
	 * 查找，可以进行条件查询
	 * 
	 * @param conditions 查询条件参数
	 * @param pagination 查询分页对象
	 * @param orderKey 排序条件
	 * @return List<FranchiseeCategoryProductPrice> 加盟商分类商品List实体
	 */
	List<FranchiseeCategoryProductPrice> find(
			Map<String, Object> conditions, Pagination pagination,
			short orderKey);
	
	/**
	 * 删除加盟商分类商品
	 *
	 * @param id 加盟商分类商品id
	 */
	void delete(long id);
	
	/**
	 * 确认加盟商分类商品
	 *
	 * @param id 加盟商分类商品id
	 */
	void confirm(long id);
}
