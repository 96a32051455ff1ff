/*
 * JPA entity for a promotion_franchisee link row that ties one Promotion to one Franchisee.
 * Because the link is an entity rather than a bare join table, each pairing keeps its own status
 * and its own generated key. Both ends load lazily, so the promotion and franchisee rows are read
 * only when first accessed.
 */
package com.privilia.franchisee.model.promotion;

import com.privilia.franchisee.model.user.Franchisee;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 活动参与加盟商
 * <p>
 * Links one promotion to one franchisee; status 1 is a live link. This side owns the link that
 * Promotion.franchisees maps.
 */
@Entity
@Table(name = "promotion_franchisee")
public class PromotionFranchisee implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	/**
	 * This side holds the foreign key, so a link changes only when this row is set and saved;
	 * editing the promotion's collection alone writes nothing.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "promotion")
	private Promotion promotion;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchisee")
	private Franchisee franchisee;

	/**
	 * A primitive short, so an unsaved link starts at 0 rather than the live value 1.
	 */
	private short status;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Promotion getPromotion() {
		return promotion;
	}

	public void setPromotion(Promotion promotion) {
		this.promotion = promotion;
	}

	public Franchisee getFranchisee() {
		return franchisee;
	}

	public void setFranchisee(Franchisee franchisee) {
		this.franchisee = franchisee;
	}

	public short getStatus() {
		return status;
	}

	public void setStatus(short status) {
		this.status = status;
	}

}
