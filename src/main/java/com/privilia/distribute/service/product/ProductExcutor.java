package com.privilia.distribute.service.product;

import com.privilia.distribute.model.product.Action;
import com.privilia.distribute.model.product.ChannelProduct;
import com.privilia.ec.model.product.ProductSale;
import com.privilia.ec.service.product.ChannelProductService;

/**
 * Every method here is asynchronous and returns no result, so a caller cannot learn from the call
 * whether the channel update succeeded. Updates can be addressed by sale id, ProductSale or
 * ChannelProduct. updatePostage takes a Boolean, so null is a third value distinct from true and
 * false.
 */
public interface ProductExcutor extends ChannelProductService {
	/**
	 * 更新销售产品数据到服务商渠道(异步无结果)
	 * 
	 * @param productSaleId
	 * @param isForce
	 */
	void update(long productSaleId,boolean isForce);

	/**
	 * 更新销售产品数据到服务商渠道(异步无结果)
	 * 
	 * @param productSale
	 */
	void update(ProductSale productSale);

	/**
	 * 强制更新销售产品数据到服务商渠道(异步无结果)
	 * 
	 * @param productSale
	 * @param isForce
	 */
	void update(ProductSale productSale, boolean isForce);

	/**
	 * 更新销售产品数据到服务商渠道(异步无结果)
	 * 
	 * @param channelProduct
	 */
	void update(ChannelProduct channelProduct);

	/**
	 * 强制更新销售产品数据到服务商渠道(异步无结果)
	 * 
	 * @param channelProduct
	 * @param isForce
	 */
	void update(ChannelProduct channelProduct, boolean isForce);

	/**
	 * 销售产品下架(异步无结果)
	 * 
	 * @param productSaleId
	 */
	void updateOffShelf(long productSaleId);

	/**
	 * 设置产品店铺类目(异步无结果)
	 * 
	 * @param productSaleId
	 */
	void updateShopCategory(long productSaleId);

	/**
	 * 设置产品店铺类目(异步无结果)
	 * 
	 * @param productSaleId
	 * @param sellerCatCode
	 * @param action
	 */
	void updateShopCategory(long productSaleId, String sellerCatCode,
			Action action);

	/**
	 * 设置邮费模板(异步无结果)
	 * 
	 * @param channelProductId
	 * @param postage
	 * @param postageTemplate
	 */
	void updatePostage(long channelProductId, Boolean postage,
			String postageTemplate);

	/**
	 * 更新销售产品名称(异步无结果)
	 * 
	 * @param channelProductId
	 * @param name
	 */
	void updateName(long channelProductId, String name);
}
