/*
 * A JPA entity on the promotion_reward table that describes a spend-threshold reward for an
 * optional franchisee over a period, with a status flag. The class holds the values only; checking
 * the threshold, the period and the franchisee match is done by the code that reads it.
 */
package com.privilia.franchisee.model.order;

import com.privilia.franchisee.model.user.Franchisee;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 促销奖励
 * <p>
 * An order of at least filled earns save off. A null franchisee applies to every franchisee, and
 * a null endTime leaves the period open.
 */
@Entity
@Table(name = "promotion_reward")
public class PromotionReward implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchisee")
	private Franchisee franchisee;

	/**
	 * BigDecimal keeps its scale, so 100 and 100.00 compare equal with compareTo but not with
	 * equals.
	 */
	private BigDecimal filled;

	private BigDecimal save;

	/**
	 * The getter returns this stored Date itself, so changing it changes the entity.
	 */
	private Date startTime;

	private Date endTime;

	/**
	 * 1 is in use; the queries list only those rows.
	 */
	private short status;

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

	public BigDecimal getFilled() {
		return filled;
	}

	public void setFilled(BigDecimal filled) {
		this.filled = filled;
	}

	public BigDecimal getSave() {
		return save;
	}

	public void setSave(BigDecimal save) {
		this.save = save;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public short getStatus() {
		return status;
	}

	/**
	 * A new instance holds 0 until this is called, so it is not in use until status is set to 1.
	 */
	public void setStatus(short status) {
		this.status = status;
	}

}
