package com.privilia.franchisee.service.product;

import com.privilia.distribute.model.product.ChannelProduct;
import com.privilia.franchisee.model.product.FranchiseeProduct;

/**
 * 加盟商商品 服务 接口
 */
public interface FranchiseeProductService {
	
	/**
	 * @param f 加盟商id
	 * @param product 商品id
	 * @return FranchiseeProduct 加盟商商品实体
	 */
	FranchiseeProduct getFranchiseeProduct(Long f, Long product);

	/**
	 * @param f 加盟商id
	 * @param channelProduct 供应商商品实体
	 * @return FranchiseeProduct 加盟商商品实体
	 */
	FranchiseeProduct getFranchiseeProduct(Long f, ChannelProduct channelProduct)
			throws Exception;
}
