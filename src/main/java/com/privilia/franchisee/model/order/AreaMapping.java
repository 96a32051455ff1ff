/*
 * A JPA entity on the area_mapping table that holds one province, city and district triple for
 * each platform id. It has no behaviour and stores text exactly as given, so any trimming or
 * normalising has to happen before values are set or compared.
 */
package com.privilia.franchisee.model.order;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 地区映射
 * <p>
 * One province, city and district of a platform (platformId), matched by exact text.
 */
@Entity
@Table(name = "area_mapping")
public class AreaMapping implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	/**
	 * A plain id, not an association, so no platform object is loaded with the row.
	 */
	private Long platformId;

	private String province;

	private String city;

	private String district;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getPlatformId() {
		return platformId;
	}

	public void setPlatformId(Long platformId) {
		this.platformId = platformId;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

}
