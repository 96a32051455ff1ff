/*
 * JPA entity on table payment_request that records one payment call: the amount, a type code, a
 * credential, free-form params, a success flag and a creation time. Its String id comes from a
 * custom Hibernate generator rather than from the database. The two value constructors set money,
 * type and credential and stamp createTime with the current time. The no-arg constructor leaves
 * every field unset, and success stays false until setSuccess is called.
 */
package com.privilia.franchisee.model.payment;

import com.privilia.franchisee.model.code.PaymentRequestCode;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name = "payment_request")
public class PaymentRequest{
	
	/**
	 * The id is produced by FranchiseePaySequenceIdentifierGenerator, which receives the table
	 * "serializable", the column "maxid", the target name and value pair, and a length of 4 as
	 * parameters. Changing any of these changes how new ids are produced.
	 */
	@Id
	@GeneratedValue(generator="idGenerator")
	@GenericGenerator(name="idGenerator", strategy="com.privilia.franchisee.util.FranchiseePaySequenceIdentifierGenerator", parameters={
			@Parameter(name="table", value="serializable")
			, @Parameter(name="column", value="maxid")
			, @Parameter(name="target_name", value="tablename")
			, @Parameter(name="target_value", value="paymentrequest")
			, @Parameter(name="length", value="4")
	})
	private String id;
	private Date createTime;
	private boolean success;
	private BigDecimal money;
	private String params;
	
	/**
	 * The type code is loaded lazily through the type column, so reading its fields after the
	 * Hibernate session has closed can fail with a lazy initialization error.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="type")
	private PaymentRequestCode type;
	private String credential;
	
	public PaymentRequest() {
		super();
	}
	
	public PaymentRequest(BigDecimal money, PaymentRequestCode type, String credential) {
		super();
		this.money = money;
		this.type = type;
		this.credential = credential;
		this.createTime = new Date();
	}
	/**
	 * Takes a raw Long code id and wraps it in a new PaymentRequestCode. Callers can then pass a
	 * type id without loading the code entity first; only the id is set on that object.
	 */
	public PaymentRequest(BigDecimal money, Long type, String credential) {
		super();
		this.money = money;
		this.type = new PaymentRequestCode(type);
		this.credential = credential;
		this.createTime = new Date();
	}
	
	public String getId() {
		return id;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public boolean isSuccess() {
		return success;
	}
	public BigDecimal getMoney() {
		return money;
	}
	public String getParams() {
		return params;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
	public void setMoney(BigDecimal money) {
		this.money = money;
	}
	public void setParams(String params) {
		this.params = params;
	}
	public PaymentRequestCode getType() {
		return type;
	}
	public String getCredential() {
		return credential;
	}
	public void setType(PaymentRequestCode type) {
		this.type = type;
	}
	public void setCredential(String credential) {
		this.credential = credential;
	}
	
}
