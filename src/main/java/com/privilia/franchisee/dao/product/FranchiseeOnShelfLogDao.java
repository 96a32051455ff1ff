/*
 * Persists on-shelf log entries; saving is the only operation offered.
 */
package com.privilia.franchisee.dao.product;

import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.franchisee.model.product.FranchiseeOnShelfLog;

public interface FranchiseeOnShelfLogDao {
	@Save
	void save(FranchiseeOnShelfLog fosl);
}
