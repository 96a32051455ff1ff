/*
 * JPA entity for one entry in a franchisee account's history: the amount moved, the balance
 * recorded with it, when it happened, its type code, who did it, and optional links to an order or
 * a cash application. It owns the account link that FranchiseeAccount.detailList maps back to. The
 * full constructor copies the account's current balance and time, while
 * FranchiseeAccount.getAccountDetail fills the same fields from its own arguments.
 */
package com.privilia.franchisee.model.user;

import com.privilia.franchisee.model.code.FranchiseeAccountUseCode;
import com.privilia.franchisee.model.order.FranchiseeOrder;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "franchisee_account_detail")
public class FranchiseeAccountDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Uses the default AUTO strategy, so the id is assigned on save.
	 */
	@Id
	@GeneratedValue
	private Long id;

	private BigDecimal amount;

	private BigDecimal balance;

	private Date useTime;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "type")
	private FranchiseeAccountUseCode type;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "operator")
	private User operator;

	/**
	 * The owning side of the account link; this column decides which account an entry belongs to.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "account")
	private FranchiseeAccount account;

	/**
	 * Eager by default as a many-to-one, and may stay null for entries not tied to an order.
	 */
	@ManyToOne
	@JoinColumn(name = "franchiseeorder")
	private FranchiseeOrder franchiseeOrder;

	/**
	 * Also eager and optional, linking an entry to a cash application.
	 */
	@ManyToOne
	@JoinColumn(name = "cashapply")
	private FranchiseeCashapply franchiseeCashapply;

	private String credential;

	public FranchiseeAccountDetail() {

	}

	/**
	 * The balance is copied from the account at this moment. Example: an account at 100 and money
	 * 30 gives an entry with balance 100 unless the account is updated first. The entry is not
	 * added to the account's set; account must be non-null.
	 */
	public FranchiseeAccountDetail(FranchiseeAccount account, BigDecimal money, String credential, User operator,
			FranchiseeAccountUseCode type) {
		this.account = account;
		this.amount = money;
		this.balance = account.getBalance();
		this.type = type;
		this.credential = credential;
		this.operator = operator;
		this.useTime = new Date();
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public BigDecimal getAmount() {
		return amount;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public BigDecimal getBalance() {
		return balance;
	}

	public void setBalance(BigDecimal balance) {
		this.balance = balance;
	}

	public Date getUseTime() {
		return useTime;
	}

	public void setUseTime(Date useTime) {
		this.useTime = useTime;
	}

	public User getOperator() {
		return operator;
	}

	public void setOperator(User operator) {
		this.operator = operator;
	}

	public FranchiseeAccount getAccount() {
		return account;
	}

	public void setAccount(FranchiseeAccount account) {
		this.account = account;
	}

	public String getCredential() {
		return credential;
	}

	public void setCredential(String credential) {
		this.credential = credential;
	}

	public FranchiseeAccountUseCode getType() {
		return type;
	}

	public void setType(FranchiseeAccountUseCode type) {
		this.type = type;
	}

	public FranchiseeOrder getFranchiseeOrder() {
		return franchiseeOrder;
	}

	public void setFranchiseeOrder(FranchiseeOrder franchiseeOrder) {
		this.franchiseeOrder = franchiseeOrder;
	}

	public FranchiseeCashapply getFranchiseeCashapply() {
		return franchiseeCashapply;
	}

	public void setFranchiseeCashapply(FranchiseeCashapply franchiseeCashapply) {
		this.franchiseeCashapply = franchiseeCashapply;
	}

}
