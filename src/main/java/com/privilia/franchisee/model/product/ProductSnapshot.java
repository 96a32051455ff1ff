/*
 * Holds, as a JPA entity on product_snapshot, a franchisee's copy of one sale product: prices,
 * name and suffix, cover and description digests, shelf state, stock and a count of updates.
 * Status and sort are lookup rows referenced by foreign key. On new objects they default to the
 * normal-status and common-sort constants. Besides plain accessors, a few read-only helpers derive
 * display values: shelf text, discount ratio and full name.
 */
package com.privilia.franchisee.model.product;

import com.privilia.franchisee.model.code.ProductSortCode;
import com.privilia.franchisee.model.code.ProudctOuterStatusCode;
import com.privilia.franchisee.model.user.Franchisee;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.commons.lang.StringUtils;

@Entity
@Table(name = "product_snapshot")
public class ProductSnapshot implements Serializable{
	
	private static final long serialVersionUID = 6131249035012643018L;

	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	private Long id;
	/**
	 * Loaded lazily: the franchisee row is fetched when first accessed, not when the snapshot is
	 * read.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchisee")
	private Franchisee franchisee;
	@Column
	private Long productSaleId;
	@Column
	private String outerItemId;
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "outerstatus")
	private ProudctOuterStatusCode outerstatus = ProudctOuterStatusCode.CODE_STATUS_NORMAL;
	private BigDecimal purchasePrice;
	private BigDecimal salePrice;
	private String coversDigest;
	private String descriptionDigest;
	private String nameSuffix;
	private String name;
	private BigDecimal listPrice;
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "sort")
	private ProductSortCode sort = ProductSortCode.CODE_SORT_COMMON;
	@Column
	private Date createTime;
	private boolean onShelf;
	private int stockQuantity;
	private int updateNum;
	/**
	 * JPA never writes this column on insert or update, so its value comes only from what the
	 * database holds when the row is read. setTs changes the object alone.
	 */
	@Column(updatable = false, insertable = false)
	private Date ts;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Franchisee getFranchisee() {
		return franchisee;
	}

	public void setFranchisee(Franchisee franchisee) {
		this.franchisee = franchisee;
	}

	public String getOuterItemId() {
		return outerItemId;
	}

	public void setOuterItemId(String outerItemId) {
		this.outerItemId = outerItemId;
	}

	public BigDecimal getPurchasePrice() {
		return purchasePrice;
	}

	public void setPurchasePrice(BigDecimal purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public BigDecimal getSalePrice() {
		return salePrice;
	}

	public void setSalePrice(BigDecimal salePrice) {
		this.salePrice = salePrice;
	}

	public String getCoversDigest() {
		return coversDigest;
	}

	public void setCoversDigest(String coversDigest) {
		this.coversDigest = coversDigest;
	}

	public String getDescriptionDigest() {
		return descriptionDigest;
	}

	public void setDescriptionDigest(String descriptionDigest) {
		this.descriptionDigest = descriptionDigest;
	}

	public String getNameSuffix() {
		return nameSuffix;
	}

	public void setNameSuffix(String nameSuffix) {
		this.nameSuffix = nameSuffix;
	}

	public ProductSortCode getSort() {
		return sort;
	}

	public void setSort(ProductSortCode sort) {
		this.sort = sort;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getTs() {
		return ts;
	}

	public void setTs(Date ts) {
		this.ts = ts;
	}

	public String getName() {
		return name;
	}

	public BigDecimal getListPrice() {
		return listPrice;
	}

	public ProudctOuterStatusCode getOuterstatus() {
		return outerstatus;
	}

	public void setOuterstatus(ProudctOuterStatusCode outerstatus) {
		this.outerstatus = outerstatus;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setListPrice(BigDecimal listPrice) {
		this.listPrice = listPrice;
	}

	public boolean isOnShelf() {
		return onShelf;
	}

	public void setOnShelf(boolean onShelf) {
		this.onShelf = onShelf;
	}

	public int getStockQuantity() {
		return stockQuantity;
	}

	public void setStockQuantity(int stockQuantity) {
		this.stockQuantity = stockQuantity;
	}

	/**
	 * Display text: 上架 (on shelf) when onShelf is true, otherwise 下架 (off shelf).
	 */
	public String getOnShelfText() {
		if (onShelf) {
			return "上架";
		} else {
			return "下架";
		}
	}
	
	/**
	 * Ratio of purchase price to list price, kept to two decimals with half-up rounding. Purchase
	 * 45 over list 60 gives 0.75, and 10 over 30 gives 0.33. A null price throws
	 * NullPointerException, and a zero list price throws ArithmeticException.
	 */
	public BigDecimal getDiscount() {
		return purchasePrice.divide(listPrice, 2, RoundingMode.HALF_UP);
	}
	
	/**
	 * Appends the suffix only when it has non-whitespace text. Name Tea with suffix ' 500g' gives
	 * 'Tea 500g', while a null or blank suffix gives just 'Tea'.
	 */
	public String getFullName(){
		return name + (StringUtils.isNotBlank(nameSuffix)?nameSuffix:"");
	}

	public int getUpdateNum() {
		return updateNum;
	}

	public void setUpdateNum(int updateNum) {
		this.updateNum = updateNum;
	}
	
	/**
	 * Raises the update counter by one on this object. The column changes only when the entity is
	 * saved or flushed.
	 */
	public void addUpdateNum() {
		this.updateNum ++;
	}

	public Long getProductSaleId() {
		return productSaleId;
	}

	public void setProductSaleId(Long productSaleId) {
		this.productSaleId = productSaleId;
	}
	
}
