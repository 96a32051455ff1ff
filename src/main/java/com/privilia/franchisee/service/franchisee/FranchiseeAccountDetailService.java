/*
 * Contract for the franchisee account ledger: single entries are stored and fetched one at a time,
 * while paged listings and BigDecimal totals are driven by a free-form parameter map.
 */
package com.privilia.franchisee.service.franchisee;

import com.privilia.framework.dynamicdao.annotation.query.Page;
import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.code.FranchiseeAccountUseCode;
import com.privilia.franchisee.model.user.FranchiseeAccountDetail;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 加盟商账户明细接口
 * 
 */
public interface FranchiseeAccountDetailService {

	/**
	 * Fetches one detail by a use code and a credential string.
	 */
	public FranchiseeAccountDetail getByTypeAndCredential(
			FranchiseeAccountUseCode useCode, String credential);

	public void save(FranchiseeAccountDetail e);

	List<FranchiseeAccountDetail> findDetails(Map<String, Object> params,
			@Page Pagination pagination);
	
	/**
	 * 集合订单相关金额
	 * @param params 查询参数
	 * @param pagination 分页参数
	 * @return
	 */
	List<FranchiseeAccountDetail> findOrderDetails(Map<String, Object> params,
			Pagination pagination);

	/**
	 * 统计账户流水总计金额
	 * @param params
	 * @return
	 */
	BigDecimal computeSumAmount(Map<String, Object> params);
	
	/**
	 * 统计所有订单总计订单保存的现金
	 * @param params
	 * @return
	 */
	BigDecimal computeSumOrderSaveMoney(Map<String, Object> params);
	
	/**
	 * 统计所有交易成功的订单应打款的现金总计
	 * @param params
	 * @return
	 */
	BigDecimal computeSumOrderAmount(Map<String, Object> params);
}
