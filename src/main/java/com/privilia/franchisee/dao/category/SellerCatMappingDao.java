package com.privilia.franchisee.dao.category;

import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.franchisee.model.category.SellerCatMapping;
import com.privilia.franchisee.model.user.Franchisee;

public interface SellerCatMappingDao {
	
	@Save
	void save(SellerCatMapping scm);
	
	/**
	 * Single result, so franchisee plus priviliaCatId is expected to identify at most one row.
	 */
	@Query("from SellerCatMapping scm where scm.franchisee = ? and scm.priviliaCatId = ?")
	SellerCatMapping getByPriviliaCatId(Franchisee franchisee, Long priviliaCatId);
}
