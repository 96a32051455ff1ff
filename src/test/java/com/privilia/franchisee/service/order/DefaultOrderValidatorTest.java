/*
 * Drives DefaultOrderValidator over orders built by two helpers. Each test starts from an order
 * that passes every check and changes one field. It then reads the comma-joined codes in
 * auditReasons, the needProcess and audit flags, and the text that getErrorString maps the codes
 * to. Codes are rebuilt on every validate call. Which checks run depends on whether the order is
 * paid, audited and has an effective item.
 */
package com.privilia.franchisee.service.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.privilia.franchisee.model.code.OrderOuterStatusCode;
import com.privilia.franchisee.model.order.FranchiseeOrder;
import com.privilia.franchisee.model.order.FranchiseeOrderConsignee;
import com.privilia.franchisee.model.order.FranchiseeOrderItem;
import com.privilia.franchisee.model.order.UserPayment;
import com.privilia.franchisee.model.product.ProductSnapshot;

import org.junit.Test;

/**
 * DefaultOrderValidator on orders built here: the error codes it appends, the flags it sets, and
 * the text that FranchiseeOrder.getErrorString gives for them.
 */
public class DefaultOrderValidatorTest {

	private static final Long AREA = 100L;

	private final DefaultOrderValidator validator = new DefaultOrderValidator();

	/**
	 * A paid or unpaid order in area, with a zip code, a valid mobile and one effective item
	 * whose snapshot matches its sale id.
	 */
	private static FranchiseeOrder order(boolean paid, Long ecAreaId) {
		FranchiseeOrder order = new FranchiseeOrder();
		FranchiseeOrderConsignee consignee = new FranchiseeOrderConsignee();
		consignee.setEcAreaId(ecAreaId);
		consignee.setZipCode("200000");
		consignee.setMobile("13800138000");
		order.setConsignee(consignee);
		UserPayment payment = new UserPayment();
		payment.setPay(paid);
		order.setUserPayment(payment);
		// The single item's snapshot matches its sale id 5, so a paid order from this helper
		// raises no code.
		order.addItem(item(OrderOuterStatusCode.CODE_STATUS_WAIT_SELLER_SEND_GOODS, 5L, 5L));
		return order;
	}

	/**
	 * An item with the given status and sale id, and a snapshot of snapshotSaleId (none when
	 * null).
	 */
	private static FranchiseeOrderItem item(OrderOuterStatusCode status, Long saleId, Long snapshotSaleId) {
		FranchiseeOrderItem item = new FranchiseeOrderItem();
		item.setOuterStatus(status);
		item.setProductSaleId(saleId);
		// With snapshotSaleId null the item gets no snapshot at all, which counts as a mismatch
		// when the item is effective.
		if (snapshotSaleId != null) {
			ProductSnapshot snapshot = new ProductSnapshot();
			snapshot.setProductSaleId(snapshotSaleId);
			item.setProductSnapshot(snapshot);
		}
		return item;
	}

	@Test
	public void paidOrderWithBlankZipCodeGetsZipCodeErrorOnly() {
		FranchiseeOrder order = order(true, AREA);
		// A zip code of only spaces counts as empty.
		order.getConsignee().setZipCode("  ");
		// The old reason c is gone afterwards, so validate rebuilds the reasons instead of adding
		// to them.
		order.setAuditReasons("c");

		validator.validate(order);

		assertEquals("z", order.getAuditReasons());
		assertTrue(order.isNeedProcess());
		// A zip error alone needs processing but leaves the order unaudited.
		assertFalse(order.isAudit());
		assertEquals("邮编为空", order.getErrorString());
	}

	@Test
	public void cleanPaidOrderNeedsNoProcess() {
		FranchiseeOrder order = order(true, AREA);
		// needProcess and the old reason z are both reset when nothing is found.
		order.setNeedProcess(true);
		order.setAuditReasons("z");

		validator.validate(order);

		assertNull(order.getAuditReasons());
		assertFalse(order.isNeedProcess());
		// With no codes the error string is empty while the reasons stay null.
		assertEquals("", order.getErrorString());
	}

	@Test
	public void unpaidOrderGetsOnlyKmtAndItemChecks() {
		// Area 6154 raises code k, and the missing zip code, missing mobile and the remark are not
		// flagged on an unpaid order.
		FranchiseeOrder order = order(false, 6154L);
		order.getConsignee().setZipCode(null);
		order.getConsignee().setMobile(null);
		order.getConsignee().setUserRemark("call first");
		// An item waiting for payment still counts as effective, so sale 6 against snapshot 7
		// raises p.
		order.addItem(item(OrderOuterStatusCode.CODE_STATUS_WAIT_BUYER_PAY, 6L, 7L));

		validator.validate(order);

		// Codes appear in the order the checks run, k before p, joined by commas.
		assertEquals("k,p", order.getAuditReasons());
		assertTrue(order.isNeedProcess());
		assertEquals("港澳台订单,商品匹配失败", order.getErrorString());
	}

	@Test
	public void paidOrderWithoutAreaGetsAreaError() {
		// A null area is the only fault, giving a.
		FranchiseeOrder order = order(true, null);

		validator.validate(order);

		assertEquals("a", order.getAuditReasons());
		assertEquals("区域匹配失败", order.getErrorString());
	}

	@Test
	public void contactPassesOnMobileOf11Or7Or8CharsOrPhoneOf7Chars() {
		// mobile, phone, contact error expected
		Object[][] cases = {
				{ "1234567", null, false },
				{ "12345678", null, false },
				{ "12345", " ", true },
				{ "1234567890", "1234567", false },
				{ null, "1234567", false },
				{ "  ", "123456", true },
		};
		for (Object[] c : cases) {
			FranchiseeOrder order = order(true, AREA);
			// Mobile numbers of 7 or 8 characters pass alone, and a 10-character mobile passes
			// with a 7-character phone. A 5-character mobile with a blank phone fails, and so does
			// a blank mobile with a 6-character phone.
			order.getConsignee().setMobile((String) c[0]);
			order.getConsignee().setPhone((String) c[1]);

			validator.validate(order);

			// Reasons are null when nothing is found, so null becomes empty text before the
			// contains check.
			String reasons = order.getAuditReasons() == null ? "" : order.getAuditReasons();
			assertEquals("mobile " + c[0] + ", phone " + c[1], c[2], reasons.contains("c"));
		}
	}

	@Test
	public void everyProductSaleMismatchGetsProductError() {
		// Each row fails the match in its own way: no sale id, no snapshot, or a finished item
		// whose snapshot is another sale.
		FranchiseeOrderItem[] mismatches = {
				item(OrderOuterStatusCode.CODE_STATUS_WAIT_SELLER_SEND_GOODS, null, 5L),
				item(OrderOuterStatusCode.CODE_STATUS_WAIT_SELLER_SEND_GOODS, 5L, null),
				item(OrderOuterStatusCode.CODE_STATUS_TRADE_FINISHED, 5L, 8L),
		};
		for (FranchiseeOrderItem mismatch : mismatches) {
			FranchiseeOrder order = order(true, AREA);
			// A closed item is not effective, so its missing snapshot is not checked.
			order.addItem(item(OrderOuterStatusCode.CODE_STATUS_TRADE_CLOSED, null, null));
			// Only p is expected, so the closed item without a snapshot adds nothing.
			order.addItem(mismatch);

			validator.validate(order);

			assertEquals("p", order.getAuditReasons());
			assertTrue(order.isNeedProcess());
		}
	}

	@Test
	public void orderWithoutEffectiveItemIsRefundedAndAudited() {
		FranchiseeOrder order = new FranchiseeOrder();
		// Reuses the helper's consignee with zip code, mobile and area, so only the remark and the
		// items can raise codes.
		FranchiseeOrderConsignee consignee = order(true, AREA).getConsignee();
		consignee.setUserRemark("leave at the door");
		order.setConsignee(consignee);
		UserPayment payment = new UserPayment();
		payment.setPay(true);
		order.setUserPayment(payment);
		order.addItem(item(OrderOuterStatusCode.CODE_STATUS_TRADE_REFUND, 5L, 5L));
		// Refunded and closed items leave the order with no effective item.
		order.addItem(item(OrderOuterStatusCode.CODE_STATUS_TRADE_CLOSED, null, null));

		// Without the item checks only the remark counts.
		validator.validate(order, false);
		assertEquals("m", order.getAuditReasons());

		// The full check finds no effective item, adds r and sets the audit flag, and the rebuilt
		// reasons no longer hold m.
		validator.validate(order);
		// Marked audited, so the remark is not flagged.
		assertEquals("r", order.getAuditReasons());
		assertTrue(order.isNeedProcess());
		assertTrue(order.isAudit());
		// r alone gives the all-refunded text.
		assertEquals("全部已退款", order.getErrorString());
	}

	@Test
	public void remarkIsFlaggedOnlyWhenNotAudited() {
		FranchiseeOrder order = order(true, AREA);
		order.getConsignee().setUserRemark("gift wrap");
		validator.validate(order);
		assertEquals("m", order.getAuditReasons());
		// m alone gives the remark text.
		assertEquals("有备注", order.getErrorString());

		// An audited order keeps its audit flag and skips the remark and product checks.
		order.setAudit(true);
		order.addItem(item(OrderOuterStatusCode.CODE_STATUS_WAIT_SELLER_SEND_GOODS, 5L, 9L));
		validator.validate(order);
		assertNull(order.getAuditReasons());
		// With no codes, needProcess is false even though the order stays audited.
		assertFalse(order.isNeedProcess());
		assertTrue(order.isAudit());
	}

	@Test
	public void errorCodesAreKeptOnceAndUnknownOnesHaveNoText() {
		FranchiseeOrder order = new FranchiseeOrder();
		// appendErrorCode takes a single char, like the validator's own codes.
		order.appendErrorCode(DefaultOrderValidator.ERROR_CODE_BALANCE);
		order.appendErrorCode('x');
		order.appendErrorCode(DefaultOrderValidator.ERROR_CODE_BALANCE);
		order.appendErrorCode(DefaultOrderValidator.ERROR_CODE_KMT);

		// The repeated b is kept once, and codes keep the order in which they were first appended.
		assertEquals("b,x,k", order.getAuditReasons());
		// x stays in the reasons but has no text, so the error string lists only b and k.
		assertEquals("余额不足,港澳台订单", order.getErrorString());
	}
}
