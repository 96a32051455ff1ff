/*
 * JPA entity on table product that describes a catalogue item: name, bar code, list price,
 * manufacturer, author, edition and print details, category string, production date, SAP code,
 * binding format and create time. stockQuantity is transient, so callers fill it at runtime and it
 * is never saved. The id-only constructor gives an object with just its key set, for example to
 * refer to an existing row without loading it.
 */
package com.privilia.franchisee.model.product;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "product")
public class Product implements Serializable {
	private static final long serialVersionUID = 1L;
	@Id
	@GeneratedValue
	private Long id;
	private String name;
	private String barCode;
	private BigDecimal listPrice;
	private String manufacturer;
	private String author;
	
	/** 当前版次 */
	private String currEdition;
	
	/** 分类 */
	private String mcCategory;
	
	private Date productionDate;
	/** sap 商品编码 */
	private String sapCode;
	
	/**
	 * Not set by either constructor; stays null unless setCreateTime is called before saving.
	 */
	private Date createTime;
	
	/** 版次印次 */
	private String printNum;
	
	/**
	 * 装帧形式
	 */
	private String bindingFormat;

	/**
	 * Not stored in the table. As a primitive it reads 0 until set, so a product whose stock was
	 * never filled looks the same as one with no stock.
	 */
	@Transient
	private int stockQuantity;

	public Product() {
		super();
	}

	/**
	 * Sets only id and leaves every other field null, which fits when the caller only needs the
	 * key.
	 */
	public Product(Long id) {
		super();
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getBarCode() {
		return barCode;
	}

	public BigDecimal getListPrice() {
		return listPrice;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public String getAuthor() {
		return author;
	}

	public String getMcCategory() {
		return mcCategory;
	}

	public Date getProductionDate() {
		return productionDate;
	}

	public String getSapCode() {
		return sapCode;
	}

	public String getCurrEdition() {
		return currEdition;
	}
	
	public String getBindingFormat() {
		return bindingFormat;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setBarCode(String barCode) {
		this.barCode = barCode;
	}

	public void setListPrice(BigDecimal listPrice) {
		this.listPrice = listPrice;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public void setMcCategory(String mcCategory) {
		this.mcCategory = mcCategory;
	}

	public void setProductionDate(Date productionDate) {
		this.productionDate = productionDate;
	}

	public void setSapCode(String sapCode) {
		this.sapCode = sapCode;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setCurrEdition(String currEdition) {
		this.currEdition = currEdition;
	}

	public void setBindingFormat(String bindingFormat) {
		this.bindingFormat = bindingFormat;
	}

	public int getStockQuantity() {
		return stockQuantity;
	}

	public void setStockQuantity(int stockQuantity) {
		this.stockQuantity = stockQuantity;
	}

	public String getPrintNum() {
		return printNum;
	}

	public void setPrintNum(String printNum) {
		this.printNum = printNum;
	}

}
