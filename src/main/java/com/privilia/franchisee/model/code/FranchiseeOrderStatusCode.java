/*
 * Code entity in the code table for franchisee order status. It declares no id constants, so
 * callers must pass known ids to the id constructor.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "code")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class FranchiseeOrderStatusCode extends Code {

	private static final long serialVersionUID = -2211804281773947963L;

	public FranchiseeOrderStatusCode() {
		super();
	}

	/**
	 * The only way to name a specific status here, since the class lists none.
	 */
	public FranchiseeOrderStatusCode(Long id) {
		super(id);
	}
}
