/*
 * Maps promotion-initiator values onto the shared code table as a cached entity. It holds a base
 * value of 1700 and two initiator ids, and both constructors pass straight to Code.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 营销发起方类型
 */
@Entity
@Table(name = "code")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class PromotionInitiatorCode  extends Code {

	private static final long serialVersionUID = 1L;
	/**
	 * The two initiator ids below follow this base value as 1701 and 1702.
	 */
	public static final Long INITIATOR = 1700L;
	public static final Long STATUS_FRANCHISEE = 1701L;//加盟商发起
	public static final Long STATUS_PRIVILIA = 1702L;//平台发起
	
	public PromotionInitiatorCode() {
		super();
	}

	public PromotionInitiatorCode(Long id) {
		super(id);
	}
}
