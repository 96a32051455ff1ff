package com.privilia.franchisee.model.category;

import com.privilia.franchisee.model.user.Franchisee;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 商品销售站点分类映射表
 * @ClassName: SellerCatMapping 
 */
@Entity
@Table(name = "seller_cat_mapping")
public class SellerCatMapping {
	
	/**
	 * Each row links one franchisee's category to a privilia category; both category ids are plain
	 * numbers, not entity links.
	 */
	@Id
	@GeneratedValue
	private Long id;
	/**
	 * Loaded lazily, on first access within a session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchisee")
	private Franchisee franchisee;
	/**
	 * Neither id is checked against seller_cat by this mapping.
	 */
	private Long priviliaCatId;
	private Long franchiseeCatId;

	/**
	 * @return id
	 */

	public Long getId() {
		return id;
	}

	/**
	 * @return franchisee
	 */

	public Franchisee getFranchisee() {
		return franchisee;
	}

	/**
	 * @return priviliaCatId
	 */

	public Long getPriviliaCatId() {
		return priviliaCatId;
	}

	/**
	 * @return franchiseeCatId
	 */

	public Long getFranchiseeCatId() {
		return franchiseeCatId;
	}

	/**
	 * @param id 要设置的 id
	 */
	
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param franchisee 要设置的 franchisee
	 */
	
	public void setFranchisee(Franchisee franchisee) {
		this.franchisee = franchisee;
	}

	/**
	 * @param priviliaCatId 要设置的 priviliaCatId
	 */
	
	public void setPriviliaCatId(Long priviliaCatId) {
		this.priviliaCatId = priviliaCatId;
	}

	/**
	 * @param franchiseeCatId 要设置的 franchiseeCatId
	 */
	
	public void setFranchiseeCatId(Long franchiseeCatId) {
		this.franchiseeCatId = franchiseeCatId;
	}

}
