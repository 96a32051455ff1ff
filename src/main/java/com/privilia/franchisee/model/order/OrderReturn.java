/*
 * JPA entity on table order_ec2channel that links an order to an outside channel: the channel
 * number, the outer order id, the delivery company and code, the order id, a process status and a
 * status. The index and size fields are not saved. A caller sets both while walking a batch of
 * these records, and isEnd then reports whether this record is the last one in the batch.
 */
package com.privilia.franchisee.model.order;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity
@Table(name = "order_ec2channel")
public class OrderReturn {
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	public long id;
	public int channel;
	@Column(name = "outerid")
	public String outerOrderId;
	@Column(name = "deliverycompany")
	public Integer deliveryCompanyId;
	public String deliveryCode;
	@Column(name = "_order")
	private String orderId;
	private long processStatus;
	/**
	 * New instances start with status 0 and createTime set to the moment of construction, so both
	 * have values before any setter is called. getStatus widens this int to a long.
	 */
	private int status = 0;
	private Date createTime = new Date();
	
	@Transient
	private int index;
	@Transient
	private int size;

	public long getId() {
		return id;
	}

	public int getChannel() {
		return channel;
	}

	public String getDeliveryCode() {
		return deliveryCode;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public void setDeliveryCode(String deliveryCode) {
		this.deliveryCode = deliveryCode;
	}

	public String getOrderId() {
		return orderId;
	}

	public long getProcessStatus() {
		return processStatus;
	}

	public long getStatus() {
		return status;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public void setProcessStatus(long processStatus) {
		this.processStatus = processStatus;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	
	public String getOuterOrderId() {
		return outerOrderId;
	}

	public Integer getDeliveryCompanyId() {
		return deliveryCompanyId;
	}

	public void setOuterOrderId(String outerOrderId) {
		this.outerOrderId = outerOrderId;
	}

	public void setDeliveryCompanyId(Integer deliveryCompanyId) {
		this.deliveryCompanyId = deliveryCompanyId;
	}


	public int getIndex() {
		return index;
	}

	public int getSize() {
		return size;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setSize(int size) {
		this.size = size;
	}
	
	/**
	 * Treats index as zero-based: with size 5, index 4 gives true and index 3 gives false. With
	 * size 0 only an index of -1 matches.
	 */
	public boolean isEnd() {
		return index == size - 1;
	}
}
