/*
 * JPA entity for a franchisee that extends User through joined-table inheritance. The "user"
 * column of the franchisee table holds the key of the parent user row. It stores commission rate,
 * audit status, remarks, outer app credentials, shipping and upload settings. Bank, shop and
 * account details live in one-to-one entities that share its key. Qualifications and commissions
 * are child rows kept in step by full cascade. All members are plain accessors, so no rules are
 * checked here.
 */
package com.privilia.franchisee.model.user;

import com.privilia.franchisee.model.code.CooperationModel;
import com.privilia.franchisee.model.code.FranchiseeAuditedCode;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

@Entity
@Table(name = "franchisee")
@PrimaryKeyJoinColumn(name="user")
public class Franchisee extends User implements Serializable{

	private static final long serialVersionUID = 1L;

	private BigDecimal brokerageRate;

	private String qq;

	/**
	 * Unlike most links here this one is eager (the default for many-to-one), so the status loads
	 * with the franchisee.
	 */
	@ManyToOne
	@JoinColumn(name = "status")
	private FranchiseeAuditedCode status;
	
	private String sessionKey;

	private String authorizeMessage;
	
	private String remark;
	
	/**
	 * Every new instance starts with a CooperationModel built from AGENT. No cascade is set, so
	 * that object is not saved through this link, and a loaded row replaces it.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "cooperationmodel")
	private CooperationModel cooperationModel = new CooperationModel(CooperationModel.AGENT);
	
	private Long postageId;
	
	private BigDecimal freeshipping;
	
	private String productNameSuffix;
	
	private Long updator;
	
	/**
	 * Kept as raw text; nothing in this class parses it.
	 */
	private String batchSwitch;
	
	private String shopAddress;
	
	private String outerAppKey;
	
	private String outerAppSecret;
	
	private String outerSessionKey;
	
	private Long quantity;
	
	/**
	 * A primitive, so it reads false until set.
	 */
	private boolean uploadSwitch;
	
	private Long freePostageId;
	
	
	/**
	 * Shares the franchisee's primary key. Only MERGE cascades, so merging the franchisee merges
	 * the bank info, but a new bank info must be persisted separately.
	 */
	@OneToOne(fetch = FetchType.LAZY, cascade=CascadeType.MERGE)
	@PrimaryKeyJoinColumn
	private FranchiseeBankInfo bankInfo;

	/**
	 * Also keyed by the franchisee's id but with no cascade at all, so it is saved and removed on
	 * its own.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn
	private FranchiseeTaobaoInfo taobaoInfo;

	/**
	 * Pairs with FranchiseeAccount, whose id is generated from its franchisee, so both rows carry
	 * the same key.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn
	private FranchiseeAccount account;
	
	/**
	 * CascadeType.ALL means persisting, merging or removing the franchisee does the same to each
	 * qualification. mappedBy still needs each qualification's franchisee field to be set.
	 */
	@OneToMany(cascade={CascadeType.ALL},mappedBy = "franchisee",targetEntity = FranchiseeQualification.class)
	private Set<FranchiseeQualification> qualifications;
	
	/**
	 * Loaded with the highest id first, and cascades every operation like qualifications.
	 */
	@OrderBy(value="id desc")
	@OneToMany(cascade={CascadeType.ALL},mappedBy="franchisee",targetEntity = FranchiseeCommission.class)
	private Set<FranchiseeCommission> commissionList;
	
	/**
	 * No-arg constructor needed by JPA to create instances when loading.
	 */
	public Franchisee() {

	}

	/**
	 * Hands the id to the User constructor, which gives a reference to an existing franchisee
	 * without loading it.
	 */
	public Franchisee(Long id) {
		super(id);
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public FranchiseeAuditedCode getStatus() {
		return status;
	}

	public void setStatus(FranchiseeAuditedCode status) {
		this.status = status;
	}

	public String getSessionKey() {
		return sessionKey;
	}

	public void setSessionKey(String sessionKey) {
		this.sessionKey = sessionKey;
	}
	
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public FranchiseeBankInfo getBankInfo() {
		return bankInfo;
	}

	public void setBankInfo(FranchiseeBankInfo bankInfo) {
		this.bankInfo = bankInfo;
	}


	public FranchiseeTaobaoInfo getTaobaoInfo() {
		return taobaoInfo;
	}

	public void setTaobaoInfo(FranchiseeTaobaoInfo taobaoInfo) {
		this.taobaoInfo = taobaoInfo;
	}

	public FranchiseeAccount getAccount() {
		return account;
	}

	public void setAccount(FranchiseeAccount account) {
		this.account = account;
	}

	public BigDecimal getBrokerageRate() {
		return brokerageRate;
	}

	public void setBrokerageRate(BigDecimal brokerageRate) {
		this.brokerageRate = brokerageRate;
	}
	
	public String getAuthorizeMessage() {
		return authorizeMessage;
	}

	public void setAuthorizeMessage(String authorizeMessage) {
		this.authorizeMessage = authorizeMessage;
	}

	public BigDecimal getFreeshipping() {
		return freeshipping;
	}

	public void setFreeshipping(BigDecimal freeshipping) {
		this.freeshipping = freeshipping;
	}

	public Set<FranchiseeQualification> getQualifications() {
		return qualifications;
	}

	public void setQualifications(Set<FranchiseeQualification> qualifications) {
		this.qualifications = qualifications;
	}

	public Set<FranchiseeCommission> getCommissionList() {
		return commissionList;
	}

	public void setCommissionList(Set<FranchiseeCommission> commissionList) {
		this.commissionList = commissionList;
	}


	public Long getUpdator() {
		return updator;
	}

	public void setUpdator(Long updator) {
		this.updator = updator;
	}

	public Long getPostageId() {
		return postageId;
	}

	public void setPostageId(Long postageId) {
		this.postageId = postageId;
	}

	public String getProductNameSuffix() {
		return productNameSuffix;
	}

	public void setProductNameSuffix(String productNameSuffix) {
		this.productNameSuffix = productNameSuffix;
	}

	public String getBatchSwitch() {
		return batchSwitch;
	}

	public void setBatchSwitch(String batchSwitch) {
		this.batchSwitch = batchSwitch;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public void setShopAddress(String shopAddress) {
		this.shopAddress = shopAddress;
	}

	public String getOuterAppKey() {
		return outerAppKey;
	}

	public void setOuterAppKey(String outerAppKey) {
		this.outerAppKey = outerAppKey;
	}

	public String getOuterAppSecret() {
		return outerAppSecret;
	}

	public void setOuterAppSecret(String outerAppSecret) {
		this.outerAppSecret = outerAppSecret;
	}

	public String getOuterSessionKey() {
		return outerSessionKey;
	}

	public void setOuterSessionKey(String outerSessionKey) {
		this.outerSessionKey = outerSessionKey;
	}

	public CooperationModel getCooperationModel() {
		return cooperationModel;
	}

	public void setCooperationModel(CooperationModel cooperationModel) {
		this.cooperationModel = cooperationModel;
	}

	public Long getQuantity() {
		return quantity;
	}

	public void setQuantity(Long quantity) {
		this.quantity = quantity;
	}

	public boolean isUploadSwitch() {
		return uploadSwitch;
	}

	public void setUploadSwitch(boolean uploadSwitch) {
		this.uploadSwitch = uploadSwitch;
	}

	public Long getFreePostageId() {
		return freePostageId;
	}

	public void setFreePostageId(Long freePostageId) {
		this.freePostageId = freePostageId;
	}

}
