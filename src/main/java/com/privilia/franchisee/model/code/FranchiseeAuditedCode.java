/*
 * Code entity in the code table holding the audit state of a franchisee outlet. STATUS 14000 heads
 * the group, and states 14001 to 14004 run from unaudited through opened and rejected to
 * suspended.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 网点审核状态表
 * 
 * 
 */
@Entity
@Table(name = "code")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class FranchiseeAuditedCode extends Code {
	public static final Long STATUS = 14000L;
	public static final Long STATUS_UNAUDITED = 14001L; // 未审核
	public static final Long STATUS_AUDITED = 14002L;// 已开户
	public static final Long STATUS_AUDITED_NOTPASS = 14003L;// 审核不通过
	public static final Long STATUS_STOP = 14004L;// 暂停

	private static final long serialVersionUID = 1L;

	public FranchiseeAuditedCode() {
		super();
	}

	public FranchiseeAuditedCode(Long id) {
		// Wraps a state id, such as STATUS_AUDITED, as a code instance.
		super(id);
	}

}
