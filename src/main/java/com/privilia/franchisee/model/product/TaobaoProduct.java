/*
 * Holds, in plain fields with no persistence mapping, how one product sale id relates to a Taobao
 * listing: the Taobao product id, category id, price and status text, plus a separate cid and an
 * own flag.
 */
package com.privilia.franchisee.model.product;

import java.math.BigDecimal;

public class TaobaoProduct {
	private Long productSaleId;
	private Long taobaoProductId;
	/**
	 * Primitive, so it reads false until set. Every other field is an object reference and stays
	 * null until set.
	 */
	private boolean own;
	private Long taobaoCid;
	private BigDecimal taobaoPrice;
	
	private String taobaoStatus;
	private Long cid;
	public Long getCid() {
		return cid;
	}
	public void setCid(Long cid) {
		this.cid = cid;
	}
	public Long getProductSaleId() {
		return productSaleId;
	}
	public void setProductSaleId(Long productSaleId) {
		this.productSaleId = productSaleId;
	}
	public Long getTaobaoProductId() {
		return taobaoProductId;
	}
	public void setTaobaoProductId(Long taobaoProductId) {
		this.taobaoProductId = taobaoProductId;
	}
	public boolean isOwn() {
		return own;
	}
	public void setOwn(boolean own) {
		this.own = own;
	}
	public Long getTaobaoCid() {
		return taobaoCid;
	}
	public void setTaobaoCid(Long taobaoCid) {
		this.taobaoCid = taobaoCid;
	}
	public BigDecimal getTaobaoPrice() {
		return taobaoPrice;
	}
	public void setTaobaoPrice(BigDecimal taobaoPrice) {
		this.taobaoPrice = taobaoPrice;
	}
	public String getTaobaoStatus() {
		return taobaoStatus;
	}
	public void setTaobaoStatus(String taobaoStatus) {
		this.taobaoStatus = taobaoStatus;
	}
}
