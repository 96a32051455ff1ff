package com.privilia.franchisee.service.product;

import com.privilia.franchisee.exception.api.FranchiseeApiException;
import com.privilia.franchisee.model.product.ProductSaleLog;

/**
 * 商品销售日志
 */
public interface ProductSaleLogService {
	/**
	 * 获取商品销售日志对象
	 * 
	 * @param id 商品销售日志对象id
	 * @return 商品销售日志对象
	 */
	ProductSaleLog get(Long id);

	/**
	 * 通过加盟商和商品获取商品销售日志对象
	 * 
	 * @param f 加盟商id
	 * @param p 加盟商商品id
	 * @return 商品销售日志对象
	 */
	ProductSaleLog query(Long f, Long p);

	/**
	 * 保存或更新商品销售日志
	 * 
	 * @param fApiEx 异常对象
	 */
	void saveOrUpdate(FranchiseeApiException fApiEx);
}
