/*
 * A plain serializable holder of one supplied product's catalogue, price, sale and stock data,
 * with no mapping annotations, so it is filled and read only through its setters and getters.
 * Related records are held as plain Long ids rather than objects, so nothing is loaded lazily and
 * a filled instance needs no open session.
 */
package com.privilia.distribute.model.product;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 渠道商品
 * <p>
 * Not an entity: the supplied product as EcJdbcTemplateDao.getFranchiseeProduct reads it, filled
 * by column name. saleStatusId, sortId and supplyTypeId hold code ids.
 */
public class ChannelProduct implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable after compatible field changes; change it
	 * only when the serialized form has to break.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * productId and productSaleId are both Long, so the compiler cannot catch one being passed
	 * where the other is meant.
	 */
	private Long productId;

	private Long productSaleId;

	private String name;

	private String subheading;

	private String barcode;

	private String author;

	private String manufacturer;

	/**
	 * The getter returns the stored Date itself, so a caller that changes it changes this object
	 * too.
	 */
	private Date productionDate;

	private String mcCode;

	private Long workCategory;

	private Long sortId;

	/**
	 * Both prices are BigDecimal, so compare them with compareTo: equals also compares scale and
	 * treats 10.0 and 10.00 as different.
	 */
	private BigDecimal listPrice;

	private BigDecimal basePrice;

	private Long saleStatusId;

	private Long supplyTypeId;

	/**
	 * Primitive ints start at 0 and cannot hold null, so an unset stock or sales count reads as 0
	 * rather than as missing.
	 */
	private int stockQuantity;

	private int sales;

	/**
	 * Starts false on a new instance and has no third state for an unknown value.
	 */
	private boolean complex;

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public Long getProductSaleId() {
		return productSaleId;
	}

	public void setProductSaleId(Long productSaleId) {
		this.productSaleId = productSaleId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSubheading() {
		return subheading;
	}

	public void setSubheading(String subheading) {
		this.subheading = subheading;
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

	public Date getProductionDate() {
		return productionDate;
	}

	public void setProductionDate(Date productionDate) {
		this.productionDate = productionDate;
	}

	public String getMcCode() {
		return mcCode;
	}

	public void setMcCode(String mcCode) {
		this.mcCode = mcCode;
	}

	public Long getWorkCategory() {
		return workCategory;
	}

	public void setWorkCategory(Long workCategory) {
		this.workCategory = workCategory;
	}

	public Long getSortId() {
		return sortId;
	}

	public void setSortId(Long sortId) {
		this.sortId = sortId;
	}

	public BigDecimal getListPrice() {
		return listPrice;
	}

	public void setListPrice(BigDecimal listPrice) {
		this.listPrice = listPrice;
	}

	public BigDecimal getBasePrice() {
		return basePrice;
	}

	public void setBasePrice(BigDecimal basePrice) {
		this.basePrice = basePrice;
	}

	public Long getSaleStatusId() {
		return saleStatusId;
	}

	public void setSaleStatusId(Long saleStatusId) {
		this.saleStatusId = saleStatusId;
	}

	public Long getSupplyTypeId() {
		return supplyTypeId;
	}

	public void setSupplyTypeId(Long supplyTypeId) {
		this.supplyTypeId = supplyTypeId;
	}

	public int getStockQuantity() {
		return stockQuantity;
	}

	public void setStockQuantity(int stockQuantity) {
		this.stockQuantity = stockQuantity;
	}

	public int getSales() {
		return sales;
	}

	public void setSales(int sales) {
		this.sales = sales;
	}

	public boolean isComplex() {
		return complex;
	}

	public void setComplex(boolean complex) {
		this.complex = complex;
	}

}
