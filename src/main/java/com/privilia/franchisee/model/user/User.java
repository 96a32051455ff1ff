/*
 * Root JPA entity for every user, mapped with the JOINED strategy: loading a Franchisee or
 * Employee joins that subclass's table to the user row by the shared id, and a query on User can
 * return either subclass. The key is generated here and reused as the key of each subclass table,
 * so a subclass row exists only alongside its user row. Lookups on name and password work on the
 * values as stored.
 */
package com.privilia.franchisee.model.user;

import com.privilia.framework.validator.Principal;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

/**
 * Base row of every logged-on party in table user. Franchisee and Employee each add their own
 * table that shares this id through its "user" column.
 */
@Entity
@Table(name = "user")
@Inheritance(strategy = InheritanceType.JOINED)
public class User implements Principal, Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Logon name.
	 */
	private String name;

	/**
	 * Compared as stored, so callers pass it in the stored form.
	 */
	private String password;

	private String email;

	private String realName;

	/**
	 * Nothing here sets it, so a new user has a null registration time until the caller fills it.
	 */
	private Date registerTime;

	/**
	 * The id of the same party in the e-commerce system.
	 */
	private Long ecId;

	/**
	 * The no-argument constructor lets JPA create instances when it loads rows.
	 */
	public User() {

	}

	/**
	 * Sets only the key and leaves every other field null.
	 */
	public User(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public Date getRegisterTime() {
		return registerTime;
	}

	public void setRegisterTime(Date registerTime) {
		this.registerTime = registerTime;
	}

	public Long getEcId() {
		return ecId;
	}

	public void setEcId(Long ecId) {
		this.ecId = ecId;
	}

}
