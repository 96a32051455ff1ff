package com.privilia.franchisee.service.product;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.product.FranchiseeOnShelfProduct;

import java.util.List;
import java.util.Map;

/**
 * 加盟商商品例外 服务 接口
 */
public interface FranchiseeOnShelfProductService {
	
	/**
	 * 获取加盟商上架商品
	 *
	 * @param id 加盟商商品id
	 * @return 加盟商商品实体
	 */
	FranchiseeOnShelfProduct get(Long id);
	
	/**
	 * 保存加盟商上架商品
	 *
	 * @param franchiseeOnShelfProduct 加盟商商品实体
	 */
	void save(FranchiseeOnShelfProduct franchiseeOnShelfProduct);
	
	/**
	 * 更新加盟商上架商品
	 *
	 * @param franchiseeOnShelfProduct 加盟商商品实体
	 */
	void update(FranchiseeOnShelfProduct franchiseeOnShelfProduct);
	
	/**
	 * 保存或更新加盟商上架商品
	 *
	 * @param franchiseeOnShelfProduct 加盟商商品实体
	 */
	void saveOrUpdate(FranchiseeOnShelfProduct franchiseeOnShelfProduct);

	/**
	 * 查找，可以进行条件查询
	 * 
	 * @param conditions 查询条件参数
	 * @param pagination 查询分页对象
	 * @param orderKey 排序条件
	 * @return List<FranchiseeOnShelfProduct> 加盟商商品List实体
	 */
	List<FranchiseeOnShelfProduct> find(
			Map<String, Object> conditions, Pagination pagination,
			short orderKey);
	
	/**
	 * 删除加盟商上架商品
	 *
	 * @param fid
	 * @param pid
	 */
	void delete(long fid,long pid);
}
