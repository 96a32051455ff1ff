package com.privilia.franchisee.service.product;

import com.privilia.franchisee.model.product.PurchaseDiscount;

import java.util.List;
import java.util.Map;

/**
 * 加盟商采购折扣 服务 接口
 */
public interface PurchaseDiscountService {
	
	/**
	 * 获取加盟商采购折扣信息
	 *
	 * @param id
	 * @return
	 */
	PurchaseDiscount get(Long id);
	
	/**
	 * 保存加盟商采购折扣信息
	 *
	 * @param p
	 */
	void save(PurchaseDiscount p);
	
	/**
	 * 更新加盟商采购折扣信息
	 *
	 * @param p
	 */
	void update(PurchaseDiscount p);
	
	/**
	 * 保存或更新加盟商采购折扣信息
	 *
	 * @param p
	 */
	void saveOrUpdate(PurchaseDiscount p);

	/**
	 * 获取加盟商采购折扣信息
	 *
	 * @param code
	 * @return	加盟商采购折扣
	 */
	PurchaseDiscount get(String code);

	/**
	 * 获取加盟商采购折扣信息
	 *
	 * @param mcCode
	 * @param franchiseeId
	 * @return	加盟商采购折扣
	 */
	PurchaseDiscount get(String mcCode,long franchiseeId);
	
	/**
	 * 查询加盟商采购折扣信息
	 *
	 * @param parameters
	 * @return	加盟商采购折扣
	 */
	List<PurchaseDiscount> find(Map<String, Object> parameters);
	
	/**
	 * 获取 加盟商 选择采购分类状态
	 * @param franchiseeId
	 * @param pCategoryIds
	 * @return
	 */
	List<Map<String, String>> findSellMcCategorys(
			Long franchiseeId, List<String> pCategoryIds);
}
