/*
 * Query interface implemented by the dynamic DAO framework from its annotations. find builds a
 * CategoryMapping query from the params map, with conditions on channelId and mcCode. findAll
 * returns every CategoryMapping row with no filter.
 */
package com.privilia.franchisee.dao.category;

import com.privilia.distribute.model.product.CategoryMapping;
import com.privilia.framework.dynamicdao.annotation.query.Condition;
import com.privilia.framework.dynamicdao.annotation.query.Conditions;
import com.privilia.framework.dynamicdao.annotation.query.ParameterMap;
import com.privilia.framework.dynamicdao.annotation.query.Query;

import java.util.List;
import java.util.Map;

public interface CategoryMappingDao {

	@Query("from CategoryMapping c")
	@Conditions({ @Condition("c.channelId = :channelId"),
		@Condition("c.mcCode = :mcCode ") })
	List<CategoryMapping> find(@ParameterMap Map<String, Object> params);

	@Query(value = "from CategoryMapping c")
	List<CategoryMapping> findAll();
	

}
