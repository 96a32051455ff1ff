package com.privilia.franchisee.service.product;

import com.privilia.franchisee.model.product.PurchaseDiscountLog;
import com.privilia.franchisee.model.user.User;

import java.math.BigDecimal;

/**
 * 加盟商 采购折扣日志  服务 接口
 */
public interface PurchaseDiscountLogService {
	
	/**
	 * 保存加盟商采购折扣日志信息
	 *
	 * @param pdl
	 */
	void save(PurchaseDiscountLog pdl);
	
	/**
	 * 保存加盟商采购折扣日志信息
	 *
	 * @param us
	 * @param fId
	 * @param mcCode
	 * @param d
	 * @param status
	 */
	void save(User us, Long fId, String mcCode, BigDecimal d, short status);
	
}
