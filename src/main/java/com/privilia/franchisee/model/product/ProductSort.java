/*
 * JPA entity for one product_sort row, which ties a product to a sort code, optionally to a
 * promotion, and carries its own discount, status and creation time. The three associations load
 * lazily, so their target rows are read only when first touched. The scalar fields are plain
 * columns, and nothing in the class fills them on save.
 */
package com.privilia.franchisee.model.product;

import com.privilia.franchisee.model.code.ProductSortCode;
import com.privilia.franchisee.model.promotion.Promotion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 商品分类（活动商品、特价商品）
 * <p>
 * Sort 1302 ties a product to a promotion, 1303 marks a special-price product with no promotion.
 * Only status 1 rows are in use. This side owns the link that Promotion.products maps.
 */
@Entity
@Table(name = "product_sort")
public class ProductSort implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The persistence provider assigns the key on save, so a new instance has a null id until
	 * then.
	 */
	@Id
	@GeneratedValue
	private Long id;

	/**
	 * The column holds the product sale id.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "product")
	private Product product;

	/**
	 * Lazy, so getSort returns a reference whose code row is read on first access.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "sort")
	private ProductSortCode sort;

	/**
	 * Null when the row has no promotion; otherwise the column holds the promotion's key.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "promotion")
	private Promotion promotion;

	/**
	 * BigDecimal keeps the exact decimal value and scale instead of a binary fraction.
	 */
	private BigDecimal discount;

	/**
	 * A primitive short, so a new instance starts at 0, not the in-use value 1, until setStatus is
	 * called.
	 */
	private short status;

	/**
	 * Nothing in this class sets it, so the caller must fill it before saving.
	 */
	private Date createTime;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Product getProduct() {
		return product;
	}

	public void setProduct(Product product) {
		this.product = product;
	}

	public ProductSortCode getSort() {
		return sort;
	}

	public void setSort(ProductSortCode sort) {
		this.sort = sort;
	}

	public Promotion getPromotion() {
		return promotion;
	}

	public void setPromotion(Promotion promotion) {
		this.promotion = promotion;
	}

	public BigDecimal getDiscount() {
		return discount;
	}

	public void setDiscount(BigDecimal discount) {
		this.discount = discount;
	}

	public short getStatus() {
		return status;
	}

	public void setStatus(short status) {
		this.status = status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}
