/*
 * Checks PromotionDao and PromotionFranchiseeDao on three promotions, with the shop links, sort
 * rows and snapshots that promotions seeds. One test covers the promotion filters, the
 * free-shipping checks, and save and update. The other covers the product rows joined from sort
 * rows, snapshots, shops and promotions, then the link finders and updateEffectiveExpired. The
 * helpers reduce results to id lists so that expected orders can be compared.
 */
package com.privilia.franchisee.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.dao.promotion.PromotionDao;
import com.privilia.franchisee.dao.promotion.PromotionFranchiseeDao;
import com.privilia.franchisee.model.code.PromotionEffectiveCode;
import com.privilia.franchisee.model.product.ProductPromotion;
import com.privilia.franchisee.model.promotion.Promotion;
import com.privilia.franchisee.model.promotion.PromotionFranchisee;
import com.privilia.franchisee.model.user.Franchisee;
import com.privilia.franchisee.model.user.User;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Promotions. Shops 561 (east) and 562 (west), admin 563. Promotion 561 (Summer Books,
 * by the platform, franchisee range) is linked live to 561 and dead to 562, on products 561 and 564
 * (and 563 at status 0); 562 (Winter Books, all franchisees, by shop 561) is on product 562; 563
 * (Old Summer) is unaudited and past its end.
 */
public class PromotionDaoTest extends DaoTestSupport {
	@Autowired
	private PromotionDao promotionDao;
	@Autowired
	private PromotionFranchiseeDao promotionFranchiseeDao;

	private void promotions() {
		rows(new String[] { "promotion", "promotion_franchisee", "product_sort", "product_snapshot", "franchisee", "user" },
				"insert into user (id, name) values (561, 'east shop'), (562, 'west shop'), (563, 'admin')",
				"insert into franchisee (user, status) values (561, 14002), (562, 14002)",
				"insert into promotion (id, title, auditstatus, effectivestatus, initiator, startTime, endTime, creator, type,"
						+ " freeShipping, franchiseeRange, createTime) values"
						+ " (561, 'Summer Books', 1502, 2302, 1702, '2024-06-01', '2099-01-01', 563, 17001, 1, 0, '2024-05-01'),"
						+ " (562, 'Winter Books', 1502, 2302, 1701, '2024-12-01', '2099-01-01', 561, 17002, 1, 1, '2024-11-01'),"
						+ " (563, 'Old Summer', 1501, 2301, 1702, '2023-06-01', '2023-07-01', null, 17001, 0, 0, '2023-05-01')",
				"insert into promotion_franchisee (id, promotion, franchisee, status) values (1, 561, 561, 1), (2, 561, 562, 0),"
						+ " (3, 563, 561, 1)",
				"insert into product_sort (product, sort, promotion, status, discount, createTime) values"
						+ " (561, 1302, 561, 1, 0.75, '2024-06-01'), (564, 1302, 561, 1, 0.50, '2024-06-02'),"
						+ " (563, 1302, 561, 0, 0.50, '2024-06-03'), (562, 1302, 562, 1, 0.80, '2024-12-01')",
				"insert into product_snapshot (franchisee, productSaleId, name, outerstatus, onShelf, stockQuantity, listPrice,"
						+ " salePrice) values (561, 561, 'Tea Book', 1201, 1, 4, 40, 30),"
						+ " (561, 564, 'Ink Book', 1201, 0, 2, 20, 15), (561, 563, 'Old Book', 1201, 1, 1, 20, 15),"
						+ " (562, 561, 'Tea Book', 1201, 1, 1, 40, 30)");
	}

	/**
	 * Maps each row to its id, or a ProductPromotion row to its product sale id; any other row
	 * type fails the cast.
	 */
	protected static List<Long> ids(List<?> rows) {
		List<Long> ids = new ArrayList<Long>();
		for (Object row : rows) {
			ids.add(row instanceof Promotion ? ((Promotion) row).getId() : row instanceof PromotionFranchisee
					? ((PromotionFranchisee) row).getId() : ((ProductPromotion) row).getProductsaleid());
		}
		return ids;
	}

	/**
	 * Filters promotions with flag 0 and a fresh Pagination.
	 */
	private List<Long> find(Object... pairs) {
		return ids(promotionDao.find(map(pairs), new Pagination(), (short) 0));
	}

	private List<Long> products(Object... pairs) {
		return ids(promotionDao.findPromotionProduct(map(pairs), new Pagination()));
	}

	@Test
	public void findPromotionsAndFreeShipping() {
		promotions();
		// A page of two rows, while getTotal still counts all three promotions.
		Pagination page = new Pagination(1, 2);
		// This order and the one for franchiseeId 561 below both follow createTime, newest first.
		assertEquals(Arrays.asList(562L, 561L), ids(promotionDao.find(map(), page, (short) 0)));
		assertEquals(3, page.getTotal());
		// startTime works as a lower bound: Old Summer also matches the title but starts earlier.
		assertEquals(Arrays.asList(561L), find("title", "%Summer%", "startTime", Timestamp.valueOf("2024-01-01 00:00:00")));
		// endTime works as an upper bound, and only 563 ends before it.
		assertEquals(Arrays.asList(563L), find("endTime", Timestamp.valueOf("2023-12-31 00:00:00")));
		assertEquals(Arrays.asList(561L), find("auditStatus", 1502L, "effectiveCode", 2302L, "initiator", 1702L));
		assertEquals(Arrays.asList(562L), find("creator", new User(561L), "type", 17002L));
		// Shop 561 is linked to promotions 561 and 563, and both links are at status 1.
		assertEquals(Arrays.asList(561L, 563L), find("franchiseeId", 561L));
		// The name matches through user 562's link to promotion 561, even though that link is at
		// status 0.
		assertEquals(Arrays.asList(561L), find("franchiseeName", "west shop"));

		// Promotion 562 has free shipping, covers all shops and has a live sort row on product
		// 562. Product 561 is in promotion 561, which also ships free but has a limited range, so
		// the product-only check is false.
		assertTrue(promotionDao.existFreeShipByProduct(562L));
		assertFalse(promotionDao.existFreeShipByProduct(561L));
		// The first argument is the product and the second the shop: product 561 reaches shop 561
		// through live link 1.
		assertTrue(promotionDao.existFreeShipByProductAndFranchisee(561L, 561L));
		// Shop 562's link to promotion 561 is at status 0.
		assertFalse(promotionDao.existFreeShipByProductAndFranchisee(561L, 562L));
		// Product 563's sort row is at status 0.
		assertFalse(promotionDao.existFreeShipByProductAndFranchisee(563L, 561L));
		// Promotion 562 covers all shops but has no link rows, and the per-shop check finds
		// nothing for it.
		assertFalse(promotionDao.existFreeShipByProductAndFranchisee(562L, 561L));

		Promotion promotion = new Promotion();
		promotion.setTitle("Autumn");
		promotionDao.save(promotion);
		promotion.setDiscount(new BigDecimal("0.90"));
		promotionDao.update(promotion);
		assertEquals(new BigDecimal("0.90"), promotionDao.get(promotion.getId()).getDiscount());
		assertEquals("Autumn", promotionDao.get(promotion.getId()).getTitle());
	}

	@Test
	public void promotionProductsAndLinks() {
		promotions();
		// Only live sort rows with a snapshot from a live-linked shop appear. Product 563's sort
		// row is off, product 562 has no snapshot, and shop 562's snapshot of 561 is reached only
		// through link 2, which is at status 0.
		List<ProductPromotion> rows = promotionDao.findPromotionProduct(map(), new Pagination());
		assertEquals(Arrays.asList(564L, 561L), ids(rows));
		ProductPromotion tea = rows.get(1);
		assertEquals("east shop", tea.getFranchiseename());
		assertEquals("Tea Book", tea.getProductname());
		assertEquals("上架", tea.getShelfstatus());
		assertEquals("下架", rows.get(0).getShelfstatus());
		assertEquals(4, tea.getStockquantity());
		// compareTo ignores scale where equals would not; the expected 30 equals listPrice 40
		// times discount 0.75.
		assertEquals(0, new BigDecimal("30.00").compareTo(tea.getPurchaseprice()));
		assertEquals(new BigDecimal("0.75"), tea.getPurchasediscount());
		assertEquals("包邮", tea.getFreeshipping());
		assertEquals("Summer Books", tea.getPromotionname());
		assertEquals(Long.valueOf(561), tea.getPromotionid());
		// All four filters hold for product 561 of shop 561; product 563's sort row is inactive.
		assertEquals(Arrays.asList(561L), products("franchiseeId", 561L, "productSaleIds", Arrays.asList(561L, 563L),
				"freeDeliveryStatus", 1, "shelfStatus", 1));
		// As lower bounds, these let 561 through at price 30 and discount 0.75, while 564's
		// discount of 0.50 falls below.
		assertEquals(Arrays.asList(561L), products("lowPurchasePrice", 20, "lowPurchaseDiscount", 0.6));
		// As upper bounds, these pick 564, whose discount of 0.50 is under 0.6.
		assertEquals(Arrays.asList(564L), products("highPurchasePrice", 10, "highPurchaseDiscount", 0.6));
		// equalStatus and notEqualStatus split the two rows between them.
		assertEquals(Arrays.asList(561L), products("equalStatus", 1));
		assertEquals(Arrays.asList(564L), products("notEqualStatus", 1));
		assertEquals(0, products("equalStatus", 0, "notEqualStatus", "").size());

		// Link 2 at status 0 is left out, and flag 1 lists the rest ascending.
		assertEquals(Arrays.asList(1L, 3L), ids(promotionFranchiseeDao.find(map(), new Pagination(), (short) 1)));
		Map<String, Object> p = map("promotionId", 561L);
		assertEquals(Arrays.asList(1L), ids(promotionFranchiseeDao.find(p, new Pagination(), (short) 0)));
		PromotionFranchisee link = promotionFranchiseeDao.get(2L);
		link.setStatus((short) 1);
		promotionFranchiseeDao.update(link);
		PromotionFranchisee added = new PromotionFranchisee();
		// The new link joins promotion 561 to shop 562; with link 2 now live, the promotion has
		// three links.
		added.setPromotion(promotionDao.get(561L));
		added.setFranchisee(new Franchisee(562L));
		added.setStatus((short) 1);
		promotionFranchiseeDao.save(added);
		assertEquals(Arrays.asList(added.getId(), 2L, 1L), ids(promotionFranchiseeDao.find(p, new Pagination(), (short) 0)));

		// Promotion 563 ended long ago and is marked expired; 561 ends far ahead and stays active.
		promotionFranchiseeDao.updateEffectiveExpired();
		assertEquals(PromotionEffectiveCode.STATUS_EXPIRED, promotionDao.get(563L).getEffectiveStatus().getId());
		assertEquals(PromotionEffectiveCode.STATUS_ACTIVE, promotionDao.get(561L).getEffectiveStatus().getId());
	}
}
