/*
 * Code entity for withdrawal payout types. TYPE 12000 heads the group, with Alipay at 12001 and
 * bank transfer at 12002.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class CashApplyCodeTypeCode extends Code {
	public static final Long TYPE = 12000L;
	public static final Long CASH_TYPE_ALIPAY = 12001L;
	public static final Long CASH_TYPE_BANK = 12002L;

	private static final long serialVersionUID = -3959862564994640442L;

	public CashApplyCodeTypeCode() {
		super();
	}

	/**
	 * Wraps one of the ids above as a code instance.
	 */
	public CashApplyCodeTypeCode(Long id) {
		super(id);
	}
}
