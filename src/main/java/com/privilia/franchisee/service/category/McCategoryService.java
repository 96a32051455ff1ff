package com.privilia.franchisee.service.category;

import com.privilia.franchisee.model.category.McCategory;

import java.util.List;
import java.util.Set;

/**
 * 类别服务
 * 
 *
 */
public interface McCategoryService {

	/**
	 * 通过编号获取类别
	 * 
	 * @param code 类别编号
	 * @return
	 */
	McCategory get(String code);
	
	/**
	 * 查找父亲类别的子类别
	 * 
	 * @param code 父亲类别编号
	 * @return
	 */
	List<McCategory> findChildren(String code);
	
	/**
	 * Adds into the given set instead of returning, so equal categories appear once.
	 */
	void findAll(Set<McCategory> categoryList, String cid);
	
	List<String> findAll(String cid);

	void findAllAndParent(Set<McCategory> catlist,String code);
}
