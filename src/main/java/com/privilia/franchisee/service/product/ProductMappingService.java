package com.privilia.franchisee.service.product;

import com.privilia.franchisee.model.product.ProductMapping;

/**
 * 商品映射服务接口
 */
public interface ProductMappingService {
	
	/**
	 * 商品映射
	 *
	 * @param productId
	 * @return 商品映射实体
	 */
	public ProductMapping get(Long productId);
}
