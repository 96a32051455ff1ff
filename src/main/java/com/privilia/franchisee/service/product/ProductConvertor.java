package com.privilia.franchisee.service.product;

import com.privilia.distribute.model.product.ChannelProduct;
import com.privilia.franchisee.model.product.FranchiseeProduct;

/**
 * 商品转换
 */
public interface ProductConvertor {

	/**
	 * 转换供货商商品
	 * @param channelProduct 供货商商品
	 */
	public void convert(ChannelProduct channelProduct);
	
	/**
	 * 获取加盟商商品店铺分类
	 * @param fProduct 加盟商商品
	 * @return 店铺分类
	 */
	public String getShopCategory(FranchiseeProduct fProduct);
}
