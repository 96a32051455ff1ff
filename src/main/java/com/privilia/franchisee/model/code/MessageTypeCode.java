/*
 * Code entity for internal message kinds. TYPE 2000 heads the group, with private at 2001 and
 * global at 2002, and a shared instance exists for each kind.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 短消息类型码表
 * 
 * 
 */
 
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class MessageTypeCode extends Code {
	public static final Long TYPE = 2000L;
	public static final Long TYPE_PRIVATE = 2001L;// 私信
	public static final Long TYPE_GLOBAL = 2002L;// 全局
	
	/**
	 * Built once from the id alone and shared across callers, so they should be treated as
	 * read-only.
	 */
	public static final MessageTypeCode CODE_TYPE_GLOBAL = new MessageTypeCode(MessageTypeCode.TYPE_GLOBAL);
	public static final MessageTypeCode CODE_TYPE_PRIVATE = new MessageTypeCode(MessageTypeCode.TYPE_PRIVATE);
	private static final long serialVersionUID = 1L;

	public MessageTypeCode() {
		super();
	}

	public MessageTypeCode(Long id) {
		super(id);
	}
}
