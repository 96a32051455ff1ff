package com.privilia.ec.model.code;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * Stand-in for the e-commerce system's code entity (outside code, written from its callers): one
 * row of table code per code, with a parent code. Every code class of the project extends it; the
 * default single-table mapping keeps each row's class in the column DTYPE.
 */
@Entity
@Table(name = "code")
public class Code implements Serializable {

	private static final long serialVersionUID = 1L;

	public static final Long DELIVERY_OPTION_ANYTIME = 2801L;

	@Id
	private Long id;

	private String name;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "parent")
	private Code parent;

	public Code() {
	}

	public Code(Long id) {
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

	public Code getParent() {
		return parent;
	}

	public void setParent(Code parent) {
		this.parent = parent;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof Code && id != null && id.equals(((Code) obj).getId());
	}

	@Override
	public int hashCode() {
		return id == null ? 0 : id.hashCode();
	}
}
