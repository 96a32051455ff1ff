/*
 * Maps promotion-object types onto the shared code table as a cached entity. It holds a base value
 * of 17000 and three type ids, 17001 to 17003, that callers compare against a code's id; the
 * constructors only defer to Code.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 活动对象 
 */
@Entity
@Table(name = "code")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class PromotionTypeCode extends Code {

	/**
	 * This class has its own fixed serial id, while several sibling code classes use 1L.
	 */
	private static final long serialVersionUID = 7802504274030817469L;
	
	public static final Long TYPE = 17000L;
	public static final Long PROMOTION_TYPE = 17001L;//助销额
	public static final Long SETTLEMENT_TYPE = 17002L;//结算价
	public static final Long LIST_PRICE_TYPE = 17003L;//定价
	
	
	public PromotionTypeCode() {
		super();
	}

	public PromotionTypeCode(Long id) {
		super(id);
	}

}
