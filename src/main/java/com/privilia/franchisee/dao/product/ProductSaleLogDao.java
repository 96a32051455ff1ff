/*
 * Inserts and updates ProductSaleLog entities, and finds one by id or by a franchisee and
 * product-sale pair.
 */
package com.privilia.franchisee.dao.product;

import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.Update;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.franchisee.model.product.ProductSaleLog;

public interface ProductSaleLogDao {
	@Save
	void save(ProductSaleLog productSaleLog);

	@Update
	void update(ProductSaleLog productSaleLog);

	@Get
	ProductSaleLog get(Long id);
	
	/**
	 * Only logs with status false match. The arguments bind in order: franchisee id first, then
	 * product-sale id.
	 */
	@Query("from ProductSaleLog psl where psl.franchisee=? and psl.productSale=? and psl.status =false")
	ProductSaleLog query(Long franchiseeid, Long productSaleid);
}
