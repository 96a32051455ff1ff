/*
 * Code entity in the code table for cooperation modes. 16000 is the parent entry, and distribution
 * (16001) and consignment (16002) sit beneath it.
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
public class CooperationModel extends Code {
	public static final Long COOPERATIONMODEL = 16000L; //合作模式的父级
	public static final Long DEALER = 16001L; // 经销
	public static final Long AGENT = 16002L; // 代销

	private static final long serialVersionUID = 1L;

	public CooperationModel() {
		super();
	}

	/**
	 * Wraps a mode id, such as DEALER, as a code instance.
	 */
	public CooperationModel(Long id) {
		super(id);
	}
	
}
