/*
 * JPA entity on table on_shelf_rule that stores a franchisee's shelving rule and the employee
 * linked to it. It holds allowed and excluded categories, a minimum stock, excluded names and sale
 * ids, a start and end time, and a status. Unlike FranchiseeOnShelfRule, the categories are plain
 * strings rather than McCategory links, and the status is a StatusCode object instead of a Long.
 * The class only holds values and checks none of them.
 */
package com.privilia.franchisee.model.product;

import com.privilia.franchisee.model.code.StatusCode;
import com.privilia.franchisee.model.user.Employee;
import com.privilia.franchisee.model.user.Franchisee;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "on_shelf_rule")
public class OnShelfRule implements Serializable {
	private static final long serialVersionUID = -3820422053110389972L;
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**
	 * Lazy many-to-one on column franchisee, fetched only on first access within a session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchisee")
	/* 加盟商 */
	private Franchisee franchisee;
	/* 可用类别 */
	private String mcCode;
	/* 排除类别 */
	private String excludeMcCode;
	/* 最小库存 */
	private Integer minStock;
	/* 排除关键字 */
	private String excludeName;
	/* 排除saleId */
	private String excludeProductSaleId;
	/**
	 * No constructor or default fills createTime, startTime or endTime; they stay null until set.
	 */
	private Date createTime;
	/* 起效时间 */
	private Date startTime;
	/* 结束时间 */
	private Date endTime;
	/**
	 * Lazy link through column employee to the Employee tied to this rule; it has a getter and a
	 * setter but no other use here.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "employee")
	private Employee employee;
	/**
	 * Unlike the franchisee and employee associations, status is mapped as a plain column rather
	 * than through a join.
	 */
	@Column
	private StatusCode status;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getExcludeMcCode() {
		return excludeMcCode;
	}

	public void setExcludeMcCode(String excludeMcCode) {
		this.excludeMcCode = excludeMcCode;
	}

	public Integer getMinStock() {
		return minStock;
	}

	public void setMinStock(Integer minStock) {
		this.minStock = minStock;
	}

	public String getExcludeName() {
		return excludeName;
	}

	public void setExcludeName(String excludeName) {
		this.excludeName = excludeName;
	}

	public String getExcludeProductSaleId() {
		return excludeProductSaleId;
	}

	public void setExcludeProductSaleId(String excludeProductSaleId) {
		this.excludeProductSaleId = excludeProductSaleId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public StatusCode getStatus() {
		return status;
	}

	public void setStatus(StatusCode status) {
		this.status = status;
	}

	public Franchisee getFranchisee() {
		return franchisee;
	}

	public String getMcCode() {
		return mcCode;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Employee getEmployee() {
		return employee;
	}

	public void setFranchisee(Franchisee franchisee) {
		this.franchisee = franchisee;
	}

	public void setMcCode(String mcCode) {
		this.mcCode = mcCode;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setEmployee(Employee employee) {
		this.employee = employee;
	}

}
