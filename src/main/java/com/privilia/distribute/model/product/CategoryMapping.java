/*
 * A JPA entity on the category_mapping table that pairs a channel id with a category code string
 * and holds no logic. Its mapping annotations sit on the fields, so the persistence provider reads
 * and writes the fields directly and the accessors serve application code only.
 */
package com.privilia.distribute.model.product;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 渠道类目映射
 * <p>
 * Maps a category code (mcCode) for one channel.
 */
@Entity
@Table(name = "category_mapping")
public class CategoryMapping implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null on a new instance; the provider assigns the generated value when the row is first
	 * persisted.
	 */
	@Id
	@GeneratedValue
	private Long id;

	private Long channelId;

	private String mcCode;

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

	public String getMcCode() {
		return mcCode;
	}

	public void setMcCode(String mcCode) {
		this.mcCode = mcCode;
	}

}
