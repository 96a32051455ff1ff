/*
 * Maps qualification types onto the shared code table as a cached entity. It holds a base value of
 * 13000 and three type ids, 13001 to 13003, and its constructors only pass to Code.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 资质类型
 */
@Entity
@Table(name = "code")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class QualificationTypeCode extends Code {

	private static final long serialVersionUID = 1L;
	/**
	 * Each type id below is this base value plus 1, 2 or 3.
	 */
	public static final Long TYPE = 13000L;
	public static final Long IDCARD_TYPE = 13001L;
	public static final Long LICENSE_TYPE = 13002L;
	public static final Long DEAL_RECORD_TYPE = 13003L;
	
	
	
	public QualificationTypeCode() {
		super();
	}

	public QualificationTypeCode(Long id) {
		super(id);
	}

}
