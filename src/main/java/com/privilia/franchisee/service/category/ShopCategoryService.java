/*
 * Service contract for building a franchisee's custom Taobao shop item categories.
 */
package com.privilia.franchisee.service.category;

import com.privilia.franchisee.model.user.Franchisee;

public interface ShopCategoryService {
	/**
	 * 初始化淘宝商家自定义商品分类
	 * @param franchisee
	 */
	public void init(Franchisee franchisee);
}
