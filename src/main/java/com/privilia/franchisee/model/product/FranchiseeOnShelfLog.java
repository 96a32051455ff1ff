/*
 * A JPA entity on the franchisee_on_shelf_log table whose only mapped field is the generated key.
 * Saving a new instance writes just that key, so every other column of the table must accept null
 * or carry a default.
 */
package com.privilia.franchisee.model.product;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 加盟商上下架日志
 * <p>
 * Only saved (FranchiseeOnShelfLogDao); nothing reads its fields, so it maps just the id.
 */
@Entity
@Table(name = "franchisee_on_shelf_log")
public class FranchiseeOnShelfLog implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

}
