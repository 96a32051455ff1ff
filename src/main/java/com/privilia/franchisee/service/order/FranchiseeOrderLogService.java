/*
 * Contract with a single operation: persisting one franchisee order log entry.
 */
package com.privilia.franchisee.service.order;

import com.privilia.franchisee.model.order.FranchiseeOrderLog;

public interface FranchiseeOrderLogService {
	
	public void save(FranchiseeOrderLog log);

}
