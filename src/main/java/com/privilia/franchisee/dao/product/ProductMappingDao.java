/*
 * Loads one ProductMapping entity by its numeric id through the dynamic DAO's Get annotation.
 */
package com.privilia.franchisee.dao.product;

import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.franchisee.model.product.ProductMapping;

public interface ProductMappingDao {

	/**
	 * 贝当套组映射表
	 * @param id
	 * @return
	 */
	@Get
	ProductMapping get(Long id);
	
}
