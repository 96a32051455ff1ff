/*
 * A JPA entity on the franchisee_delivery_fee table that holds one franchisee's delivery fee and
 * minimum charge over a period, with a status flag. The franchisee is a lazy association, while
 * the period, the amounts and the status are plain columns. The class applies no rule itself, so
 * deciding whether a date falls inside the period or whether an order reaches minChargeMoney is
 * left to the code that reads it.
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
 * 加盟商运费设置
 * <p>
 * Also read through JDBC (FranchiseeJdbcTemplateDao), where the columns begintime, endtime,
 * minchargemoney and deliveryfee fill the properties of the same names.
 */
@Entity
@Table(name = "franchisee_delivery_fee")
public class FranchiseeDeliveryFee implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Lazily loaded; reading the franchisee outside an open persistence session may fail.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchisee")
	private Franchisee franchisee;

	/**
	 * A null beginTime or endTime leaves that side of the period open.
	 */
	private Date beginTime;

	/**
	 * The getter returns the stored Date itself, so changing it through a caller changes the
	 * entity.
	 */
	private Date endTime;

	/**
	 * Both amounts are BigDecimal, so compare them with compareTo: equals also weighs scale and
	 * treats 5.0 and 5.00 as different.
	 */
	private BigDecimal minChargeMoney;

	private BigDecimal deliveryFee;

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

	public Date getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(Date beginTime) {
		this.beginTime = beginTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public BigDecimal getMinChargeMoney() {
		return minChargeMoney;
	}

	public void setMinChargeMoney(BigDecimal minChargeMoney) {
		this.minChargeMoney = minChargeMoney;
	}

	public BigDecimal getDeliveryFee() {
		return deliveryFee;
	}

	public void setDeliveryFee(BigDecimal deliveryFee) {
		this.deliveryFee = deliveryFee;
	}

	public short getStatus() {
		return status;
	}

	/**
	 * A new instance holds 0 until this is called, so the row does not count as in use until
	 * status is set to 1.
	 */
	public void setStatus(short status) {
		this.status = status;
	}

}
