/*
 * JPA entity stored in the "promotion" table that records a promotion's title, text, time window,
 * discount and shipping flags, plus who created and reviewed it and why it failed review. Its
 * audit, effective, initiator and type states are lazy many-to-one links to code entities rather
 * than plain values. The product and franchisee sets belong to the other side of their links, so
 * rows change only through ProductSort and PromotionFranchisee. There is no logic beyond getters
 * and setters, so any rule about which states may follow which is kept by the callers.
 */
package com.privilia.franchisee.model.promotion;

import com.privilia.franchisee.model.code.PromotionAuditCode;
import com.privilia.franchisee.model.code.PromotionEffectiveCode;
import com.privilia.franchisee.model.code.PromotionInitiatorCode;
import com.privilia.franchisee.model.code.PromotionTypeCode;
import com.privilia.franchisee.model.product.ProductSort;
import com.privilia.franchisee.model.user.Employee;
import com.privilia.franchisee.model.user.User;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "promotion")
public class Promotion implements Serializable{
	
	private static final long serialVersionUID = 1L;

	
	/**
	 * AUTO lets the persistence provider choose how ids are generated, so new promotions should be
	 * saved with id left null.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	
	private String title;
	
	private String description;
	
	/**
	 * Lazy links like this one load only on first access, so reading them after the persistence
	 * context has closed can fail.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name="auditstatus")
	private PromotionAuditCode auditStatus;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name="effectivestatus")
	private PromotionEffectiveCode effectiveStatus;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name="initiator")
	private PromotionInitiatorCode initiator;
	
	private Date startTime;
	
	private Date endTime;
	
	/**
	 * The creator is typed as the general User, while the reviewer below must be an Employee.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name="creator")
	private User creator;
	
	private Date createTime;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name="reviewer")
	private Employee reviewer;
	
	private Date reviewTime;
	
	/**
	 * Filled in alongside the reviewer and review time when a promotion does not pass.
	 */
	private String notPassReason;
	
	/**
	 * mappedBy makes ProductSort.promotion the owning side, so adding to this set alone writes
	 * nothing. No cascade is set, so new ProductSort rows must also be persisted on their own.
	 */
	@OneToMany(mappedBy = "promotion", targetEntity = ProductSort.class)
	@OrderBy(value="id")
	private Set<ProductSort> products;
	
	/**
	 * Same ownership rule as products: set PromotionFranchisee.promotion and persist each entry
	 * yourself. Loaded entries come back ordered by id.
	 */
	@OneToMany(mappedBy = "promotion", targetEntity = PromotionFranchisee.class)
	@OrderBy(value="id")
	private Set<PromotionFranchisee> franchisees;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name="type")
	private PromotionTypeCode type;
	
	@Column
	private BigDecimal discount;
	
	/**
	 * Transient, so it is never read from or written to the database; a value set here is lost
	 * once the entity is reloaded.
	 */
	@Transient
	private String shopAddress;
	
	/**
	 * Primitive flags start as false on a new instance, so an unset flag means "no".
	 */
	private boolean freeShipping;
	
	private boolean franchiseeRange;
	

	public Long getId() {
		return id;
	}

	public PromotionAuditCode getAuditStatus() {
		return auditStatus;
	}

	public User getCreator() {
		return creator;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Employee getReviewer() {
		return reviewer;
	}

	public Date getReviewTime() {
		return reviewTime;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setAuditStatus(PromotionAuditCode auditStatus) {
		this.auditStatus = auditStatus;
	}


	public PromotionEffectiveCode getEffectiveStatus() {
		return effectiveStatus;
	}

	public void setEffectiveStatus(PromotionEffectiveCode effectiveStatus) {
		this.effectiveStatus = effectiveStatus;
	}

	public void setCreator(User creator) {
		this.creator = creator;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setReviewer(Employee reviewer) {
		this.reviewer = reviewer;
	}

	public void setReviewTime(Date reviewTime) {
		this.reviewTime = reviewTime;
	}


	public String getNotPassReason() {
		return notPassReason;
	}

	public void setNotPassReason(String notPassReason) {
		this.notPassReason = notPassReason;
	}

	public PromotionInitiatorCode getInitiator() {
		return initiator;
	}

	public void setInitiator(PromotionInitiatorCode initiator) {
		this.initiator = initiator;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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

	/**
	 * Returns the managed set as it is, which stays null on a new instance until one is assigned.
	 */
	public Set<ProductSort> getProducts() {
		return products;
	}

	public void setProducts(Set<ProductSort> products) {
		this.products = products;
	}

	public Set<PromotionFranchisee> getFranchisees() {
		return franchisees;
	}

	public void setFranchisees(Set<PromotionFranchisee> franchisees) {
		this.franchisees = franchisees;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public void setShopAddress(String shopAddress) {
		this.shopAddress = shopAddress;
	}

	public boolean isFreeShipping() {
		return freeShipping;
	}

	public void setFreeShipping(boolean freeShipping) {
		this.freeShipping = freeShipping;
	}

	public boolean isFranchiseeRange() {
		return franchiseeRange;
	}

	public void setFranchiseeRange(boolean franchiseeRange) {
		this.franchiseeRange = franchiseeRange;
	}

	public PromotionTypeCode getType() {
		return type;
	}

	public void setType(PromotionTypeCode type) {
		this.type = type;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	
}
