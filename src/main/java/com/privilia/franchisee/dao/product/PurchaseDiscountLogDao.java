/*
 * Inserts one PurchaseDiscountLog record per save call, through the dynamic DAO's Save annotation.
 */
package com.privilia.franchisee.dao.product;

import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.franchisee.model.product.PurchaseDiscountLog;

public interface PurchaseDiscountLogDao {
	
	@Save
	void save(PurchaseDiscountLog purchaseDiscountLog);

}
