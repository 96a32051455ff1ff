/*
 * Contract for changing a franchisee's account balance. Credits come from online or offline
 * payments and from order cancellation, consignment or return. A debit comes from paying an order.
 */
package com.privilia.franchisee.service.franchisee;

import com.privilia.ec.model.returnorder.ReturnOrder;
import com.privilia.franchisee.exception.franchisee.UserNameNotExistException;
import com.privilia.franchisee.model.order.FranchiseeOrder;
import com.privilia.franchisee.model.payment.PaymentCredential;
import com.privilia.franchisee.model.user.FranchiseeAccount;
import com.privilia.franchisee.model.user.User;

import java.math.BigDecimal;

/**
 * 账户服务接口
 * 
 */
public interface FranchiseeAccountService {

	public FranchiseeAccount getAccount(Long franchiseeId);

	public void rechargeByOnline(Long franchiseeId, BigDecimal amount,
			String paymentNo, User user);

	/**
	 * The franchisee is identified by a business identity string rather than an id, and callers
	 * must handle the checked UserNameNotExistException.
	 */
	public void rechageByOffLine(String businessIdentity,
			PaymentCredential paymentCredential)
			throws UserNameNotExistException;

	public void refundByOrderCancle(Long franchiseeId, BigDecimal amount,
			FranchiseeOrder order, String cancleReason, User user);

	public void refundByOrderConsign(Long franchiseeId, BigDecimal amount,
			FranchiseeOrder order, String consignNo);

	public void refundByOrderReturn(Long franchiseeId, ReturnOrder returnOrder);
	
	/**
	 * Unlike the other balance operations, paying for an order hands a Long back to the caller.
	 */
	public Long payByOrder(FranchiseeOrder order);

}
