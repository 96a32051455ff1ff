/*
 * Code entity in the code table for the audit state of outlet advertisements. STATUS 1500 heads
 * the group, with unaudited, approved and rejected at 1501 to 1503.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 网点广告审核状态
 * 
 * 
 */
@Entity
@Table(name = "code")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class PromotionAuditCode extends Code {
	public static final Long STATUS = 1500L;//广告审核状态
	public static final Long STATUS_UNAUDITED = 1501L; // 未审核
	public static final Long STATUS_AUDITED = 1502L;// 已审核
	public static final Long STATUS_AUDITED_NOTPASS = 1503L;// 审核不通过

	private static final long serialVersionUID = 1L;

	public PromotionAuditCode() {
		super();
	}

	/**
	 * Wraps a state id, such as STATUS_AUDITED_NOTPASS, as a code instance.
	 */
	public PromotionAuditCode(Long id) {
		super(id);
	}

}
