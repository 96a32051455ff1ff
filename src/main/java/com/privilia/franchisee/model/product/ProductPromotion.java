/*
 * A plain holder of one promoted product as a report row, mixing ids, names, display text, a stock
 * count and several prices; it has no logic and is read and written only through its accessors.
 * The all-lower-case field names make the bean property names lower case too, so renaming a field
 * to camel case changes the property name that any name-based filling relies on.
 */
package com.privilia.franchisee.model.product;

import java.math.BigDecimal;

/**
 * Not an entity: one row of PromotionDao.findPromotionProduct. The fields carry the lower-case
 * column aliases of that query; shelfstatus and freeshipping hold its display text.
 */
public class ProductPromotion {

	private String franchiseename;

	private Long productsaleid;

	private String productname;

	private String shelfstatus;

	/**
	 * A primitive int, so a missing stock value cannot be held and reads as 0.
	 */
	private int stockquantity;

	/**
	 * The four money values are independent BigDecimals; nothing here derives one from another, so
	 * each must be filled on its own.
	 */
	private BigDecimal listprice;

	private BigDecimal purchaseprice;

	private BigDecimal purchasediscount;

	private BigDecimal saleprice;

	private String freeshipping;

	private String promotionname;

	/**
	 * Nothing in this class makes promotionid and promotionname agree; each is set separately.
	 */
	private Long promotionid;

	public String getFranchiseename() {
		return franchiseename;
	}

	public void setFranchiseename(String franchiseename) {
		this.franchiseename = franchiseename;
	}

	public Long getProductsaleid() {
		return productsaleid;
	}

	public void setProductsaleid(Long productsaleid) {
		this.productsaleid = productsaleid;
	}

	public String getProductname() {
		return productname;
	}

	public void setProductname(String productname) {
		this.productname = productname;
	}

	public String getShelfstatus() {
		return shelfstatus;
	}

	public void setShelfstatus(String shelfstatus) {
		this.shelfstatus = shelfstatus;
	}

	public int getStockquantity() {
		return stockquantity;
	}

	public void setStockquantity(int stockquantity) {
		this.stockquantity = stockquantity;
	}

	public BigDecimal getListprice() {
		return listprice;
	}

	public void setListprice(BigDecimal listprice) {
		this.listprice = listprice;
	}

	public BigDecimal getPurchaseprice() {
		return purchaseprice;
	}

	public void setPurchaseprice(BigDecimal purchaseprice) {
		this.purchaseprice = purchaseprice;
	}

	public BigDecimal getPurchasediscount() {
		return purchasediscount;
	}

	public void setPurchasediscount(BigDecimal purchasediscount) {
		this.purchasediscount = purchasediscount;
	}

	public BigDecimal getSaleprice() {
		return saleprice;
	}

	public void setSaleprice(BigDecimal saleprice) {
		this.saleprice = saleprice;
	}

	public String getFreeshipping() {
		return freeshipping;
	}

	public void setFreeshipping(String freeshipping) {
		this.freeshipping = freeshipping;
	}

	public String getPromotionname() {
		return promotionname;
	}

	public void setPromotionname(String promotionname) {
		this.promotionname = promotionname;
	}

	public Long getPromotionid() {
		return promotionid;
	}

	public void setPromotionid(Long promotionid) {
		this.promotionid = promotionid;
	}

}
