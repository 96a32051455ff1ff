/*
 * Carries one page of franchisee orders with its pagination, so both travel together as one
 * serializable value.
 */
package com.privilia.franchisee.dto.order;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.order.FranchiseeOrder;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * <p>Description: [存储分销商订单列表与其分页数据的DTO类]</p>
 */
public class FranchiseeOrderListDto implements Serializable {

	private static final long serialVersionUID = 3364113874263028096L;

	private List<FranchiseeOrder> orderList;
	private Pagination pagination;

	/**
	 * Keeps the given list and pagination references as passed, without copying; the no-argument
	 * constructor leaves both null until the setters run.
	 */
	public FranchiseeOrderListDto(List<FranchiseeOrder> orderList, Pagination pagination) {
		super();
		this.orderList = orderList;
		this.pagination = pagination;
	}

	public FranchiseeOrderListDto() {
		super();
	}

	public List<FranchiseeOrder> getOrderList() {
		return orderList;
	}

	public Pagination getPagination() {
		return pagination;
	}

	public void setOrderList(List<FranchiseeOrder> orderList) {
		this.orderList = orderList;
	}

	public void setPagination(Pagination pagination) {
		this.pagination = pagination;
	}
}
