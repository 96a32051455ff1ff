package com.privilia.franchisee.service.product;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.product.ProductStockManage;

import java.util.List;
import java.util.Map;

/***
 * 商品库存管理
 */
public interface ProductStockManageService {
    /**
     * 获取商品库存计划
     * 
     * @param id 商品库存计划id
     * @return productStockManage 商品库存计划
     */
	ProductStockManage get(Long id);

	/**
	 * 保存商品库存计划
	 * 
	 * @param productStockManage 商品库存计划
	 */
	void save(ProductStockManage productStockManage);

	/**
	 * 更新商品库存计划
	 * 
	 * @param productStockManage 商品库存计划
	 */
	void update(ProductStockManage productStockManage);

    /**
     * 商品库存计划List
     * 
     * @param conditions
     * @param pagination
     * @param status 排序条件
     * @return
     */
	List<ProductStockManage> find(Map<String, Object> conditions,
			Pagination pagination, short status);

}
