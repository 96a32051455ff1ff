/*
 * Maps one row of product_mapping, tying a product id to a cid and a sellerCids string.
 */
package com.privilia.franchisee.model.product;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "product_mapping")
public class ProductMapping implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * The id is not generated, so a caller must set it before persisting. Because it is a
	 * primitive long, an unset id is 0.
	 */
	@Id
	private long id;
	private long cid;
	private String sellerCids;
	private long productId;
	
	public long getId() {
		return id;
	}
	
	public long getCid() {
		return cid;
	}
	public String getSellerCids() {
		return sellerCids;
	}
	public long getProductId() {
		return productId;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setCid(long cid) {
		this.cid = cid;
	}
	public void setSellerCids(String sellerCids) {
		this.sellerCids = sellerCids;
	}
	public void setProductId(long productId) {
		this.productId = productId;
	}
}
