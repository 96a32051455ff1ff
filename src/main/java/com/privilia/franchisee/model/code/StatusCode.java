/*
 * Maps the general-purpose statuses onto the shared code table as a cached entity. It exposes the
 * ids 1401, 1402 and 1403 for new, available and deleted, and both constructors defer to Code.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 通用状态码
 */
@Entity
@Table(name = "code")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class StatusCode extends Code {

	private static final long serialVersionUID = -3959862564994640442L;
	
	public static final Long STATUS_NEW = 1401L;
	public static final Long STATUS_AVAILABLE = 1402L;
	public static final Long STATUS_DELETE = 1403L;
	
	
	
	public StatusCode() {
		super();
	}

	public StatusCode(Long id) {
		super(id);
	}

}
