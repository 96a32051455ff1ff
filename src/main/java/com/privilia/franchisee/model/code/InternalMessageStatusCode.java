/*
 * Code entity for the read state of internal messages. STATUS 1900 heads the group, with unread at
 * 1901 and read at 1902, and ready-made instances exist for both states.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 短消息状态码表
 * 
 * 
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class InternalMessageStatusCode extends Code {
	public static final Long STATUS = 1900L;
	public static final Long STATUS_UNREAD = 1901L;// 未读
	public static final Long STATUS_READ = 1902L;// 已读
	/**
	 * Built once from the id alone at class load and shared by every caller. Changing one of these
	 * instances would be seen everywhere it is used.
	 */
	public static final InternalMessageStatusCode CODE_STATUS_UNREAD = new InternalMessageStatusCode(
			InternalMessageStatusCode.STATUS_UNREAD);
	public static final InternalMessageStatusCode CODE_STATUS_READ = new InternalMessageStatusCode(
			InternalMessageStatusCode.STATUS_READ);
	private static final long serialVersionUID = 1L;

	public InternalMessageStatusCode() {
		super();
	}

	/**
	 * Wraps a state id as a code instance.
	 */
	public InternalMessageStatusCode(Long id) {
		super(id);
	}

}
