/*
 * Loads one McCategory by id through @Get. findChildren lists the categories whose parent id
 * equals the given id.
 */
package com.privilia.franchisee.dao.category;

import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.franchisee.model.category.McCategory;

import java.util.List;

public interface McCategoryDao {

	@Get
	McCategory get(String id);
	
	@Query("from McCategory mc where mc.parent.id=?")
	List<McCategory> findChildren(String parentId);
}
