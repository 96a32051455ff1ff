/*
 * JPA subclass entity of User that adds no columns of its own, so its employee row only marks a
 * user as an employee.
 */
package com.privilia.franchisee.model.user;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

/**
 * 员工
 * <p>
 * Subclass row of User, like Franchisee: the "user" column of table employee holds the user id.
 * Name and password come from User.
 */
@Entity
@Table(name = "employee")
@PrimaryKeyJoinColumn(name = "user")
public class Employee extends User implements Serializable {

	private static final long serialVersionUID = 1L;

}
