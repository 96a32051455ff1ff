/*
 * A JPA entity on the keyword table that holds one keyword string with the platform id and type
 * that scope it. It has no behaviour, so any matching against these values is done by the code
 * that reads it.
 */
package com.privilia.distribute.model.product;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 异常关键字
 * <p>
 * platformId -1 applies to every platform, and type 1 to every type.
 */
@Entity
@Table(name = "keyword")
public class Keyword implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	private String keyword;

	private Long platformId;

	/**
	 * A primitive short, so a new instance holds 0 until set, and the field cannot represent a
	 * null column value.
	 */
	private short type;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public Long getPlatformId() {
		return platformId;
	}

	public void setPlatformId(Long platformId) {
		this.platformId = platformId;
	}

	public short getType() {
		return type;
	}

	public void setType(short type) {
		this.type = type;
	}

}
