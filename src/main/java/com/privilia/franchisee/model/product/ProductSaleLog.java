/*
 * A JPA entity on the product_sale_log table that pairs a franchisee id and a product sale id with
 * a boolean status. Both ids are plain Long columns, so saving a row neither loads nor checks the
 * records they refer to.
 */
package com.privilia.franchisee.model.product;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 商品销售日志
 * <p>
 * franchisee and productSale hold plain ids, not associations. ProductSaleLogDao.query finds
 * the row whose status is false.
 */
@Entity
@Table(name = "product_sale_log")
public class ProductSaleLog implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	private Long franchisee;

	private Long productSale;

	/**
	 * A primitive boolean, so a new instance starts false, the value that ProductSaleLogDao.query
	 * looks for, until it is set true.
	 */
	private boolean status;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getFranchisee() {
		return franchisee;
	}

	public void setFranchisee(Long franchisee) {
		this.franchisee = franchisee;
	}

	public Long getProductSale() {
		return productSale;
	}

	public void setProductSale(Long productSale) {
		this.productSale = productSale;
	}

	public boolean isStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

}
