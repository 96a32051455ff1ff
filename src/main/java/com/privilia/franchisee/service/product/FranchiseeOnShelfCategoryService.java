package com.privilia.franchisee.service.product;

import com.privilia.franchisee.model.category.McCategory;
import com.privilia.franchisee.model.product.FranchiseeOnShelfCategory;
import com.privilia.franchisee.model.user.Franchisee;

import java.util.List;
import java.util.Map;

/**
 * 加盟商 上架书籍分类 服务 接口
 */
public interface FranchiseeOnShelfCategoryService {
	
	/**
	 * 获取加盟商上架书籍分类信息
	 *
	 * @param id 加盟商上架书籍分类id
	 * @return 加盟商上架书籍分类
	 */
	FranchiseeOnShelfCategory get(Long id);
	
	/**
	 * 获取加盟商分类信息
	 *
	 * @param f 加盟商实体
	 * @param mcCategory 书籍分类实体
	 * @return 加盟商上架书籍分类
	 */
	FranchiseeOnShelfCategory get(Franchisee f, McCategory mcCategory);
	
	/**
	 * 获取加盟商书籍分类信息
	 *
	 * @param f 加盟商实体
	 * @param code 书籍分类编号
	 * @return 加盟商上架书籍分类
	 */
	FranchiseeOnShelfCategory get(Franchisee f, String code);
	
	/**
	 * 保存加盟商书籍分类信息
	 *
	 * @param fOnShelf 加盟商上架书籍分类实体
	 */
	void save(FranchiseeOnShelfCategory fOnShelf);
	
	/**
	 * 保存或更新加盟商上架书籍分类信息
	 *
	 * @param fOnShelf 加盟商上架书籍分类实体
	 */
	void saveOrUpdate(FranchiseeOnShelfCategory fOnShelf);

	/**
	 * 查找加盟商的全部上架书籍分类
	 * 
	 * @param f
	 * @return 加盟商上架书籍分类List实体
	 */
	List<FranchiseeOnShelfCategory> findAll(Franchisee f);
	
	/**
	 * 获取 加盟商 选择上架分类状态
	 * @param franchiseeId
	 * @param mcCode
	 * @return
	 */
	Boolean getOnShelfCategory(Long franchiseeId,String mcCode);
	
	/**
	 * 获取指定乐贝分类下所有的子分类（不分页）
	 * @param franchiseeId
	 * @param pCategoryIds
	 * @return
	 */
	public List<Map<String, String>> findFranchiseeOnShelfMcCategorys(Long franchiseeId,List<String> pCategoryIds);
	
	/**
	 * 确定加盟商上架书籍分类
	 *
	 * @param id 加盟商上架书籍分类id
	 */
	void confirm(long id);
}
