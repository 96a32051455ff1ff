/*
 * Maps promotion-effective status values onto the shared code table as a cached Hibernate entity.
 * It defines a base value and three status ids as constants, and both constructors pass straight
 * to Code.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 提成生效状态码
 */
@Entity
@Table(name = "code")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class PromotionEffectiveCode extends Code {

	private static final long serialVersionUID = 1L;
	/**
	 * The three status ids below sit directly above this base value, as 2301, 2302 and 2303.
	 */
	public static final Long STATUS = 2300L;
	public static final Long STATUS_PENDING = 2301L;// 待生效
	public static final Long STATUS_ACTIVE = 2302L;// 已生效
	public static final Long STATUS_EXPIRED = 2303L;// 已失效
	
	public PromotionEffectiveCode() {
		super();
	}
	
	public PromotionEffectiveCode(Long id) {
		super(id);
	}

}
