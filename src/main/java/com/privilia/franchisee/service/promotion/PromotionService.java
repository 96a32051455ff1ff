/*
 * Contract for promotion records: get, save and update by entity, plus paged, sort-coded searches
 * driven by a parameter map. It also answers a boolean check for an id pair, pages
 * ProductPromotion results and returns one Promotion for a given Franchisee.
 */
package com.privilia.franchisee.service.promotion;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.product.ProductPromotion;
import com.privilia.franchisee.model.promotion.Promotion;
import com.privilia.franchisee.model.user.Franchisee;

import java.util.List;
import java.util.Map;

public interface PromotionService {
	public Promotion get(Long id);
	
	public void save(Promotion promotion);

	public void update(Promotion promotion);
	
	public List<Promotion> find(Map<String, Object> params, Pagination pagination, short sortCode);
	
	public List<Promotion> findWithShopAddress(Map<String, Object> params, Pagination pagination, short sortCode);
	
	public boolean existFreeShip(Long id, Long freeId);
	
	public List<ProductPromotion> findPromotionProduct(Map<String, Object> params, Pagination pagination);
	
	public Promotion getListPricePromotion(Franchisee franchisee);
}
