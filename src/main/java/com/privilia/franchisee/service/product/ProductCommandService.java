/*
 * Declares one operation that applies a command to a franchisee product.
 */
package com.privilia.franchisee.service.product;

import com.privilia.franchisee.model.product.FranchiseeProduct;

/**
 * 商品指令服务
 */
public interface ProductCommandService {

	public void applyCommand(FranchiseeProduct product);

}
