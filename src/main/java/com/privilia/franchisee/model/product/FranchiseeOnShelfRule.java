/*
 * JPA entity on table franchisee_on_shelf_rule that stores one franchisee's rule for putting
 * products on shelf. The rule holds an included and an excluded category, a minimum stock,
 * excluded names and sale ids, a start and end time, and a status. A static map turns the three
 * StatusCode values into display labels through getStatusName. Nothing here applies the rule to
 * products; it only holds the values.
 */
package com.privilia.franchisee.model.product;

import com.privilia.franchisee.model.category.McCategory;
import com.privilia.franchisee.model.code.StatusCode;
import com.privilia.franchisee.model.user.Franchisee;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "franchisee_on_shelf_rule")
public class FranchiseeOnShelfRule implements Serializable {
	private static final long serialVersionUID = 3744157947238786990L;
	
	/**
	 * Shared by all instances and filled once when the class loads. Its Long keys match a status
	 * by value through Long.equals, so a status loaded from the database finds its label.
	 */
	private static final Map<Long, String> STATUS_MAP = new HashMap<Long, String>();
	
	static {
		STATUS_MAP.put(StatusCode.STATUS_NEW, "已创建");
		STATUS_MAP.put(StatusCode.STATUS_AVAILABLE, "生效");
		STATUS_MAP.put(StatusCode.STATUS_DELETE, "已删除");
	}
	
	/**
	 * Id generated with the AUTO strategy, so the JPA provider chooses how keys are made.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchisee")
	/* 加盟商 */
	private Franchisee franchisee;
	
	/**
	 * Both mcCode and excludeMcCode refer to McCategory, through the mccode and excludemccode
	 * columns. Both are lazy, so a rule can name one category to include and one to leave out.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "mccode")
	private McCategory mcCode;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "excludemccode")
	/* 排除类别 */
	private McCategory excludeMcCode;
	/* 最小库存 */
	private Integer minStock;
	/* 排除关键字 */
	private String excludeName;
	/* 排除saleId */
	private String excludeProductSaleId;
	/**
	 * createTime is never filled in by this class; callers must set it before saving if they need
	 * it.
	 */
	private Date createTime;
	/* 起效时间 */
	private Date startTime;
	/* 结束时间 */
	private Date endTime;
	/* 规则状态 */
	private Long status;
	
	public Long getId() {
		return id;
	}
	
	public void setId(Long id) {
		this.id = id;
	}
	
	public McCategory getExcludeMcCode() {
		return excludeMcCode;
	}
	
	public void setExcludeMcCode(McCategory excludeMcCode) {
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
	
	public Long getStatus() {
		return status;
	}

	
	public void setStatus(Long status) {
		this.status = status;
	}

	/**
	 * Returns "" when status is null and the mapped label for the three known values. For any
	 * other value HashMap.get finds nothing and the method returns null. For example,
	 * STATUS_DELETE yields the deleted label.
	 */
	public String getStatusName(){
		if(null == status)
			return "";
		return STATUS_MAP.get(status);
	}

	public Franchisee getFranchisee() {
		return franchisee;
	}

	
	public Date getStartTime() {
		return startTime;
	}

	
	public void setFranchisee(Franchisee franchisee) {
		this.franchisee = franchisee;
	}
	
	public McCategory getMcCode() {
		return mcCode;
	}
	
	public void setMcCode(McCategory mcCode) {
		this.mcCode = mcCode;
	}

	
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	
}
