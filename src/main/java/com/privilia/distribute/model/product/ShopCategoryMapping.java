/*
 * A JPA entity on the shop_category_mapping table that pairs a channel id with a category string.
 * It has the same shape as CategoryMapping but is stored in a separate table, so rows of one are
 * never read as the other.
 */
package com.privilia.distribute.model.product;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 店铺分类映射
 * <p>
 * Maps a product category code (category) for one channel.
 */
@Entity
@Table(name = "shop_category_mapping")
public class ShopCategoryMapping implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Generated by the provider on first persist, so it is null on a new instance.
	 */
	@Id
	@GeneratedValue
	private Long id;

	private Long channelId;

	private String category;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getChannelId() {
		return channelId;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

}
