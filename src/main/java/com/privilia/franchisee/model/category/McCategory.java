/*
 * A JPA entity on the mc_category table that links each category to a parent of the same type
 * through the parent column, so the rows form a hierarchy. Calling getParent repeatedly climbs
 * that hierarchy and loads one level per step, which needs an open persistence session the whole
 * way.
 */
package com.privilia.franchisee.model.category;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 商品类别
 * <p>
 * The id is the category code itself, such as MC1200 or R1234 (see McUtils), and is assigned,
 * never generated.
 */
@Entity
@Table(name = "mc_category")
public class McCategory implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	private String id;

	/**
	 * Loaded lazily; reading the parent outside an open session may fail.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "parent")
	private McCategory parent;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public McCategory getParent() {
		return parent;
	}

	public void setParent(McCategory parent) {
		this.parent = parent;
	}

}
