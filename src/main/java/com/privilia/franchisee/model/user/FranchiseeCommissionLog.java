/*
 * JPA entity for franchisee_commission_log, recording each change to a FranchiseeCommission with
 * the change time and the Employee who made it. Many log rows may point at one commission, so a
 * commission's history is all rows sharing its key.
 */
package com.privilia.franchisee.model.user;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 运营部配置店铺返点、扣点修改记录
 * 
 */
@Entity
@Table(name = "franchisee_commission_log")
public class FranchiseeCommissionLog {

	@Id
	@GeneratedValue
	private Long id;
	/**
	 * Lazily loaded link through the commission column; it needs an open persistence context to be
	 * read.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "commission")
	private FranchiseeCommission franchiseeCommission;
	/**
	 * Time of the change, distinct from the createTime kept on the commission itself.
	 */
	@Column(name = "updatetime")
	private Date updateTime;
	@ManyToOne
	@JoinColumn(name = "operator")
	private Employee operator;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public FranchiseeCommission getFranchiseeCommission() {
		return franchiseeCommission;
	}

	public void setFranchiseeCommission(
			FranchiseeCommission franchiseeCommission) {
		this.franchiseeCommission = franchiseeCommission;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Employee getOperator() {
		return operator;
	}

	public void setOperator(Employee operator) {
		this.operator = operator;
	}

}
