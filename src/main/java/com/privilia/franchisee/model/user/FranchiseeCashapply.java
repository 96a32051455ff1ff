/*
 * JPA entity for one franchisee_cashapply row: a cash withdrawal request linked lazily to its
 * franchisee and to a status code row, plus a creation time. The status is a code entity rather
 * than a number, so changing it means setting an ApplyToCashStatusCode whose key names the new
 * status, which is how the tests move an apply to success.
 */
package com.privilia.franchisee.model.user;

import com.privilia.franchisee.model.code.ApplyToCashStatusCode;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 加盟商提现申请
 */
@Entity
@Table(name = "franchisee_cashapply")
public class FranchiseeCashapply implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchisee")
	private Franchisee franchisee;

	/**
	 * The column stores the code's key, so a code built from its key alone is enough to write it.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "status")
	private ApplyToCashStatusCode status;

	/**
	 * Nothing in this class fills it on save; the caller sets it.
	 */
	private Date createTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Franchisee getFranchisee() {
		return franchisee;
	}

	public void setFranchisee(Franchisee franchisee) {
		this.franchisee = franchisee;
	}

	public ApplyToCashStatusCode getStatus() {
		return status;
	}

	public void setStatus(ApplyToCashStatusCode status) {
		this.status = status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}
