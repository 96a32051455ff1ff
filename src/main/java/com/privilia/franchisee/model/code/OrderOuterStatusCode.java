/*
 * Code entity for an order's status on the external trading platform, numbered 2201 to 2207, with
 * a shared prebuilt instance for each. It also holds a few string status markers. Two static
 * checks sort a status into groups: isPay accepts the three states after payment, and isEffective
 * adds awaiting payment to that set.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * 订单外部状态码表
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class OrderOuterStatusCode extends Code {

	/**
	 * The states run from 2201 (awaiting payment) to 2207 (partly shipped).
	 */
	public static final Long STATUS_WAIT_BUYER_PAY = 2201L; // 等待买家付款
	public static final Long STATUS_WAIT_SELLER_SEND_GOODS = 2202L; // 等待卖家发货,即:买家已付款
	public static final Long STATUS_WAIT_BUYER_CONFIRM_GOODS = 2203L; // 等待买家确认收货,即:卖家已发货
	public static final Long STATUS_TRADE_FINISHED = 2204L; // 交易成功
	public static final Long STATUS_TRADE_CLOSED = 2205L; // 交易关闭
	public static final Long STATUS_TRADE_REFUND = 2206L; // 交易退款
	public static final Long STATUS_SELLER_CONSIGNED_PART = 2207L; // 卖家部分发货

	/**
	 * These are string markers kept apart from the numeric ids, so they are never compared with
	 * the code instances.
	 */
	public static final String NO_REFUND = "NO_REFUND";
	public static final String ORDER_STATUS_TRADE_CLOSED_BY_TAOBAO = "TRADE_CLOSED_BY_TAOBAO";// 在订单使用时获取标识-交易关闭
	public static final String ORDER_NOT_CONSIGN = "NOT_CONSIGN";
	/**
	 * Each is built from its id alone. The checks below compare against these instances with
	 * Code's equals.
	 */
	public static final OrderOuterStatusCode CODE_STATUS_WAIT_BUYER_PAY = new OrderOuterStatusCode(
			OrderOuterStatusCode.STATUS_WAIT_BUYER_PAY);
	public static final OrderOuterStatusCode CODE_STATUS_WAIT_SELLER_SEND_GOODS = new OrderOuterStatusCode(
			OrderOuterStatusCode.STATUS_WAIT_SELLER_SEND_GOODS);
	public static final OrderOuterStatusCode CODE_STATUS_WAIT_BUYER_CONFIRM_GOODS = new OrderOuterStatusCode(
			OrderOuterStatusCode.STATUS_WAIT_BUYER_CONFIRM_GOODS);
	public static final OrderOuterStatusCode CODE_STATUS_TRADE_FINISHED = new OrderOuterStatusCode(
			OrderOuterStatusCode.STATUS_TRADE_FINISHED);
	public static final OrderOuterStatusCode CODE_STATUS_TRADE_CLOSED = new OrderOuterStatusCode(
			OrderOuterStatusCode.STATUS_TRADE_CLOSED);
	public static final OrderOuterStatusCode CODE_STATUS_TRADE_REFUND = new OrderOuterStatusCode(
			OrderOuterStatusCode.STATUS_TRADE_REFUND);
	public static final OrderOuterStatusCode CODE_SELLER_CONSIGNED_PART = new OrderOuterStatusCode(
			OrderOuterStatusCode.STATUS_SELLER_CONSIGNED_PART);
	
	private static final long serialVersionUID = 1L;

	public OrderOuterStatusCode() {
		super();
	}

	public OrderOuterStatusCode(Long id) {
		super(id);
	}

	/**
	 * 判断外部状态是否有效(待付款或已付款)
	 * 
	 * @param outerStatus
	 * @return 是否有效
	 */
	public static boolean isEffective(OrderOuterStatusCode outerStatus) {
		// Awaiting payment or any paid state counts as effective. For example, TRADE_CLOSED (2205)
		// returns false, and so does null.
		if (outerStatus != null
				&& (CODE_STATUS_WAIT_BUYER_PAY.equals(outerStatus) || isPay(outerStatus))) {
			return true;
		}
		return false;
	}

	/**
	 * 判断订单是否付过款
	 * 
	 * @param outerStatus
	 * @return 是否已付款
	 */
	public static boolean isPay(OrderOuterStatusCode outerStatus) {

		// True only for 2202, 2203 and 2204. Refund (2206) and partial shipping (2207) return
		// false, as does null.
		if (outerStatus != null
				&& (CODE_STATUS_WAIT_SELLER_SEND_GOODS.equals(outerStatus)
						|| CODE_STATUS_WAIT_BUYER_CONFIRM_GOODS.equals(outerStatus) || CODE_STATUS_TRADE_FINISHED
							.equals(outerStatus))) {
			return true;
		}
		return false;
	}

}
