/*
 * Reads area mapping rows, either all of them or those on platform 1 that match a province, city
 * and district taken from the parameter map.
 */
package com.privilia.franchisee.dao.order;

import com.privilia.framework.dynamicdao.annotation.query.Condition;
import com.privilia.framework.dynamicdao.annotation.query.Conditions;
import com.privilia.framework.dynamicdao.annotation.query.ParameterMap;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.franchisee.model.order.AreaMapping;

import java.util.List;
import java.util.Map;

public interface AreaMappingDao {
	/**
	 * The platform condition is fixed text with no parameter. findAll below lacks it, so findAll
	 * returns mappings for every platform.
	 */
	@Query("from AreaMapping c")
	@Conditions( { @Condition("c.platformId = 1"),
		@Condition("c.province = :province"), @Condition("c.city = :city"), @Condition("c.district = :district")})
	public List<AreaMapping> find(@ParameterMap Map<String, Object> parameter);

	@Query("from AreaMapping c")
	public List<AreaMapping> findAll();
}
