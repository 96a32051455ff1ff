/*
 * Provides get, save and update for FranchiseeAccount, plus saveOrUpdate for a
 * FranchiseeAccountDetail, so detail records can also be written through this interface.
 */
package com.privilia.franchisee.dao.franchisee;

import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.SaveOrUpdate;
import com.privilia.framework.dynamicdao.annotation.Update;
import com.privilia.franchisee.model.user.FranchiseeAccount;
import com.privilia.franchisee.model.user.FranchiseeAccountDetail;

public interface FranchiseeAccountDao {
	@Get
    public FranchiseeAccount get(Long id);

	@Save
	public void save(FranchiseeAccount franchiseeAccount);
	
	@Update
	public void update(FranchiseeAccount franchiseeAccount);
	
	@SaveOrUpdate
    public void saveOrUpdate(FranchiseeAccountDetail franchiseeAccountDetail);

}
