/*
 * JPA entity where each row holds an order invoice reference as a string, an update time and the
 * employee who acted.
 */
package com.privilia.franchisee.model.order;

import com.privilia.franchisee.model.user.Employee;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

@Entity
@Table(name = "franchisee_order_invoice_deliveryinfo_log")
public class OrderInvoiceDeliveryInfoLog {

	@Id
	@GeneratedValue
	private Long id;
	
	/**
	 * The invoice is referenced by a plain string column, not a mapped association, so no invoice
	 * row is loaded or checked.
	 */
	@Column(name = "orderinvoice")
	private String orderInvoiceId;

	private Date updateTime;

	/**
	 * EAGER: the operator Employee loads with every log row.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "operator")
	private Employee operator;

	public String getOrderInvoiceId() {
		return orderInvoiceId;
	}

	public void setOrderInvoiceId(String orderInvoiceId) {
		this.orderInvoiceId = orderInvoiceId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public Employee getOperator() {
		return operator;
	}

	public void setOperator(Employee operator) {
		this.operator = operator;
	}
	
}
