/*
 * Loads PriceAdjustmentCode and CooperationModel entities by id. It also lists children by parent
 * id: plain Code rows through findByParent and BatchSwitchCode rows through
 * findBatchSwitchChildren, each binding its single positional parameter.
 */
package com.privilia.franchisee.dao.code;

import com.privilia.ec.model.code.Code;
import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.franchisee.model.code.BatchSwitchCode;
import com.privilia.franchisee.model.code.CooperationModel;
import com.privilia.franchisee.model.code.PriceAdjustmentCode;

import java.util.List;

public interface CodeDao {
	
	@Get
	PriceAdjustmentCode get(Long id);
	
	@Get
	CooperationModel getCooperationModel(Long id);

	@Query("from Code c where c.parent.id = ?")
	List<Code> findByParent(Long pid);
	
	@Query("from BatchSwitchCode c where c.parent.id = ?")
	List<BatchSwitchCode> findBatchSwitchChildren(Long pid);
}
