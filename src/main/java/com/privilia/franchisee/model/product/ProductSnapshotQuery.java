/*
 * Carries one flat row of snapshot data joined with product details such as barcode, author,
 * manufacturer and edition, and turns some raw values into display labels and effective prices.
 * Two sort codes, ssort and psort, and two discounts, sdiscount and pdiscount, drive the helpers.
 * A matching ssort wins over a matching psort; otherwise the stored purchase price and plain
 * labels apply. It carries no persistence mapping.
 */
package com.privilia.franchisee.model.product;

import com.privilia.framework.util.BigDecimalUtils;
import com.privilia.franchisee.model.code.ProductSortCode;
import com.privilia.franchisee.model.code.PromotionTypeCode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

public class ProductSnapshotQuery {
	
	private Long id;
	private Long productsaleid;
	private String name;
	private String outeritemid;
	/**
	 * Sort codes compared against ProductSortCode.SORT_SPECIAL and SORT_PROMOTION; null never
	 * matches.
	 */
	private Long ssort;
	private Long psort;
	private boolean onshelf;
	private int stockquantity;
	private String namesuffix;
	private BigDecimal listprice;
	private BigDecimal purchaseprice;
	private BigDecimal saleprice;
	private BigDecimal sdiscount;
	private BigDecimal pdiscount;
	private Date createtime;
	/**
	 * Promotion type id. getType returns a label for it rather than the id, while setType takes
	 * the id.
	 */
	private Long type;
	private String barcode;
	private String author;
	private String manufacturer;
	private Date productiondate;
	private String curredition;
	private String printnum;
	private String bindingformat;
	private String mccategory;
	
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Long getProductsaleid() {
		return productsaleid;
	}
	public void setProductsaleid(Long productsaleid) {
		this.productsaleid = productsaleid;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getOuteritemid() {
		return outeritemid;
	}
	public void setOuteritemid(String outeritemid) {
		this.outeritemid = outeritemid;
	}
	public Long getSsort() {
		return ssort;
	}
	public void setSsort(Long ssort) {
		this.ssort = ssort;
	}
	public Long getPsort() {
		return psort;
	}
	public void setPsort(Long psort) {
		this.psort = psort;
	}
	/**
	 * Label chosen in order: 特殊商品 (special goods) when ssort equals SORT_SPECIAL, else 促销商品
	 * (promotion goods) when psort equals SORT_PROMOTION, else 普通商品 (ordinary goods). When both
	 * codes match, the special label wins.
	 */
	public String getRealSort(){
		if(null != ssort && ssort.compareTo(ProductSortCode.SORT_SPECIAL) == 0){
			return "特殊商品";
		}else if(null != psort && psort.compareTo(ProductSortCode.SORT_PROMOTION) == 0){
			return "促销商品";
		}else{
			return "普通商品";
		}
	}
	public boolean isOnshelf() {
		return onshelf;
	}
	public void setOnshelf(boolean onshelf) {
		this.onshelf = onshelf;
	}
	public String getOnShelfText(){
		if(onshelf){
			return "上架";
		}
		return "下架";
	}
	public int getStockquantity() {
		return stockquantity;
	}
	public void setStockquantity(int stockquantity) {
		this.stockquantity = stockquantity;
	}
	public String getNamesuffix() {
		return namesuffix;
	}
	public void setNamesuffix(String namesuffix) {
		this.namesuffix = namesuffix;
	}
	public BigDecimal getListprice() {
		return listprice;
	}
	public void setListprice(BigDecimal listprice) {
		this.listprice = listprice;
	}
	/**
	 * Effective purchase price. With a special ssort and a sdiscount, it is listprice times
	 * sdiscount, so list 80 and discount 0.6 give 48 before BigDecimalUtils.format. With a
	 * promotion psort and a pdiscount, it is listprice times pdiscount; otherwise it is the stored
	 * purchaseprice. A matching code without its discount falls through to the next case, and
	 * listprice must be non-null whenever a discount is used.
	 */
	public BigDecimal getPurchaseprice() {
		if(null != ssort && ssort.compareTo(ProductSortCode.SORT_SPECIAL) == 0 && null != sdiscount){
			return BigDecimalUtils.format(listprice.multiply(sdiscount));
		}else if(null != psort && psort.compareTo(ProductSortCode.SORT_PROMOTION) == 0 && null != pdiscount){
			return BigDecimalUtils.format(listprice.multiply(pdiscount));
		}
		return purchaseprice;
	}
	public void setPurchaseprice(BigDecimal purchaseprice) {
		this.purchaseprice = purchaseprice;
	}
	public BigDecimal getSaleprice() {
		return saleprice;
	}
	public void setSaleprice(BigDecimal saleprice) {
		this.saleprice = saleprice;
	}
	public BigDecimal getSdiscount() {
		return sdiscount;
	}
	public void setSdiscount(BigDecimal sdiscount) {
		this.sdiscount = sdiscount;
	}
	public BigDecimal getPdiscount() {
		return pdiscount;
	}
	public void setPdiscount(BigDecimal pdiscount) {
		this.pdiscount = pdiscount;
	}
	/**
	 * Picks sdiscount if set, else pdiscount, checking only presence and not the sort codes. With
	 * neither, it divides the stored purchaseprice field, not the getter's discounted value, by
	 * listprice to two places, half-up, so 30 over 45 gives 0.67. That last case throws on a null
	 * price or a zero listprice.
	 */
	public BigDecimal getRealDiscount(){
		if(null != sdiscount){
			return sdiscount;
		}else if(null != pdiscount){
			return pdiscount;
		}else {
			return purchaseprice.divide(listprice, 2, RoundingMode.HALF_UP);
		}
	}
	public Date getCreatetime() {
		return createtime;
	}
	public void setCreatetime(Date createtime) {
		this.createtime = createtime;
	}
	public String getBarcode() {
		return barcode;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	public String getAuthor() {
		return author;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public String getManufacturer() {
		return manufacturer;
	}
	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}
	public Date getProductiondate() {
		return productiondate;
	}
	public void setProductiondate(Date productiondate) {
		this.productiondate = productiondate;
	}
	public String getCurredition() {
		return curredition;
	}
	public void setCurredition(String curredition) {
		this.curredition = curredition;
	}
	public String getPrintnum() {
		return printnum;
	}
	public void setPrintnum(String printnum) {
		this.printnum = printnum;
	}
	public String getBindingformat() {
		return bindingformat;
	}
	public void setBindingformat(String bindingformat) {
		this.bindingformat = bindingformat;
	}
	public String getMccategory() {
		return mccategory;
	}
	public void setMccategory(String mccategory) {
		this.mccategory = mccategory;
	}

	/**
	 * Returns a label, not the stored id: 结算促销 (settlement promotion) for SETTLEMENT_TYPE, 销售促销
	 * (sales promotion) for PROMOTION_TYPE, and 无促销 (no promotion) for null or any other value.
	 */
	public String getType() {
		if(type != null && type.compareTo(PromotionTypeCode.SETTLEMENT_TYPE) == 0){
			return "结算促销";	
		}
		else if(type != null && type.compareTo(PromotionTypeCode.PROMOTION_TYPE) == 0){
			return "销售促销";	
		}
		return "无促销";
	}
	public void setType(Long type) {
		this.type = type;
	}
	
	
}
