/*
 * Persistent tree of selling-site categories stored in the seller_cat table, with both the entity
 * and its children collection in Hibernate's second-level cache. Each row points to its parent
 * through the parentid column, and the children set is the inverse side of that link, ordered by
 * sortOrder. Ids are not generated by the database, so a caller must give each category its id
 * before saving it. Cascading from a category reaches its whole subtree, so saving or deleting a
 * parent affects every descendant.
 */
package com.privilia.franchisee.model.category;

import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.GenericGenerator;

/**
 * 商品销售站点分类
 * 
 * 
 */
@Entity
@Table(name = "seller_cat")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class SellerCat {
	/**
	 * The "assigned" strategy means Hibernate takes whatever id is already set, so id must be
	 * non-null before persisting.
	 */
	@Id
	@GeneratedValue(generator = "categoryGenerator")
	@GenericGenerator(name = "categoryGenerator", strategy = "assigned")
	private Long id;
	private String name;

	/**
	 * Loaded lazily. Reading it outside an open session may fail for a category fetched without
	 * its parent.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "parentid")
	private SellerCat parent;

	private String picUrl;
	
	private Long sortOrder;

	private String type;

	/**
	 * The mappedBy makes parent the owning side. Adding a child to this set without calling
	 * setParent on the child writes no parentid, and CascadeType.ALL carries saves and deletes
	 * down to every child.
	 */
	@OneToMany(cascade = { CascadeType.ALL }, mappedBy = "parent", targetEntity = SellerCat.class)
	@OrderBy(value = "sortOrder")
	@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
	private Set<SellerCat> children;

	public SellerCat() {
	}

	/**
	 * Builds an instance holding only the id, useful as a reference to an existing row without
	 * loading it.
	 */
	public SellerCat(Long id) {
		this.id = id;
	}

	/**
	 * @return id
	 */

	public Long getId() {
		return id;
	}

	/**
	 * @return name
	 */

	public String getName() {
		return name;
	}

	/**
	 * @return parent
	 */

	public SellerCat getParent() {
		return parent;
	}

	/**
	 * @return picUrl
	 */

	public String getPicUrl() {
		return picUrl;
	}

	/**
	 * @return type
	 */

	public String getType() {
		return type;
	}

	/**
	 * @param id
	 *            要设置的 id
	 */

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @param name
	 *            要设置的 name
	 */

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @param parent
	 *            要设置的 parent
	 */

	public void setParent(SellerCat parent) {
		this.parent = parent;
	}

	/**
	 * @param picUrl
	 *            要设置的 picUrl
	 */

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	/**
	 * @param type
	 *            要设置的 type
	 */

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return children
	 */

	public Set<SellerCat> getChildren() {
		return children;
	}

	/**
	 * @param children
	 *            要设置的 children
	 */

	public void setChildren(Set<SellerCat> children) {
		// Replacing the set does not change any child's parent column, because the parent field
		// owns the link.
		this.children = children;
	}

	/**
	 * @return sortOrder
	 */

	public Long getSortOrder() {
		return sortOrder;
	}

	/**
	 * @param sortOrder 要设置的 sortOrder
	 */
	
	public void setSortOrder(Long sortOrder) {
		this.sortOrder = sortOrder;
	}

}
