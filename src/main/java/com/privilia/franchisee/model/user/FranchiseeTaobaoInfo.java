/*
 * JPA entity for a franchisee's marketplace seller info, keyed by the franchisee's own id.
 */
package com.privilia.franchisee.model.user;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 加盟商淘宝信息
 * <p>
 * Shares the franchisee's primary key: the key column "franchisee" holds the franchisee's id,
 * which the caller assigns before saving.
 */
@Entity
@Table(name = "franchisee_taobao_info")
public class FranchiseeTaobaoInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No generated value, so each franchisee has at most one row, and saving with a null id fails.
	 */
	@Id
	@Column(name = "franchisee")
	private Long id;

	/**
	 * The marketplace's seller type, kept as its raw text.
	 */
	private String type;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
