/*
 * Checks how BusinessException builds its message from the bundle. The subclass picks the entry,
 * getArgs fills its placeholders, and a subclass without an entry falls back to its class name.
 */
package com.privilia.franchisee.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.privilia.franchisee.exception.franchisee.BalanceNotEnoughExcetion;
import com.privilia.franchisee.exception.franchisee.FranchiseeAccountException;
import com.privilia.franchisee.exception.franchisee.FranchiseeCashApplyException;
import com.privilia.franchisee.exception.franchisee.UploadFileTypeException;
import com.privilia.franchisee.exception.franchisee.UserNameNotExistException;
import com.privilia.franchisee.exception.order.NoSuchECOrderException;
import com.privilia.franchisee.exception.product.PurchaseDiscountNotExistException;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * BusinessException.getMessage() on the message bundle, for every subclass.
 */
public class BusinessExceptionTest {

	/**
	 * A subclass that has no entry in the bundle.
	 */
	private static class UnlistedException extends BusinessException {
		private static final long serialVersionUID = 1L;

		/**
		 * Null args leave getMessage only the missing bundle entry to go on.
		 */
		@Override
		public Object[] getArgs() {
			return null;
		}
	}

	@Test
	public void balanceMessageShowsAccountAmountAndBalance() {
		// The balance 20.5 comes back as 20.50 while 50.00 is unchanged, so amounts are shown to
		// two decimal places.
		BalanceNotEnoughExcetion e = new BalanceNotEnoughExcetion(7L, new BigDecimal("50.00"), new BigDecimal("20.5"));

		assertEquals("账户7余额不足：本次使用50.00，余额20.50", e.getMessage());
	}

	@Test
	public void everySubclassHasItsBundleTextWithTheIdentifier() {
		// Where a second constructor argument is given, it never reaches the text. The last three
		// classes give fixed texts with no argument at all.
		Object[][] cases = {
				{ new ObjectNotExistException("franchisee 7"), "对象不存在：franchisee 7" },
				{ new UserNameNotExistException("alice"), "用户名不存在：alice" },
				{ new NoSuchECOrderException("EC1001", "ignored"), "无此网售订单：EC1001" },
				{ new PurchaseDiscountNotExistException("9787", "ignored"), "商品9787没有进货折扣" },
				{ new FranchiseeAccountException("ignored"), "分销商账户异常" },
				{ new FranchiseeCashApplyException("ignored"), "分销商提现申请异常" },
				{ new UploadFileTypeException("ignored"), "上传文件的扩展名不符合要求" },
		};
		for (Object[] c : cases) {
			assertEquals(c[1], ((BusinessException) c[0]).getMessage());
		}
		IllegalStateException cause = new IllegalStateException("ec down");
		// The cause constructor keeps the very exception passed in as its cause.
		assertSame(cause, new NoSuchECOrderException(cause).getCause());
	}

	@Test
	public void subclassWithoutEntryGetsItsClassName() {
		assertEquals(UnlistedException.class.getName(), new UnlistedException().getMessage());
	}
}
