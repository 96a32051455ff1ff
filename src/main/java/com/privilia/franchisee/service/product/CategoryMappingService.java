/*
 * Declares category-mapping lookups: a seller category for a channel and a category code, the shop
 * mappings for a list of codes, and the mapping for one code.
 */
package com.privilia.franchisee.service.product;

import com.privilia.distribute.model.product.CategoryMapping;
import com.privilia.distribute.model.product.ShopCategoryMapping;

import java.util.List;
import java.util.Set;

public interface CategoryMappingService {

	public String getSellerCategory(long channelId, String categoryCode);
	
	public Set<ShopCategoryMapping> getByChannelIdAndCategorys(List<String> categoryCodes);
	
	public CategoryMapping getByChannelIdAndMcCode(String mcCode);
}
