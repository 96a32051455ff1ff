/*
 * Stores commission records that belong to a franchisee and carry a year and month, along with
 * their log entries. Queries fetch one record by id and owner, page through records by franchisee
 * or by period, and test whether a franchisee already has a record for a given period.
 */
package com.privilia.franchisee.dao.franchisee;

import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.Update;
import com.privilia.framework.dynamicdao.annotation.query.Page;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.user.Franchisee;
import com.privilia.franchisee.model.user.FranchiseeCommission;
import com.privilia.franchisee.model.user.FranchiseeCommissionLog;

import java.util.List;

public interface FranchiseeCommissionDao {

	@Get
	public FranchiseeCommission get(Long id);

	@Update
	public void update(FranchiseeCommission franchiseeCommission);

	@Save
	public void save(FranchiseeCommission franchiseeCommission);

	/**
	 * Because the franchisee is also required, an id that belongs to another franchisee finds
	 * nothing.
	 */
	@Query("from FranchiseeCommission c where c.id=? and c.franchisee=?")
	public FranchiseeCommission getCommissionByIdAndFranchisee(Long id, Franchisee franchisee);

	@Query("from FranchiseeCommission c where  c.franchisee=?")
	public List<FranchiseeCommission> getCommissionByFranchisee(Franchisee franchisee, @Page Pagination page);

	/**
	 * Matches a period across all franchisees and returns one page at a time.
	 */
	@Query("from FranchiseeCommission c where c.year=? and c.month=?")
	public List<FranchiseeCommission> findCommissionByDate(Integer year, Integer month, @Page Pagination page);

	/**
	 * Franchisee, year and month must all match, so a record for the same month of another
	 * franchisee does not count.
	 */
	@Query("from FranchiseeCommission c where c.franchisee = ? and c.year=? and c.month=?")
	public boolean isExistedCommission(Franchisee franchisee, Integer year, Integer month);

	@Save
	public void save(FranchiseeCommissionLog franchiseeCommissionLog);

}
