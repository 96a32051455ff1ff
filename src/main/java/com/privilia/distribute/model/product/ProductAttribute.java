/*
 * A plain holder that pairs a meta id with its text value; it has no annotations, does not
 * implement Serializable, and is filled only through its setters.
 */
package com.privilia.distribute.model.product;

/**
 * 产品属性
 * <p>
 * Not an entity: one row of EcJdbcTemplateDao.findAttributeList, filled by column name.
 */
public class ProductAttribute {

	private Long metaId;

	private String value;

	public Long getMetaId() {
		return metaId;
	}

	public void setMetaId(Long metaId) {
		this.metaId = metaId;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
