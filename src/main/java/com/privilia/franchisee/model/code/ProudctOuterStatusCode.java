/*
 * Maps product outer-link statuses onto the shared code table. It defines three status ids and a
 * ready-made instance for the normal status, and its constructors defer to Code.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 商品外连状态
 */
@Entity
@Table(name = "code")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class ProudctOuterStatusCode extends Code {

	private static final long serialVersionUID = 6625874121097653115L;
	
	public static final Long STATUS_NORMAL = 1201L;
	public static final Long STATUS_NOT_FOUND = 1202L;
	public static final Long STATUS_IS_DELETE = 1203L;
	
	/**
	 * This instance is built at class load from id 1201 alone, through the id constructor. Every
	 * caller that assigns it shares this one object rather than loading the status from the
	 * database.
	 */
	public static final ProudctOuterStatusCode CODE_STATUS_NORMAL = new ProudctOuterStatusCode(ProudctOuterStatusCode.STATUS_NORMAL); 
	
	
	public ProudctOuterStatusCode() {
		super();
	}

	public ProudctOuterStatusCode(Long id) {
		super(id);
	}

}
