package com.privilia.franchisee.service.code;

import com.privilia.ec.model.code.Code;
import com.privilia.franchisee.model.code.BatchSwitchCode;
import com.privilia.franchisee.model.code.CooperationModel;
import com.privilia.franchisee.model.code.PriceAdjustmentCode;

import java.util.List;

/**
 * @description 数据字典服务
 * 
 */
public interface CodeService {
	
	/**
	 * @description 获取价格类型
	 * @param id 主键
	 * @return 价格类型
	 */
	public PriceAdjustmentCode get(Long id);
	
	/**
	 * @description 获取合作模式
	 * @param id 主键
	 * @return 合作模式
	 */
	public CooperationModel getCooperationModel(Long id);
	
	/**
	 * @description 获取子数据字典
	 * @param parentId 父数据字典Id
	 * @return 子数据字典
	 */
	public List<Code> findByParent(Long parentId);

	/**
	 * @description 获取子批量商家分类
	 * @param parentId 父分类Id
	 * @return 子批量商家分类
	 */
	public List<BatchSwitchCode> findBatchSwitchChildren(Long parentId);
}
