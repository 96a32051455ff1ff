/*
 * Declares saving, updating and lookup of product sort records. A record can be looked up by
 * product id alone or tied to a promotion, and a filtered search returns records one page at a
 * time.
 */
package com.privilia.franchisee.service.product;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.product.ProductSort;
import com.privilia.franchisee.model.promotion.Promotion;

import java.util.List;
import java.util.Map;

/**
 * 商品排序
 */
public interface ProductSortService {
	/**
	 * 保存商品排序
	 * 
	 * @param productSort 商品排序
	 */
	void save(ProductSort productSort);

	/**
	 * 保存或更新商品排序
	 * 
	 * @param productSort 商品排序
	 */
	void saveOrUpdate(ProductSort productSort);

	void update(ProductSort productSort);

	ProductSort get(Long productId);

	ProductSort getSpecialP(Long productId);

	ProductSort get(Long productId, Promotion p);

	/**
	 * The conditions map filters the results, pagination limits them to one page, and the short
	 * value is passed as status.
	 */
	List<ProductSort> find(Map<String, Object> conditions,
			Pagination pagination, short status);

}
