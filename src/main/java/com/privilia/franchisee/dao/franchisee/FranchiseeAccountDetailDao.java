/*
 * Reads franchisee account detail records: single lookups by id or by type and credential, paged
 * listings, and SQL sums of amounts. Each listing has a sum method with a matching condition set,
 * so a params map built for the listing can be passed to its sum. Condition placeholders name the
 * map keys the caller must use.
 */
package com.privilia.franchisee.dao.franchisee;

import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.query.Condition;
import com.privilia.framework.dynamicdao.annotation.query.Conditions;
import com.privilia.framework.dynamicdao.annotation.query.Page;
import com.privilia.framework.dynamicdao.annotation.query.ParameterMap;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.code.FranchiseeAccountUseCode;
import com.privilia.franchisee.model.user.FranchiseeAccountDetail;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface FranchiseeAccountDetailDao {
	
	@Save
	public void save(FranchiseeAccountDetail franchiseeAccountDetail);
	
	@Get
	public FranchiseeAccountDetail get(Long id);
	
	/**
	 * Type and credential together select the record; they bind to the two ? in that order.
	 */
	@Query("from FranchiseeAccountDetail fad where fad.type =? and fad.credential = ?")
	public FranchiseeAccountDetail getByTypeAndCredential(FranchiseeAccountUseCode type,String credential);

	@Query("from FranchiseeAccountDetail fad ORDER BY fad.id desc")
	@Conditions({
		// The keys used are types, account, starttime, endtime and credential. types goes into an
		// IN test, so it must hold a collection.
		@Condition(" fad.type in:types"),
		@Condition(" fad.account=:account"),
		@Condition("fad.useTime >=:starttime"),
		@Condition("fad.useTime <=:endtime"),
		@Condition("fad.credential=:credential")
	})
	public List<FranchiseeAccountDetail> findDetails(@ParameterMap Map<String,Object> params,@Page Pagination pagination) ;
	
	/**
	 * Runs as plain SQL (sqlQuery = true) and sums amount. An SQL sum over no rows is null, not
	 * zero.
	 */
	@Query(value="SELECT sum(fad.amount) from franchisee_account_detail fad", sqlQuery = true)
	@Conditions({
		@Condition(" fad.type in:types"),
		@Condition(" fad.account=:account"),
		@Condition("fad.useTime >=:starttime"),
		@Condition("fad.useTime <=:endtime"),
		@Condition("fad.credential=:credential")
	})
	public BigDecimal computeSumAmount(@ParameterMap Map<String,Object> params);
	
	/**
	 * Each detail is joined to its order and to both payment rows. The query adds the user
	 * payment's advancemoney minus the franchisee payment's advancemoney; for example, 120 and 100
	 * give 20 for that order.
	 */
	@Query(value="SELECT sum(up.advancemoney-fp.advancemoney) from franchisee_account_detail fad ,franchisee_order fo ,user_payment up ,franchisee_payment fp where fad.franchiseeorder=fo.id and fo.id=up._order and fo.id=fp._order ", sqlQuery = true)
	@Conditions({
		@Condition(" fad.type in:types"),
		@Condition(" fad.account=:account"),
		@Condition("fad.useTime >=:starttime"),
		@Condition("fad.useTime <=:endtime"),
		@Condition("fad.franchiseeOrder in:franchiseeOrders")
	})
	public BigDecimal computeSumOrderSaveMoney(@ParameterMap Map<String,Object> params);
	
	@Query("from FranchiseeAccountDetail fad  ORDER BY fad.id desc ")
	@Conditions({
		// Replaces the credential key with amount and franchiseeOrders. For example, amount 0
		// keeps only entries greater than zero.
		@Condition(" fad.type in:types"),
		@Condition(" fad.account=:account"),
		@Condition(" fad.amount>:amount"),
		@Condition("fad.useTime >=:starttime"),
		@Condition("fad.useTime <=:endtime"),
		@Condition("fad.franchiseeOrder in:franchiseeOrders")
	})
	public List<FranchiseeAccountDetail> findOrderDetails(@ParameterMap Map<String, Object> params, @Page Pagination pagination);

	@Query(value="SELECT sum(fad.amount) from franchisee_account_detail fad", sqlQuery = true)
	@Conditions({
		// Uses the same keys as findOrderDetails except amount, so a sum can cover entries that
		// the listing's amount filter would drop.
		@Condition(" fad.type in:types"),
		@Condition(" fad.account=:account"),
		@Condition("fad.useTime >=:starttime"),
		@Condition("fad.useTime <=:endtime"),
		@Condition("fad.franchiseeOrder in:franchiseeOrders")
	})
	public BigDecimal computeSumOrderAmount(@ParameterMap Map<String,Object> params);
}
