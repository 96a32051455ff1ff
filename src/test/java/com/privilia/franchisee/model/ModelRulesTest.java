/*
 * Builds model objects in memory and checks the values they derive from each other. These are
 * order totals from items, refunds and invoice money from payments, account details and totals,
 * snapshot counters, query prices and labels from sort codes and discounts, and per-thread
 * holders. Items join their order through addItem and details join their account through
 * addAccountDetail, and both set the back link.
 */
package com.privilia.franchisee.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.privilia.franchisee.model.code.FranchiseeAccountUseCode;
import com.privilia.franchisee.model.code.OrderOuterStatusCode;
import com.privilia.franchisee.model.code.ProductSortCode;
import com.privilia.franchisee.model.code.PromotionTypeCode;
import com.privilia.franchisee.model.order.FranchiseeOrder;
import com.privilia.franchisee.model.order.FranchiseeOrderItem;
import com.privilia.franchisee.model.order.FranchiseeOrderPayment;
import com.privilia.franchisee.model.order.UserPayment;
import com.privilia.franchisee.model.product.FranchiseeProduct;
import com.privilia.franchisee.model.product.FranchiseeProductHolder;
import com.privilia.franchisee.model.product.ProductSnapshot;
import com.privilia.franchisee.model.product.ProductSnapshotQuery;
import com.privilia.franchisee.model.user.Franchisee;
import com.privilia.franchisee.model.user.FranchiseeAccount;
import com.privilia.franchisee.model.user.FranchiseeAccountDetail;
import com.privilia.franchisee.model.user.FranchiseeHolder;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

/**
 * The rules that the model classes compute in memory: order sums, payment refunds, account
 * details, snapshot counters, query prices and the thread-local holders.
 */
public class ModelRulesTest {

	private static BigDecimal money(String value) {
		return new BigDecimal(value);
	}

	/**
	 * Only status, quantities and three prices are set, so list price and snapshot stay unset on
	 * these items.
	 */
	private static FranchiseeOrderItem item(Long status, int purchase, int delivery, int returned, String salePrice,
			String purchasePrice, String saveMoney) {
		FranchiseeOrderItem item = new FranchiseeOrderItem();
		item.setOuterStatus(new OrderOuterStatusCode(status));
		item.setPurchaseQuantity(purchase);
		item.setDeliveryQuantity(delivery);
		item.setReturnQuantity(returned);
		item.setSalePrice(money(salePrice));
		item.setPurchasePrice(money(purchasePrice));
		item.setSaveMoney(money(saveMoney));
		return item;
	}

	@Test
	public void orderSumsQuantitiesAndMoneyOverItsItems() {
		FranchiseeOrder order = new FranchiseeOrder();
		FranchiseeOrderItem returned = item(OrderOuterStatusCode.STATUS_TRADE_FINISHED, 3, 2, 1, "10.50", "8.00", "1.50");
		// addItem also sets the item's link back to the order, checked by assertSame below.
		order.addItem(returned);
		order.addItem(item(OrderOuterStatusCode.STATUS_TRADE_FINISHED, 2, 2, 0, "20.00", "15.00", "0.50"));

		assertSame(order, returned.getFranchiseeOrder());
		// Quantities sum over items: purchase 3 + 2 = 5 and delivery 2 + 2 = 4.
		assertEquals(5, order.getPurchaseQuantity());
		assertEquals(4, order.getDeliveryQuantity());
		// One returned unit makes this a return order, and the return money is the returned
		// quantity times the sale price, 1 × 10.50 = 10.50.
		assertTrue(order.isReturnOrder());
		assertEquals(money("10.50"), order.getRetrunMoney());
		// Prices are weighted by purchase quantity: sale 3 × 10.50 + 2 × 20.00 = 71.50 and
		// purchase 3 × 8.00 + 2 × 15.00 = 54.00. Saving adds 1.50 + 0.50 = 2.00 unweighted.
		assertEquals(money("71.50"), order.getSalePrice());
		assertEquals(money("54.00"), order.getPurchasePrice());
		assertEquals(money("2.00"), order.getSaveMoney());
	}

	@Test
	public void orderWithoutReturnedItemsReturnsNoMoney() {
		FranchiseeOrder order = new FranchiseeOrder();
		order.addItem(item(OrderOuterStatusCode.STATUS_TRADE_FINISHED, 2, 2, 0, "20.00", "15.00", "0.00"));

		assertFalse(order.isReturnOrder());
		// With no returned units the result equals BigDecimal.ZERO under equals, which compares
		// scale, so it has scale 0 and not 0.00.
		assertEquals(BigDecimal.ZERO, order.getRetrunMoney());
	}

	@Test
	public void itemDiscountIsSalePriceOverListPriceAndZeroWithoutListPrice() {
		FranchiseeOrderItem item = new FranchiseeOrderItem();
		item.setSalePrice(money("33"));
		item.setListPrice(money("45"));
		// 33 / 45 = 0.7333..., kept to two places as 0.73.
		assertEquals(money("0.73"), item.getDiscount());

		item.setListPrice(money("0.00"));
		// A zero list price gives ZERO rather than failing on a division by zero.
		assertEquals(BigDecimal.ZERO, item.getDiscount());
	}

	@Test
	public void userPaymentInvoicesPaidMoneyLessDeliveryAndRefundedItems() {
		FranchiseeOrder order = new FranchiseeOrder();
		order.addItem(item(OrderOuterStatusCode.STATUS_TRADE_REFUND, 2, 0, 0, "15.00", "10.00", "0.00"));
		order.addItem(item(OrderOuterStatusCode.STATUS_WAIT_SELLER_SEND_GOODS, 3, 0, 0, "20.00", "10.00", "0.00"));
		UserPayment payment = new UserPayment();
		payment.setAdvanceMoney(money("100.00"));
		payment.setDeliveryMoney(money("10.00"));
		order.setUserPayment(payment);

		// Cancelled money covers only the refunded item, 2 × 15.00 = 30.00; the item still waiting
		// to ship is not counted.
		assertEquals(money("30.00"), payment.getUserCancleMoney());
		// Invoice money is advance less delivery less cancelled money: 100.00 − 10.00 − 30.00 =
		// 60.00.
		assertEquals(money("60.00"), payment.getInvoiceMoney());
	}

	@Test
	public void refundsAddUpAndLimitTheRefundableMoney() {
		FranchiseeOrderPayment payment = new FranchiseeOrderPayment();
		payment.setAdvanceMoney(money("100.00"));
		payment.addRefundMoney(money("30.00"));
		// An unpaid payment has nothing refundable, even after a refund is recorded.
		assertEquals(BigDecimal.ZERO, payment.getCanRefundMoney());

		payment.setPay(true);
		payment.addRefundMoney(money("20.00"));
		// The 30.00 recorded while unpaid was kept, so returns total 30.00 + 20.00 = 50.00, and
		// 100.00 − 50.00 = 50.00 remains refundable.
		assertEquals(money("50.00"), payment.getReturnMoney());
		assertEquals(money("50.00"), payment.getCanRefundMoney());

		payment.addRefundMoney(money("50.00"));
		assertEquals(money("100.00"), payment.getReturnMoney());
		// Once returns reach the advance of 100.00, nothing is left to refund.
		assertEquals(BigDecimal.ZERO, payment.getCanRefundMoney());
	}

	@Test
	public void totalPayMoneyIsSalePricePlusDeliveryLessSaving() {
		FranchiseeOrderPayment payment = new FranchiseeOrderPayment();
		payment.setSalePrice(money("120"));
		payment.setDeliveryMoney(money("10"));
		payment.setDeliverySalePrice(money("99"));
		payment.setSaveMoney(money("15"));

		// 120 + 10 − 15 = 115; the delivery sale price of 99 plays no part.
		assertEquals(money("115"), payment.getTotalPayMoney());
	}

	@Test
	public void accountKeepsItsDetailsAndFindsThemByType() {
		FranchiseeAccount account = new FranchiseeAccount(new Franchisee(7L));
		account.setBalance(money("100.00"));
		account.setFrozen(money("20.50"));
		FranchiseeAccountUseCode charge = new FranchiseeAccountUseCode(FranchiseeAccountUseCode.CHARGE_ONLINE);
		FranchiseeAccountUseCode pay = new FranchiseeAccountUseCode(FranchiseeAccountUseCode.PAY_ORDER);
		// With no details yet the lookup gives an empty set rather than null.
		assertTrue(account.getAccountDetailByType(charge).isEmpty());

		FranchiseeAccountDetail charged = new FranchiseeAccountDetail();
		charged.setType(charge);
		FranchiseeAccountDetail paid = new FranchiseeAccountDetail();
		paid.setType(pay);
		account.addAccountDetail(charged);
		account.addAccountDetail(paid);

		assertEquals(2, account.getDetailList().size());
		// addAccountDetail links the detail back to its account.
		assertSame(account, charged.getAccount());
		// The lookup uses a new code object with the same value, so codes match by value and not
		// by identity.
		Set<FranchiseeAccountDetail> found = account.getAccountDetailByType(
				new FranchiseeAccountUseCode(FranchiseeAccountUseCode.PAY_ORDER));
		assertEquals(1, found.size());
		assertSame(paid, found.iterator().next());
		// Total is balance plus frozen: 100.00 + 20.50 = 120.50.
		assertEquals(money("120.50"), account.getTotal());
	}

	@Test
	public void builtDetailCopiesLastUseTimeAndGivenBalanceWithoutJoiningTheAccount() {
		FranchiseeAccount account = new FranchiseeAccount();
		Date lastUse = new Date(1000L);
		account.setLastUseTime(lastUse);
		account.setBalance(money("5.00"));

		// The balance argument 2.00 is used instead of the account's 5.00, and the last two
		// arguments may be null.
		FranchiseeAccountDetail detail = account.getAccountDetail(money("-3.00"), money("2.00"),
				new FranchiseeAccountUseCode(FranchiseeAccountUseCode.PAY_ORDER), null, null);

		assertSame(account, detail.getAccount());
		assertEquals(money("2.00"), detail.getBalance());
		assertEquals(lastUse, detail.getUseTime());
		// The detail points to the account but is not added to it, so the detail list is still
		// null.
		assertNull(account.getDetailList());
	}

	@Test
	public void snapshotCountsUpdates() {
		ProductSnapshot snapshot = new ProductSnapshot();
		snapshot.setUpdateNum(2);
		snapshot.addUpdateNum();
		snapshot.addUpdateNum();

		// Starting at 2, two increments give 4.
		assertEquals(4, snapshot.getUpdateNum());
	}

	@Test
	public void queryPricesSpecialAndPromotionItemsByDiscountToTwoPlaces() {
		ProductSnapshotQuery query = new ProductSnapshotQuery();
		query.setListprice(money("39.90"));
		query.setPurchaseprice(money("30.00"));
		query.setSdiscount(money("0.75"));
		query.setPdiscount(money("0.65"));

		// Neither sort: the stored price.
		assertEquals(money("30.00"), query.getPurchaseprice());

		query.setPsort(ProductSortCode.SORT_PROMOTION);
		// The promotion price is list price times promotion discount: 39.90 × 0.65 = 25.935, shown
		// as 25.94.
		assertEquals(money("25.94"), query.getPurchaseprice());

		query.setSsort(ProductSortCode.SORT_SPECIAL);
		// With both sorts set, the special discount wins: 39.90 × 0.75 = 29.925, shown as 29.93.
		assertEquals(money("29.93"), query.getPurchaseprice());

		// A special item without its discount falls through to the promotion price.
		query.setSdiscount(null);
		assertEquals(money("25.94"), query.getPurchaseprice());
	}

	@Test
	public void queryRealDiscountPrefersSpecialThenPromotionThenPriceRatio() {
		ProductSnapshotQuery query = new ProductSnapshotQuery();
		query.setListprice(money("38.00"));
		query.setPurchaseprice(money("28.50"));
		// Without discounts the ratio of purchase price to list price is used: 28.50 / 38.00 =
		// 0.75.
		assertEquals(money("0.75"), query.getRealDiscount());

		query.setPdiscount(money("0.60"));
		// A promotion discount replaces the ratio, and the special discount set next replaces
		// both.
		assertEquals(money("0.60"), query.getRealDiscount());

		query.setSdiscount(money("0.50"));
		assertEquals(money("0.50"), query.getRealDiscount());
	}

	@Test
	public void queryLabelsSortPromotionTypeAndShelf() {
		ProductSnapshotQuery query = new ProductSnapshotQuery();
		// An empty query reads as an ordinary item with no promotion, off the shelf.
		assertEquals("普通商品", query.getRealSort());
		assertEquals("无促销", query.getType());
		assertEquals("下架", query.getOnShelfText());

		query.setPsort(ProductSortCode.SORT_PROMOTION);
		query.setType(PromotionTypeCode.PROMOTION_TYPE);
		query.setOnshelf(true);
		assertEquals("促销商品", query.getRealSort());
		assertEquals("销售促销", query.getType());
		assertEquals("上架", query.getOnShelfText());

		query.setSsort(ProductSortCode.SORT_SPECIAL);
		query.setType(PromotionTypeCode.SETTLEMENT_TYPE);
		// In the label, as in the price, the special sort outranks the promotion sort.
		assertEquals("特殊商品", query.getRealSort());
		assertEquals("结算促销", query.getType());
	}

	@Test
	public void holdersKeepOneValuePerThreadAndNullClears() throws InterruptedException {
		final Franchisee franchisee = new Franchisee(7L);
		final FranchiseeProduct product = new FranchiseeProduct();
		FranchiseeHolder.set(franchisee);
		FranchiseeProductHolder.set(product);
		try {
			final AtomicReference<Object[]> seen = new AtomicReference<Object[]>();
			Thread other = new Thread(new Runnable() {
				public void run() {
					// Runs on a new thread, which must see none of the values set on the test
					// thread.
					seen.set(new Object[] { FranchiseeHolder.get(), FranchiseeProductHolder.get() });
				}
			});
			other.start();
			// join makes what the other thread wrote visible here before seen is read.
			other.join();

			assertSame(franchisee, FranchiseeHolder.get());
			assertSame(product, FranchiseeProductHolder.get());
			assertNull(seen.get()[0]);
			assertNull(seen.get()[1]);

			// Setting null clears the value for this thread.
			FranchiseeHolder.set(null);
			FranchiseeProductHolder.set(null);
			assertNull(FranchiseeHolder.get());
			assertNull(FranchiseeProductHolder.get());
		} finally {
			// Resetting in finally keeps a failed assertion from leaving values on a thread that
			// later tests may reuse.
			FranchiseeHolder.reset();
			FranchiseeProductHolder.reset();
		}
	}
}
