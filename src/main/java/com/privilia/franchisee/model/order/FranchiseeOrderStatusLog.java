/*
 * A JPA entity on the franchisee_order_status_log table that ties each status log row to its order
 * through the franchiseeorder column. This class is the only place that column is written, so
 * setFranchiseeOrder must be called before saving for the link to be stored.
 */
package com.privilia.franchisee.model.order;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 加盟商订单状态日志
 * <p>
 * This side owns the link that FranchiseeOrder.franchiseeOrderStatusLogs maps.
 */
@Entity
@Table(name = "franchisee_order_status_log")
public class FranchiseeOrderStatusLog implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long id;

	/**
	 * Lazy: the order is fetched only when it is first read inside a session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchiseeorder")
	private FranchiseeOrder franchiseeOrder;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public FranchiseeOrder getFranchiseeOrder() {
		return franchiseeOrder;
	}

	public void setFranchiseeOrder(FranchiseeOrder franchiseeOrder) {
		this.franchiseeOrder = franchiseeOrder;
	}

}
