/*
 * Code entity in the code table for payment request types. TYPE 1000 heads the group, and account
 * payment (1001) is its only entry.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 支付申请类型
 * 
 * 
 */
@Entity
@Table(name = "code")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class PaymentRequestCode extends Code {
	public static final Long TYPE = 1000L; // 类型
	public static final Long TYPE_ACCOUNT = 1001L; // 账户支付
	private static final long serialVersionUID = 1L;

	public PaymentRequestCode() {
		super();
	}

	/**
	 * Wraps a type id, such as TYPE_ACCOUNT, as a code instance.
	 */
	public PaymentRequestCode(Long id) {
		super(id);
	}

}
