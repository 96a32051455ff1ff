/*
 * Code entity in the code table naming why a franchisee account balance changed. TYPE 1100 heads
 * the group, and the reasons are numbered 1101 through 1109.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "code")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class FranchiseeAccountUseCode extends Code {
	public static final Long TYPE = 1100L; // 类型
	public static final Long CHARGE_ONLINE = 1101L; // 在线充值
	public static final Long CHARGE_OFFLINE = 1102L; // 线下充值
	/**
	 * The payment deduction (1103) is the counterpart of the refund and compensation reasons that
	 * follow.
	 */
	public static final Long PAY_ORDER = 1103L; // 订单支付冲减
	public static final Long REFUND_ORDER = 1104L; // 订单取消
	public static final Long COMPENSATE_ORDER = 1105L; // 订单商品缺货补偿
	public static final Long COMMISSION = 1106L;//佣金返点
	public static final Long APPLY_TO_CASH = 1107L;//提现
	/**
	 * 1104 covers cancellation before shipping, 1108 covers a refund after shipping, and 1109
	 * covers a refund from a return request.
	 */
	public static final Long REFUND_CONSIGN = 1108L;//订单发货后退款
	public static final Long REFUND_ORDER_RETURN = 1109L;// 退货申请退款

	private static final long serialVersionUID = 1L;

	public FranchiseeAccountUseCode() {
		super();
	}

	/**
	 * Wraps one of the reason ids as a code instance.
	 */
	public FranchiseeAccountUseCode(Long id) {
		super(id);
	}

}
