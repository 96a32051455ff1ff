/*
 * Stores new ProductCategoryUpdate records and writes changes to existing ones through the dynamic
 * DAO's Save and Update annotations.
 */
package com.privilia.franchisee.dao.product;

import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.Update;
import com.privilia.franchisee.model.product.ProductCategoryUpdate;

/**
 * 商城品类下架修改dao
 */
public interface ProductCategoryUpdateDao {
	
	@Save
	void save(ProductCategoryUpdate productCategoryUpdate);
	
	@Update
	void update(ProductCategoryUpdate productCategoryUpdate);

}
