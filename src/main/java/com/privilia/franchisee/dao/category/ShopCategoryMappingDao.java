/*
 * Query interface implemented by the dynamic DAO framework from its annotations. find builds a
 * ShopCategoryMapping query from the params map, with conditions on channelId and category.
 * findAll returns every ShopCategoryMapping row unfiltered.
 */
package com.privilia.franchisee.dao.category;

import com.privilia.distribute.model.product.ShopCategoryMapping;
import com.privilia.framework.dynamicdao.annotation.query.Condition;
import com.privilia.framework.dynamicdao.annotation.query.Conditions;
import com.privilia.framework.dynamicdao.annotation.query.ParameterMap;
import com.privilia.framework.dynamicdao.annotation.query.Query;

import java.util.List;
import java.util.Map;

public interface ShopCategoryMappingDao {

	@Query("from ShopCategoryMapping s")
	@Conditions({ @Condition("s.channelId = :channelId"),
		@Condition("s.category = :category") })
	List<ShopCategoryMapping> find(@ParameterMap Map<String, Object> params);

	@Query(value = "from ShopCategoryMapping s")
	List<ShopCategoryMapping> findAll();
	

}
