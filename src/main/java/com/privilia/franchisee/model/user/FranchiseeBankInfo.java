/*
 * JPA entity for a franchisee's bank info, keyed one to one by the franchisee's own id.
 */
package com.privilia.franchisee.model.user;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 加盟商银行信息
 * <p>
 * Shares the franchisee's primary key: the key column "franchisee" holds the franchisee's id,
 * which the caller assigns before saving.
 */
@Entity
@Table(name = "franchisee_bank_info")
public class FranchiseeBankInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@Column(name = "franchisee")
	private Long id;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

}
