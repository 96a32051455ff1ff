package com.privilia.franchisee.service.product;

import com.privilia.franchisee.model.product.FranchiseeProduct;

/**
 * 上架规则
 */
public interface OnShelfRuleService {
	
	/**
	 * 判断商品是否上架
	 * @param fProduct 加盟商商品
	 * @return 商品是否上架
	 */
	public boolean isOnShelf(FranchiseeProduct fProduct);
}
