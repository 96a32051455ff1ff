/*
 * A plain holder of one named block of content, set and read only through its accessors; unlike
 * the entity classes, it does not implement Serializable.
 */
package com.privilia.distribute.model.product;

/**
 * 产品描述
 * <p>
 * Not an entity: one row of EcJdbcTemplateDao.findDescriptionList, filled by column name.
 */
public class ProductDescription {

	private String name;

	private String content;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
