/*
 * Records one product line of a franchisee order. It holds links to the order and to a product
 * snapshot, the store product id, the quantities bought, delivered and returned, the supplier's
 * line id and status, and the prices at ordering time. Money fields start at zero and quantities
 * at 0, so arithmetic on a fresh item never meets an unset value. getDiscount is the only derived
 * value, the ratio of sale price to list price. productSale is held in memory only and never
 * written to the table.
 */
package com.privilia.franchisee.model.order;

import com.privilia.ec.model.product.ProductSale;
import com.privilia.franchisee.model.code.OrderOuterStatusCode;
import com.privilia.franchisee.model.product.ProductSnapshot;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 加盟商订单项
 *
 */
@Entity
@Table(name = "franchisee_order_item")
public class FranchiseeOrderItem implements Serializable{
	
	private static final long serialVersionUID = -2280729167223013639L;

	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Lazily loaded. Each item holds the foreign key of its order in the franchiseeorder column.
	 */
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchiseeorder")
	private FranchiseeOrder franchiseeOrder;
	
	/** 商品快照*/
	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "productSnapshot")
	private ProductSnapshot productSnapshot;
	
	/** 商城商品ID*/
	private Long  productSaleId;
	
	/** 供应商订单行ID*/
	private String outerItemId;
	
	/** 数量*/
	private int purchaseQuantity;
	
	private int deliveryQuantity;
	
	private int returnQuantity; 
	
	/** 供应商状态*/
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "outerstatus")
	private OrderOuterStatusCode outerStatus;
	
	/** 下单价*/
	private BigDecimal salePrice = BigDecimal.ZERO;
	
	/** 节省*/
	private BigDecimal saveMoney=BigDecimal.ZERO;
	
	/** 进价*/
	private BigDecimal purchasePrice=BigDecimal.ZERO;
	
	/** 原价*/
	private BigDecimal listPrice=BigDecimal.ZERO;
	
	/**供应商Id*/
	private String outerId;
	
	/**
	 * Transient: set in memory only and gone once the item is reloaded. productSaleId is the
	 * persisted reference.
	 */
	@Transient
	private ProductSale productSale;
	
	public Long getId() {
		return id;
	}

	public FranchiseeOrder getFranchiseeOrder() {
		return franchiseeOrder;
	}

	public ProductSnapshot getProductSnapshot() {
		return productSnapshot;
	}

	public Long getProductSaleId() {
		return productSaleId;
	}

	public String getOuterItemId() {
		return outerItemId;
	}

	public int getPurchaseQuantity() {
		return purchaseQuantity;
	}

	public int getDeliveryQuantity() {
		return deliveryQuantity;
	}

	public int getReturnQuantity() {
		return returnQuantity;
	}

	public BigDecimal getSalePrice() {
		return salePrice;
	}

	public BigDecimal getSaveMoney() {
		return saveMoney;
	}

	public BigDecimal getPurchasePrice() {
		return purchasePrice;
	}

	public BigDecimal getListPrice() {
		return listPrice;
	}

	public String getOuterId() {
		return outerId;
	}

	/**
	 * Returns salePrice divided by listPrice, kept to two decimals with HALF_UP rounding. For
	 * example, 66.50 over 99.00 is 0.6717…, returned as 0.67, and 120 over 100 gives 1.20. A list
	 * price of zero in any scale returns 0, because compareTo treats 0 and 0.00 as equal where
	 * equals would not.
	 */
	public BigDecimal getDiscount() {
		if (BigDecimal.ZERO.compareTo(listPrice) == 0)
			return BigDecimal.ZERO;//原价为0时返回0，避免抛出异常：Division by zero
		return salePrice.divide(listPrice,2,RoundingMode.HALF_UP);
	}
	
	public void setId(Long id) {
		this.id = id;
	}

	public void setFranchiseeOrder(FranchiseeOrder franchiseeOrder) {
		this.franchiseeOrder = franchiseeOrder;
	}

	public void setProductSnapshot(ProductSnapshot productSnapshot) {
		this.productSnapshot = productSnapshot;
	}

	public void setProductSaleId(Long productSaleId) {
		this.productSaleId = productSaleId;
	}

	public void setOuterItemId(String outerItemId) {
		this.outerItemId = outerItemId;
	}

	public void setPurchaseQuantity(int purchaseQuantity) {
		this.purchaseQuantity = purchaseQuantity;
	}

	public void setDeliveryQuantity(int deliveryQuantity) {
		this.deliveryQuantity = deliveryQuantity;
	}

	public void setReturnQuantity(int returnQuantity) {
		this.returnQuantity = returnQuantity;
	}

	public void setSalePrice(BigDecimal salePrice) {
		this.salePrice = salePrice;
	}

	public void setSaveMoney(BigDecimal saveMoney) {
		this.saveMoney = saveMoney;
	}

	public void setPurchasePrice(BigDecimal purchasePrice) {
		this.purchasePrice = purchasePrice;
	}

	public void setListPrice(BigDecimal listPrice) {
		this.listPrice = listPrice;
	}

	public void setOuterId(String outerId) {
		this.outerId = outerId;
	}

	public OrderOuterStatusCode getOuterStatus() {
		return outerStatus;
	}

	public void setOuterStatus(OrderOuterStatusCode outerStatus) {
		this.outerStatus = outerStatus;
	}

	public ProductSale getProductSale() {
		return productSale;
	}

	public void setProductSale(ProductSale productSale) {
		this.productSale = productSale;
	}

	
}
