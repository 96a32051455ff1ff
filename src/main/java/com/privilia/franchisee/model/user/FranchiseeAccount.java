/*
 * JPA entity for a franchisee's money account, holding an available balance, a frozen amount and a
 * set of detail entries. It shares its primary key with its Franchisee. A version column guards
 * against lost updates from concurrent changes. addAccountDetail links an entry both ways.
 * getAccountDetail only builds an entry stamped with lastUseTime, so callers update the account,
 * then build, then add.
 */
package com.privilia.franchisee.model.user;

import com.privilia.franchisee.model.code.FranchiseeAccountUseCode;
import com.privilia.franchisee.model.order.FranchiseeOrder;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Version;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name = "franchisee_account")
public class FranchiseeAccount implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The "foreign" generator copies the id from the franchisee property at persist time, so
	 * franchisee must be set and already have an id before the account is saved.
	 */
	@Id
	@Column(name = "franchisee")
	@GeneratedValue(generator = "franchiseeFK")
	@GenericGenerator(name = "franchiseeFK", strategy = "foreign", parameters = {
			@Parameter(name = "property", value = "franchisee") })
	private Long id;

	/**
	 * The inverse side of Franchisee.account; the link itself is kept by the shared key.
	 */
	@OneToOne(mappedBy = "account", targetEntity = Franchisee.class, fetch = FetchType.LAZY)
	private Franchisee franchisee;

	/**
	 * Starts at zero so getTotal works on a new account; both amounts must stay non-null for it.
	 */
	private BigDecimal balance = BigDecimal.ZERO;

	private BigDecimal frozen = BigDecimal.ZERO;

	private Date lastUseTime;

	/**
	 * Managed by the provider: it is bumped on each update, and an update made from a stale copy
	 * is rejected, so do not set it by hand.
	 */
	@Version
	private int version;

	/**
	 * Full cascade saves new entries with the account, but each entry's account field must point
	 * here since that side owns the link.
	 */
	@OneToMany(cascade = { CascadeType.ALL }, mappedBy = "account", targetEntity = FranchiseeAccountDetail.class)
	private Set<FranchiseeAccountDetail> detailList;

	public FranchiseeAccount() {

	}

	/**
	 * id stays null here; it comes from the franchisee when persisted.
	 */
	public FranchiseeAccount(Franchisee franchisee) {
		this.franchisee = franchisee;
		this.lastUseTime = new Date();
	}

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

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public BigDecimal getFrozen() {
		return frozen;
	}

	public void setFrozen(BigDecimal frozen) {
		this.frozen = frozen;
	}

	public Date getLastUseTime() {
		return lastUseTime;
	}

	public void setLastUseTime(Date lastUseTime) {
		this.lastUseTime = lastUseTime;
	}

	public int getVersion() {
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public Set<FranchiseeAccountDetail> getDetailList() {
		return detailList;
	}

	public void setDetailList(Set<FranchiseeAccountDetail> detailList) {
		this.detailList = detailList;
	}

	/**
	 * Creates the set on first use and sets the back reference, without which the entry would be
	 * saved with no account.
	 */
	public void addAccountDetail(FranchiseeAccountDetail detail) {
		if (detailList == null) {
			detailList = new HashSet<FranchiseeAccountDetail>();
		}
		detail.setAccount(this);
		detailList.add(detail);
	}
	
	/**
	 * Always returns a new set, empty when nothing matches or no details are loaded. Types are
	 * compared by id, so a lazily loaded proxy still matches a code loaded separately; code must
	 * not be null.
	 */
	public Set<FranchiseeAccountDetail> getAccountDetailByType(FranchiseeAccountUseCode code) {
		Set<FranchiseeAccountDetail> details = new HashSet<FranchiseeAccountDetail>();
		if (detailList == null) {
			return details;
		}
		for (FranchiseeAccountDetail detail : detailList) {
			if (detail.getType().getId().equals(code.getId())) {
				details.add(detail);
			}
		}
		return details;
	}

	/**
	 * Stores the given balance as passed, unlike the FranchiseeAccountDetail constructor, and uses
	 * lastUseTime as the entry time. The entry is not added to detailList, so call
	 * addAccountDetail or persist it yourself.
	 */
	public FranchiseeAccountDetail getAccountDetail(BigDecimal money, BigDecimal balance, FranchiseeAccountUseCode type,
			FranchiseeOrder franchiseeOrder, User user) {
		FranchiseeAccountDetail detail = new FranchiseeAccountDetail();
		detail.setAccount(this);
		detail.setAmount(money);
		detail.setBalance(balance);
		detail.setOperator(user);
		detail.setFranchiseeOrder(franchiseeOrder);
		detail.setType(type);
		detail.setUseTime(lastUseTime);
		return detail;
	}

	/**
	 * Example: balance 100.00 and frozen 20.50 give 120.50.
	 */
	public BigDecimal getTotal() {
		return balance.add(frozen);
	}

}
