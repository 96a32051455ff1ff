/*
 * Lists the root seller categories, those with parent id 0, ordered by sortOrder.
 */
package com.privilia.franchisee.dao.category;

import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.franchisee.model.category.SellerCat;

import java.util.List;

public interface SellerCatDao {
	
	@Query("from SellerCat sc where sc.parent.id=0 order by sc.sortOrder")
	List<SellerCat> findAllRoot();
}
