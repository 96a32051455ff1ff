/*
 * Withdrawal status codes, stored as cached Code entities. TYPE heads the group, and the four
 * status ids follow it in the same thousand range.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 提现状态码表
 * 
 * 
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class ApplyToCashStatusCode extends Code {
	/**
	 * Group head 11000. The statuses run 11001 (pending) through 11004 (refused or cancelled).
	 */
	public static final Long TYPE = 11000L;
	/**
	 * 待处理
	 */
	public static final Long CUSTOMER_CASH_STATUS_NEW = 11001L;
	/**
	 * 正在处理
	 */
	public static final Long CUSTOMER_CASH_STATUS_PROCESSING = 11002L;

	/**
	 * 提现成功
	 */
	public static final Long CUSTOMER_CASH_STATUS_SUCCESS = 11003L;
	/**
	 * 提现拒绝(取消)
	 */
	public static final Long CUSTOMER_CASH_STATUS_CANCEL = 11004L;
	private static final long serialVersionUID = 1L;

	public ApplyToCashStatusCode() {
		super();
	}

	/**
	 * Wraps a known id, such as CUSTOMER_CASH_STATUS_SUCCESS, as a code instance.
	 */
	public ApplyToCashStatusCode(Long id) {
		super(id);
	}

}
