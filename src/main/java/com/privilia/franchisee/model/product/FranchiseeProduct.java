/*
 * Plain, non-entity extension of ChannelProduct that adds franchisee-specific data: the owning
 * franchisee, a product snapshot, a product mapping and a free-shipping flag. No JPA mapping is
 * declared here, so these fields are carried in memory, and the object is Serializable for
 * transfer. FranchiseeProductHolder keeps one of these objects per thread.
 */
package com.privilia.franchisee.model.product;

import com.privilia.distribute.model.product.ChannelProduct;
import com.privilia.franchisee.model.user.Franchisee;

import java.io.Serializable;

/**
 * 加盟商商品
 */
public class FranchiseeProduct extends ChannelProduct implements Serializable {
	private static final long serialVersionUID = 1L;
	private Franchisee franchisee;
	private ProductSnapshot productSnapshot;
	private ProductMapping productMapping;
	/**
	 * Primitive flag, so it reads as false, meaning no free shipping, until setFreeShip is called.
	 */
	private boolean freeShip;

	public Franchisee getFranchisee() {
		return franchisee;
	}

	public void setFranchisee(Franchisee franchisee) {
		this.franchisee = franchisee;
	}

	public ProductSnapshot getProductSnapshot() {
		return productSnapshot;
	}

	public void setProductSnapshot(ProductSnapshot productSnapshot) {
		this.productSnapshot = productSnapshot;
	}

	public ProductMapping getProductMapping() {
		return productMapping;
	}

	public void setProductMapping(ProductMapping productMapping) {
		this.productMapping = productMapping;
	}
	
	public boolean isFreeShip() {
		return freeShip;
	}

	public void setFreeShip(boolean freeShip) {
		this.freeShip = freeShip;
	}

}
