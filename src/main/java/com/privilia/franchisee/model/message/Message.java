/*
 * A JPA entity on the message table that records who sent a message, of which type, and when. The
 * sender and the type are lazy associations to User and MessageTypeCode, resolved only when first
 * read inside a session. Unlike most entities here, it does not implement Serializable.
 */
package com.privilia.franchisee.model.message;

import com.privilia.franchisee.model.code.MessageTypeCode;
import com.privilia.franchisee.model.user.User;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 站内消息
 * <p>
 * One row per message sent. Each recipient gets an InternalMessage row pointing here.
 */
@Entity
@Table(name = "message")
public class Message {

	/**
	 * Generated on first persist; null on a new instance.
	 */
	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Lazily loaded; reading the sender outside an open session may fail.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "sender")
	private User sender;

	/**
	 * Private (2001) or global (2002); see MessageTypeCode.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "type")
	private MessageTypeCode type;

	/**
	 * Nothing in this class sets createTime, so the caller must fill it before saving or the
	 * column stays null.
	 */
	private Date createTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public User getSender() {
		return sender;
	}

	public void setSender(User sender) {
		this.sender = sender;
	}

	public MessageTypeCode getType() {
		return type;
	}

	public void setType(MessageTypeCode type) {
		this.type = type;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}
