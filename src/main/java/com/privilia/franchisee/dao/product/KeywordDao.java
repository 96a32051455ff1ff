/*
 * Reads, saves and updates keywords. The paged search is restricted to two platform values and to
 * the requested type plus type 1.
 */
package com.privilia.franchisee.dao.product;

import com.privilia.distribute.model.product.Keyword;
import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.Update;
import com.privilia.framework.dynamicdao.annotation.query.Condition;
import com.privilia.framework.dynamicdao.annotation.query.Conditions;
import com.privilia.framework.dynamicdao.annotation.query.Order;
import com.privilia.framework.dynamicdao.annotation.query.OrderBy;
import com.privilia.framework.dynamicdao.annotation.query.OrderBys;
import com.privilia.framework.dynamicdao.annotation.query.Page;
import com.privilia.framework.dynamicdao.annotation.query.ParameterMap;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.framework.pagination.Pagination;

import java.util.List;
import java.util.Map;

public interface KeywordDao {

	@Query("from Keyword c  ")
	@Conditions({
		// Platform must be 1 or -1. Type matches either the requested :type or 1, so type 1
		// keywords show up in every type's results. keyword uses like, so wildcards go in the
		// value.
		@Condition(" ( c.platformId = 1 or c.platformId = -1 ) "), @Condition(" ( c.type = :type or  c.type = 1 ) "),
		@Condition(" c.keyword like :keyword") })
	@OrderBys({@OrderBy("c.id desc"), @OrderBy("c.id asc")})
	public List<Keyword> find(@ParameterMap Map<String, Object> parameter,
			@Page Pagination pagination, @Order short desc);

	@Save
	public void save(Keyword key);
	
	@Query("from Keyword k where k.id=?")
	public Keyword get(Long id);
	
	@Update
	public void update(Keyword key);
}
