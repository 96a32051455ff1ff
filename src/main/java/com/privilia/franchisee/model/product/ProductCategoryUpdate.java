/*
 * Persists, as a JPA entity on the product_category_update table, one request to put a
 * franchisee's category code on or off the shelf. The three-argument constructor fills in the
 * request and leaves the id for the generator. The creation time is taken when the object is
 * built, and success stays false until a caller sets it.
 */
package com.privilia.franchisee.model.product;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "product_category_update")
public class ProductCategoryUpdate {
	
	/**
	 * Values stored in type: 1 to put the category on the shelf and 0 to take it off. The setter
	 * does not check that type is one of them.
	 */
	public static final short TYPE_ONSHLEF = 1;
	public static final short TYPE_OFFSHLEF = 0;
	
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	
	private long franchisee;
	
	// 分类
	private String mcCode;
	
	// 创建时间
	private Date createTime = new Date();
	
	// 是否成功
	private boolean success = false;
	
	// 分类:上架,下架
	private short type;

	public ProductCategoryUpdate() { }
	
	public ProductCategoryUpdate(long franchisee, String mcCode, short type) {
		this.franchisee = franchisee;
		this.mcCode = mcCode;
		this.type = type;
	}
	
	public Long getId() {
		return id;
	}

	public long getFranchisee() {
		return franchisee;
	}

	public String getMcCode() {
		return mcCode;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public boolean isSuccess() {
		return success;
	}

	public short getType() {
		return type;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setFranchisee(long franchisee) {
		this.franchisee = franchisee;
	}

	public void setMcCode(String mcCode) {
		this.mcCode = mcCode;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public void setType(short type) {
		this.type = type;
	}

}
