/*
 * Entity for one delivered copy of a Message: it links one receiving User to one Message and
 * records the read time and a status. A new row starts with the shared unread code as its status.
 * Saving a row also saves its Message, through both JPA and Hibernate cascade settings.
 */
package com.privilia.franchisee.model.message;

import com.privilia.franchisee.model.code.InternalMessageStatusCode;
import com.privilia.franchisee.model.user.User;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Cascade;

@Entity
@Table(name="internal_message")
public class InternalMessage {
	
	@Id
	@GeneratedValue
	private Long id;
	
	/**
	 * The column and property are both named revicer, so queries and mappings must use that exact
	 * spelling.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "revicer")
	private User revicer;
	
	/**
	 * Saving this row also saves the referenced Message; removing it leaves the Message, which
	 * other rows may share.
	 */
	@ManyToOne(cascade = { CascadeType.PERSIST, CascadeType.MERGE }, fetch = FetchType.LAZY)
	@Cascade(org.hibernate.annotations.CascadeType.SAVE_UPDATE)
	@JoinColumn(name = "message")
	private Message message;
	
	/**
	 * This stays null until setReadTime is called. Setting it does not change status, so callers
	 * that mark a message read must set both.
	 */
	private Date readTime;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "status")
	private InternalMessageStatusCode status = InternalMessageStatusCode.CODE_STATUS_UNREAD;
	
	public InternalMessage(){
		
	}

	public InternalMessage(User revicer,Message message){
		this.revicer = revicer;
		this.message = message;
	}
	
	public Long getId() {
		return id;
	}

	public User getRevicer() {
		return revicer;
	}

	public Message getMessage() {
		return message;
	}

	public Date getReadTime() {
		return readTime;
	}

	public InternalMessageStatusCode getStatus() {
		return status;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setRevicer(User revicer) {
		this.revicer = revicer;
	}

	public void setMessage(Message message) {
		this.message = message;
	}

	public void setReadTime(Date readTime) {
		this.readTime = readTime;
	}

	public void setStatus(InternalMessageStatusCode status) {
		this.status = status;
	}
	
	

}
