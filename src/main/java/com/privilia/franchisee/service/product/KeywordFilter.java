package com.privilia.franchisee.service.product;

import com.privilia.distribute.model.product.Keyword;

import java.util.List;

/**
 * 关键字处理
 */
public interface KeywordFilter {
	
	/**
	 * 内容中含有异常关键字，全部过滤
	 * @param content
	 * @return
	 */
	String filterDescription(String content);
	/**
	 * 内容中含有异常关键字，仅过滤关键字
	 * ab_cd ->cd
	 * @param str
	 * @return
	 */
	String filterName(String str);
	
	/**
	 * Returns the Keyword entries themselves, unlike the two string-filtering methods above.
	 */
	List<Keyword> getList();
	
}
