package com.privilia.franchisee.service.product;

import com.privilia.franchisee.model.product.FranchiseeProduct;
import com.privilia.franchisee.model.product.ProductSnapshot;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 商品价格计算接口
 */
public interface ProductPriceService {
	/**
	 * 
	 * 获取节省的金额
	 * 
	 * @param f
	 *            加盟商id
	 * @param ps
	 * @param now
	 * @return 节省的金额
	 */
	public BigDecimal getSaveMoney(Long f, ProductSnapshot ps, Date now);
	
	
	/**
	 * 
	 * 获取加盟商商品售价
	 * 
	 * @param fProduct
	 *            加盟商商品
	 * @return 加盟商商品售价
	 */
	public BigDecimal getSalePrice(FranchiseeProduct fProduct);
	
	
	/**
	 * 获取加盟商商品底价
	 * @param fProduct 加盟商商品
	 * @return 加盟商商品底价
	 */
	public BigDecimal getBasePrice(FranchiseeProduct fProduct);
}
