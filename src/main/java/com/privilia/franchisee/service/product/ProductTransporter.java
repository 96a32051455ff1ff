package com.privilia.franchisee.service.product;

import com.privilia.distribute.model.product.ChannelProduct;
import com.privilia.framework.util.io.Resource;

import java.math.BigDecimal;

/**
 * 商品转运站
 */
public interface ProductTransporter {

	/**
	 * 新增商品
	 * @param channelProduct 通道商品
	 * @return 商品编号
	 * @throws Exception
	 */
	public String add(ChannelProduct channelProduct) throws Exception;
	
	/**
	 * 更新商品
	 * @param channelProduct 通道商品
	 * @throws Exception
	 */
	public void update(ChannelProduct channelProduct) throws Exception;
	
	/**
	 * 更新价格
	 * @param sku
	 * @param price
	 * @throws Exception
	 */
	public void updatePrice(String sku,BigDecimal price) throws Exception;
	
	/**
	 * 更新标题
	 * @param sku
	 * @param name
	 * @throws Exception
	 */
	public void updateName(String sku,String name) throws Exception;
	
	/**
	 * 更新库存
	 * @param sku
	 * @param stock
	 * @throws Exception
	 */
	public void updateStock(String sku,int stock) throws Exception;
	
	/**
	 * 上架并更新库存
	 * @param sku
	 * @param stock
	 * @throws Exception
	 */
	public void updateOnShelfAndStock(String sku,int stock) throws Exception;
	
	/**
	 * 商品下架
	 * @param sku
	 * @throws Exception
	 */
	public void updateOffShelf(String sku) throws Exception;
	
	/**
	 * 更新商品图片
	 * @param sku
	 * @param cover
	 * @throws Exception
	 */
	public void updateCover(String sku,Resource cover) throws Exception;
	
	/**
	 * 更新说明
	 * @param sku
	 * @param description
	 * @throws Exception
	 */
	public void updateDescription(String sku,String description) throws Exception;
	
	/**
	 * 更新商品店铺分类
	 * @param sku 商品编号
	 * @param category 店铺分类
	 * @throws Exception
	 */
	public void updateShopCategory(String sku,String category) throws Exception;
	
	/**
	 * 获取商品店铺分类
	 * @param sku 商品编号
	 * @return 商品店铺分类
	 * @throws Exception
	 */
	public String getShopCategory(String sku) throws Exception;
	
	/**
	 * 更新商品库存增量
	 * @param sku
	 * @param increment
	 * @throws Exception
	 */
	public void updateIncrementStock(String sku,int increment) throws Exception;
	
	
}
