/*
 * Contract for franchisee commission records: saving and updating them, fetching them by id or by
 * franchisee, paging them by year and month, and checking whether a franchisee already has one for
 * a given year and month.
 */
package com.privilia.franchisee.service.franchisee;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.user.Employee;
import com.privilia.franchisee.model.user.Franchisee;
import com.privilia.franchisee.model.user.FranchiseeCommission;

import java.util.List;

/**
 * 加盟商分成接口
 * 
 */
public interface FranchiseeCommissionService {

	/**
	 * One overload records the acting Employee with the change; the next takes only the
	 * commission.
	 */
	public void update(FranchiseeCommission franchiseeCommission,
			Employee employee);
	
	public void update (FranchiseeCommission franchiseeCommission);

	public void save(FranchiseeCommission franchiseeCommission, Employee employee);

	public FranchiseeCommission get(Long id);

	public FranchiseeCommission getCommissionByIdAndFranchisee(Long id,
			Franchisee franchisee);

	public List<FranchiseeCommission> getCommissionByFranchisee(
			Franchisee franchisee, Pagination pagination);

	/**
	 * Year and month are boxed Integers, as in isExistedCommission.
	 */
	public List<FranchiseeCommission> findCommissionByDate(Integer year,
			Integer month, Pagination pagination);

	/**
	 * 判断加盟商在该年、月份是否已存在分成结算单
	 * 
	 * @param franchisee
	 * @param year
	 * @param month
	 * @return
	 */
	boolean isExistedCommission(Franchisee franchisee, Integer year,
			Integer month);

}
