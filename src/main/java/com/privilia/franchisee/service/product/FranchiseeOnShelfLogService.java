package com.privilia.franchisee.service.product;

import com.privilia.franchisee.model.product.FranchiseeOnShelfLog;
import com.privilia.franchisee.model.user.Franchisee;

/**
 * 加盟商 上架操作日志 服务 接口
 */
public interface FranchiseeOnShelfLogService {
	
	/**
	 * 保存加盟商上架日志信息
	 *
	 * @param fLog 加盟商上架操作日志
	 */
	void save(FranchiseeOnShelfLog fLog);
	
	/**
	 * 保存加盟商上架日志信息
	 *
	 * @param f 加盟商实体
	 * @param mcCode 书籍分类
	 * @param onself 上下架状态
	 * @param confirmed 是否确认
	 */
	void save(Franchisee f, String mcCode, boolean onself, boolean confirmed);
	
}
