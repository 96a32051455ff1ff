/*
 * JPA entity for the franchisee_commission table, storing one rebate and discount commission
 * setting for a franchisee in a given year and month. The amounts are BigDecimal so money values
 * keep exact decimals. The pay flag, creation time and operating Employee travel with the row. The
 * franchisee link loads lazily, while the operator link loads eagerly under the JPA default for
 * ManyToOne.
 */
package com.privilia.franchisee.model.user;

import java.io.Serializable;
import java.math.BigDecimal;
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
 * 运营部配置店铺返点、扣点
 * 
 * 
 */
@Entity
@Table(name = "franchisee_commission")
public class FranchiseeCommission implements Serializable {

	/**
	 * Fixed version, so serialized copies stay compatible only while the field layout is
	 * unchanged.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Key assigned by the persistence provider on insert; it is null until the entity is saved.
	 */
	@Id
	@GeneratedValue
	private Long id;
	/**
	 * Year and month are separate nullable columns; nothing here checks that month lies in 1 to
	 * 12.
	 */
	@Column
	private Integer year;
	@Column
	private Integer month;
	@Column(name = "createtime")
	private Date createTime;
	/**
	 * Boxed Boolean, so an unset column reads as null rather than false; callers unboxing it must
	 * handle null.
	 */
	@Column
	private Boolean pay;
	@Column(name = "rebatecommission")
	private BigDecimal rebateCommission;
	@Column(name = "discountcommission")
	private BigDecimal discountCommission;

	/**
	 * Employee who configured the row, loaded together with it by default.
	 */
	@ManyToOne
	@JoinColumn(name= "operator") 	
	private Employee operator;
	
	/**
	 * Loaded on first access, so reading it after the persistence context closes can fail.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "franchisee")
	private Franchisee franchisee;
	
	

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	public Integer getMonth() {
		return month;
	}

	public void setMonth(Integer month) {
		this.month = month;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Boolean getPay() {
		return pay;
	}

	public void setPay(Boolean pay) {
		this.pay = pay;
	}

	public BigDecimal getRebateCommission() {
		return rebateCommission;
	}

	public void setRebateCommission(BigDecimal rebateCommission) {
		this.rebateCommission = rebateCommission;
	}

	public BigDecimal getDiscountCommission() {
		return discountCommission;
	}

	public void setDiscountCommission(BigDecimal discountCommission) {
		this.discountCommission = discountCommission;
	}

	public Employee getOperator() {
		return operator;
	}

	public void setOperator(Employee operator) {
		this.operator = operator;
	}

	public Franchisee getFranchisee() {
		return franchisee;
	}

	public void setFranchisee(Franchisee franchisee) {
		this.franchisee = franchisee;
	}

	
	
}
