/*
 * Looks up franchisees by name, by name and password, or by ecId, checks whether a name or email
 * is already taken, and saves the franchisee, bank and store info entities. Listing queries return
 * franchisees newest registration first, some fixed to status ids 14001 or 14002 and others
 * filtered through a parameter map.
 */
package com.privilia.franchisee.dao.franchisee;

import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.SaveOrUpdate;
import com.privilia.framework.dynamicdao.annotation.Update;
import com.privilia.framework.dynamicdao.annotation.query.Condition;
import com.privilia.framework.dynamicdao.annotation.query.Conditions;
import com.privilia.framework.dynamicdao.annotation.query.Page;
import com.privilia.framework.dynamicdao.annotation.query.ParameterMap;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.user.Franchisee;
import com.privilia.franchisee.model.user.FranchiseeBankInfo;
import com.privilia.franchisee.model.user.FranchiseeTaobaoInfo;

import java.util.List;
import java.util.Map;

public interface FranchiseeDao {
	/**
	 * Despite the parameter name, this matches the name column, the same column checkNameIsExisted
	 * tests.
	 */
	@Query("FROM Franchisee WHERE name=?")
	public Franchisee getByNickName(String nickName);
	
	@Query("from Franchisee f where f.name=? and f.password=?")
	public Franchisee getByNameAndPassword(String name, String password);
	
	@Query("from Franchisee  where ecId = ?  ")
	public Franchisee getByEcId(Long ecid);
	
	@Update
	public void update(Franchisee franchisee);
	
	@SaveOrUpdate
	public void saveOrUpdate(Franchisee franchisee);
	
	@Get
	public Franchisee get(Long id);
	
	@Query("from Franchisee f where f.name=?")
	public boolean checkNameIsExisted(String name);
	
	/**
	 * Matches the email exactly; no case folding is written into the query.
	 */
	@Query("from Franchisee f where f.email=?")
	public boolean checkEmailIsExisted(String email);
	
	@Save
	public void save(Franchisee franchisee);
	
	@Save
	public void save(FranchiseeBankInfo bankInfo);
	
	@Save
	public void save(FranchiseeTaobaoInfo taobaoInfo);

	/**
	 * Status id 14001 is fixed in the query, so no filter argument is needed.
	 */
	@Query("from Franchisee f where f.status.id =14001 order by f.registerTime desc")
	public List<Franchisee> findUnauditedFranchisee(@Page Pagination pagination);
	
	@Query("from Franchisee f order by f.registerTime desc")
	@Conditions({@Condition("f.status.id = 14002"),@Condition("f.id not in :franchiseeIds")
		,@Condition("f.name like :name"),@Condition("f.realName like :realName"),})
	public List<Franchisee> findPromotionFranchisee(@ParameterMap Map<String, Object> params,
			@Page Pagination pagination);

	@Query("from Franchisee f order by f.registerTime desc")
	@Conditions({
		// Here status is compared as the whole association, not by status.id, and name and
		// realName are exact matches.
		@Condition("f.name = :name"),@Condition("f.status = :status"),
		@Condition("f.taobaoInfo.type = :type"),@Condition("f.realName = :realName"),
		@Condition("f.registerTime >= :startDate"),@Condition("f.registerTime <= :endDate")})
	public List<Franchisee> find(@ParameterMap Map<String, Object> params,
			@Page Pagination pagination);

	/**
	 * Uses the same status filter as findUnauditedFranchisee, so the count equals the total number
	 * of rows that listing can page through.
	 */
	@Query("from Franchisee f where f.status.id =14001")
	public long getUnauditedFranchiseeCount();
	
}
