/*
 * Persists franchisee order log entries; saving is the only operation offered.
 */
package com.privilia.franchisee.dao.order;

import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.franchisee.model.order.FranchiseeOrderLog;

public interface FranchiseeOrderLogDao {
	@Save
	void save(FranchiseeOrderLog franchiseeOrderLog);
}
