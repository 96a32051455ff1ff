package com.privilia.franchisee.service.order;

import com.privilia.franchisee.model.order.AreaMapping;

/**
 * 地区映射服务接口
 *
 */
public interface AreaMappingService {
	
	/**
	 * 取得地区映射
	 * @param province
	 * @param city
	 * @param district
	 * @return
	 */
	public AreaMapping get(String province, String city, String district);

}
