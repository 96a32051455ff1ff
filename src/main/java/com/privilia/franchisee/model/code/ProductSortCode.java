/*
 * Code entity for product sort kinds: common (1301), promotion (1302) and special (1303). Only the
 * common kind has a shared prebuilt instance.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class ProductSortCode extends Code {
	public static final Long SORT_COMMON=1301L;
	
	public static final Long SORT_PROMOTION=1302L;
	
	public static final Long SORT_SPECIAL=1303L;
	
	/**
	 * Built once from SORT_COMMON and shared, so it should not be modified.
	 */
	public static final ProductSortCode CODE_SORT_COMMON = new ProductSortCode(ProductSortCode.SORT_COMMON);
			
	private static final long serialVersionUID = 8938919629508523151L;

	public ProductSortCode() {
		super();
	}

	public ProductSortCode(Long id) {
		super(id);
	} 
}
