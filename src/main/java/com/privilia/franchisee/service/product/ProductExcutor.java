package com.privilia.franchisee.service.product;

import com.privilia.distribute.model.product.ChannelProduct;
import com.privilia.ec.model.product.MessageStock;

/**
 * The parent has the same simple name, so it is written fully qualified instead of imported.
 * Several update overloads differ only in argument types and order: update(long, long) takes
 * franchisee then product, update(String, long) takes sku then franchisee. Swapping two longs
 * still compiles, so callers must keep the franchisee-first order.
 */
public interface ProductExcutor extends
		com.privilia.distribute.service.product.ProductExcutor {

	/**
	 * 加盟商上架的根据加盟商和商品更新商品的详细资料
	 * 
	 * @param fid
	 *            加盟商ID
	 * @param pid
	 *            商品ID
	 */
	public void update(long fid, long pid);

	/**
	 * 加盟商上架的根据加盟商和商品更新商品的详细资料
	 * 
	 * @param sku
	 * @param fid
	 *            加盟商ID
	 */
	public void update(String sku, long fid);

	/**
	 * 通知更新商品的详细资料
	 * 
	 * @param fid
	 *            加盟商ID
	 * @param pid
	 *            商品ID
	 */
	void updateProduct(long fid, long pid);

	/**
	 * 通知更新商品在某些渠道的详细资料
	 * 
	 * @param fid
	 *            加盟商ID
	 * @param pid
	 *            商品ID
	 * @param channelId
	 *            渠道ID
	 */
	void update(long fid, long pid, long channelId);

	/**
	 * 根据书籍分类更新此分类下在上架的加盟商商品
	 * 
	 * @param fid
	 * @param mcCode
	 */
	void updateByCategory(long fid, String mcCode);

	/**
	 * 根据书籍分类下架此分类下在上架的加盟商商品
	 * @param fid
	 * @param mcCode
	 */
	void updateByCategoryOffShelf(long fid, String mcCode);

	/**
	 * 通知更新商品库存
	 * 
	 * @param fid
	 *            加盟商ID
	 * @param pid
	 *            商品ID
	 * @param stock
	 *            库存
	 */
	void updateStock(long fid, long pid, int stock);

	/**
	 * 通知根据ChennelProduct更新商品的详细资料
	 * 
	 * @param f
	 *            加盟商ID
	 * @param cp
	 *            供货商品
	 */
	public void update(long f, ChannelProduct cp);

	/**
	 * 通知更新商品店铺分类
	 * @param f 加盟商
	 * @param p 商品
	 */
	public void updateShopCategory(long f,long p);
	
	/**
	 * 通知更新商品在某些渠道的店铺分类
	 * @param f 加盟商
	 * @param p 商品
	 * @param c 渠道
	 */
	public void updateShopCategory(long f, long p, long c);

	/**
	 * 淘宝预付款渠道通知出库，更新库存。
	 * @param fid
	 * @param messageStock
	 */
	public void updateStock(long fid, MessageStock messageStock);
}
