/*
 * Checks the product DAOs. Snapshot queries join products, sort rows, promotions and discounts
 * into ProductSnapshotQuery rows; snapshots, sort rows, stock plans, keywords, mappings, sale logs
 * and category updates then go through get, find, update and save. The first two tests share the
 * data built by catalog, and the third seeds its own tables. Finders take a parameter map and a
 * Pagination, which gets the total filled in; the trailing short flag orders ids ascending for 1
 * and descending for 0. Saves and updates are checked by reading the row back, and clearing an id
 * makes save insert a copy.
 */
package com.privilia.franchisee.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.privilia.distribute.model.product.Keyword;
import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.dao.product.KeywordDao;
import com.privilia.franchisee.dao.product.ProductCategoryUpdateDao;
import com.privilia.franchisee.dao.product.ProductMappingDao;
import com.privilia.franchisee.dao.product.ProductSaleLogDao;
import com.privilia.franchisee.dao.product.ProductSnapshotDao;
import com.privilia.franchisee.dao.product.ProductSortDao;
import com.privilia.franchisee.dao.product.ProductStockManageDao;
import com.privilia.franchisee.model.product.Product;
import com.privilia.franchisee.model.product.ProductCategoryUpdate;
import com.privilia.franchisee.model.product.ProductSaleLog;
import com.privilia.franchisee.model.product.ProductSnapshot;
import com.privilia.franchisee.model.product.ProductSnapshotQuery;
import com.privilia.franchisee.model.product.ProductSort;
import com.privilia.franchisee.model.product.ProductStockManage;
import com.privilia.franchisee.model.promotion.Promotion;
import com.privilia.franchisee.model.user.Franchisee;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Products. Shops 551 and 552; products 551 to 555; snapshots 1 to 5 (4, of product 555, is
 * deleted; 5 is shop 552's), none of product 554; product 551 is special; live promotion 551 (type
 * 17001) of shops 551 and 553 on products 552 and 559, which has no product row.
 */
public class ProductDaoTest extends DaoTestSupport {
	@Autowired
	private ProductSnapshotDao snapshotDao;
	@Autowired
	private ProductSortDao sortDao;
	@Autowired
	private ProductStockManageDao stockDao;
	@Autowired
	private KeywordDao keywordDao;
	@Autowired
	private ProductMappingDao mappingDao;
	@Autowired
	private ProductSaleLogDao saleLogDao;
	@Autowired
	private ProductCategoryUpdateDao categoryUpdateDao;

	/**
	 * Shop 551 as an entity, for the lookups that take a Franchisee instead of an id.
	 */
	private static final Franchisee SHOP = new Franchisee(551L);

	/**
	 * Seeds the data described on the class. Product 551's sort row 1 is its special row at
	 * discount 0.70, product 552's row 2 belongs to promotion 551 at 0.75, and product 553's row 4
	 * is at status 0. Shop 551 has one live purchase discount row, for M551.
	 */
	private void catalog() {
		rows(new String[] { "product", "product_snapshot", "product_sort", "promotion", "promotion_franchisee",
				"purchase_discount" },
				"insert into product (id, name, barCode, author, manufacturer, mcCategory) values"
						+ " (551, 'Sea Book', 'B551', 'Ann', 'Blue Press', 'M551'), (552, 'Sky Book', 'B552', 'Bob', 'Red Press',"
						+ " 'M552'), (553, 'Sea Atlas', 'B553', 'Ann', 'Red Press', 'M551'),"
						+ " (554, 'Dune', 'B554', 'Cid', 'Blue Press', 'M551'), (555, 'Sand', 'B555', 'Cid', 'Blue Press', 'M551')",
				"insert into product_snapshot (id, franchisee, productSaleId, name, outerItemId, outerstatus, onShelf, listPrice,"
						+ " purchasePrice) values (1, 551, 551, 'Sea Book', 'o551', 1201, 1, 50, 30),"
						+ " (2, 551, 552, 'Sky Book', 'o552', 1201, 0, 40, 32), (3, 551, 553, 'Sea Atlas', 'o553', 1201, 1, 20, 16),"
						+ " (4, 551, 555, 'Sand', 'o555', 1203, 1, 10, 8), (5, 552, 552, 'Sky Book', 'o552b', 1201, 1, 40, 36)",
				"insert into promotion (id, auditstatus, effectivestatus, initiator, startTime, endTime, type) values"
						+ " (551, 1502, 2302, 1702, '2024-01-01', '2099-01-01', 17001)",
				"insert into promotion_franchisee (promotion, franchisee, status) values (551, 551, 1), (551, 553, 1)",
				"insert into product_sort (id, product, sort, promotion, status, discount) values (1, 551, 1303, null, 1, 0.70),"
						+ " (2, 552, 1302, 551, 1, 0.75), (3, 559, 1302, 551, 1, 0.80), (4, 553, 1303, null, 0, 0.50)",
				"insert into purchase_discount (franchisee, mccode, status) values (551, 'M551', 1)");
	}

	/**
	 * findProductSnapshot of shop 551's live snapshots with the other parameters; one row expected.
	 */
	private ProductSnapshotQuery snapshot(Object... pairs) {
		// The two puts run after map, so they override any value the caller passes under those
		// keys.
		Map<String, Object> p = map(pairs);
		p.put("outerStatus", 1201L);
		p.put("franchiseeId", 551L);
		List<ProductSnapshotQuery> rows = snapshotDao.findProductSnapshot(p, new Pagination());
		assertEquals(1, rows.size());
		return rows.get(0);
	}

	@Test
	public void nativeQueriesIntoProductSnapshotQuery() throws Exception {
		catalog();
		Pagination page = new Pagination();
		assertEquals(3, snapshotDao.findProductSnapshot(map("franchiseeId", 551L, "outerStatus", 1201L), page).size());
		assertEquals(3, page.getTotal());
		// The name pattern Sea% matches snapshots 1 and 3, and specialProduct keeps only 1, since
		// product 553's special sort row is inactive.
		ProductSnapshotQuery special = snapshot("specialProduct", 1, "name", "Sea%");
		assertEquals("特殊商品", special.getRealSort());
		// The stored purchasePrice is 30; the expected 35.00 is listPrice 50 times sort row 1's
		// discount 0.70.
		assertEquals(new BigDecimal("35.00"), special.getPurchaseprice());
		// The promoted row is snapshot 2, for product 552, reached through sort row 2 of promotion
		// 551; that row's 0.75 becomes the real discount, and the snapshot is off the shelf.
		ProductSnapshotQuery promoted = snapshot("promotionProduct", 1, "type", 17002L);
		assertEquals("促销商品", promoted.getRealSort());
		assertEquals(new BigDecimal("0.75"), promoted.getRealDiscount());
		assertEquals("销售促销", promoted.getType());
		assertFalse(promoted.isOnshelf());
		// The one snapshot that is neither special nor promoted is 3, for product 553.
		ProductSnapshotQuery common = snapshot("commonProduct", 1);
		assertEquals("普通商品", common.getRealSort());
		assertEquals(new BigDecimal("0.80"), common.getRealDiscount());
		BigDecimal half = new BigDecimal("0.5");
		BigDecimal seventy = new BigDecimal("0.7");
		// Only snapshot 1's 0.70 lies between 0.5 and 0.7, and it is on the shelf, so the upper
		// bound includes its end; snapshots 2 and 3 sit at 0.75 and 0.80.
		assertEquals(Long.valueOf(1), snapshot("onShelf", true, "discountMin", half, "discountMax", seventy).getId());
		// Snapshot 3's purchase price of 16 sits on the lower bound and still matches, so that
		// bound is inclusive.
		assertEquals(Long.valueOf(3), snapshot("productSaleIds", Arrays.asList(551L, 553L), "purchasePriceMin",
				new BigDecimal("16"), "purchasePriceMax", new BigDecimal("20")).getId());

		// Author Cid narrows the catalog to products 554 and 555.
		List<ProductSnapshotQuery> sell = snapshotDao.findFranchiseeSellProduct(map("franchiseeId", 551L, "author", "Cid"), page);
		// a product that the shop already has a snapshot of, even a deleted one, is not listed
		assertEquals(Arrays.asList(554L), ids(sell));
		assertEquals("Blue Press", sell.get(0).getManufacturer());
		// Without franchiseeId, every filter must still hold for product 554. B552 is in the
		// barcode list, but product 552 fails the category, name and id filters.
		Map<String, Object> dune = map("barcodes", Arrays.asList("B554", "B552"), "mccategorys", Arrays.asList("M551"),
				"manufacturer", "Blue%", "name", "Du%", "ids", Arrays.asList(554L));
		assertEquals(Arrays.asList(554L), ids(snapshotDao.findFranchiseeSellProduct(dune, page)));
		// Shop 552 has no purchase_discount row, and the expected result is that it is offered
		// nothing.
		assertEquals(0, snapshotDao.findFranchiseeSellProduct(map("franchiseeId", 552L), page).size());
		// Promotion 551 covers products 552 and 559 for shops 551 and 553. Shop 553 has no
		// snapshots and gets both; shop 551 already holds a snapshot of 552 and gets one.
		assertEquals(1, snapshotDao.findFranchiseePromotionProduct(map("franchiseeId", 551L), page).size());
		assertEquals(2, snapshotDao.findFranchiseePromotionProduct(map("franchiseeId", 553L), page).size());
		// The name filter drops 559, which has no product row and so no name to match, leaving
		// 552.
		List<ProductSnapshotQuery> onPromotion = snapshotDao.findFranchiseePromotionProduct(map("name", "%"), page);
		assertEquals(Arrays.asList(552L), ids(onPromotion));
		assertEquals("B552", onPromotion.get(0).getBarcode());
	}

	@Test
	public void productsSnapshotsAndSorts() throws Exception {
		catalog();
		// Both of author Ann's products come back, newest id first under flag 0.
		assertEquals(Arrays.asList(553L, 551L), ids(snapshotDao.findProduct(map("author", "Ann"), new Pagination(), (short) 0)));
		// All five filters hold for both 551 and 555, while 553 drops out on the barcode and id
		// lists.
		Map<String, Object> blue = map("mccategorys", Arrays.asList("M551"), "manufacturer", "Blue%", "barcodes",
				Arrays.asList("B551", "B555"), "ids", Arrays.asList(551L, 555L), "name", "S%");
		assertEquals(Arrays.asList(551L, 555L), ids(snapshotDao.findProduct(blue, new Pagination(), (short) 1)));
		assertEquals("Sky Book", snapshotDao.get(552L).getName());
		// The lookup goes by productSaleId and shop; the String overload below goes by outerItemId
		// instead.
		ProductSnapshot snapshot = snapshotDao.get(551L, SHOP);
		assertEquals(Long.valueOf(2), snapshotDao.get("o552", SHOP).getId());
		// o555 belongs to snapshot 4, whose outerstatus differs from the live rows', and the
		// lookup returns null for it.
		assertNull(snapshotDao.get("o555", SHOP));
		// One addUpdateNum followed by update stores 1, the value the read below expects.
		snapshot.addUpdateNum();
		snapshotDao.update(snapshot);
		assertEquals(1, snapshotDao.get(551L, SHOP).getUpdateNum());
		// Clearing the id and moving the snapshot to product 559 makes save insert a second
		// snapshot for the shop, which the productSaleId lookup then finds.
		snapshot.setId(null);
		snapshot.setProductSaleId(559L);
		snapshotDao.save(snapshot);
		assertEquals(snapshot.getId(), snapshotDao.get(559L, SHOP).getId());

		Promotion promotion = new Promotion();
		promotion.setId(551L);
		// Product 552 and promotion 551 find row 2. Product 551's only sort row has no promotion,
		// so the second lookup is null.
		assertEquals(Long.valueOf(2), sortDao.get(552L, promotion).getId());
		assertNull(sortDao.get(551L, promotion));
		// Rows 2 and 3 belong to the promotion; row 3 is listed even though product 559 has no
		// product row.
		assertEquals(Arrays.asList(3L, 2L), ids(sortDao.find(map("promotionId", 551L), new Pagination(), (short) 0)));
		// The sort value, id list and name pattern hold together only for row 2.
		assertEquals(Arrays.asList(2L), ids(sortDao.find(map("sortId", 1302L, "productSaleIds", Arrays.asList(552L, 553L),
				"name", "Sky%"), new Pagination(), (short) 1)));
		// getSpecialP finds product 551's live special row; product 553's row 4 is at status 0,
		// hence null.
		assertEquals(Long.valueOf(1), sortDao.getSpecialP(551L).getId());
		assertNull(sortDao.getSpecialP(553L));
		ProductSort sort = sortDao.get(1L);
		sort.setStatus((short) 0);
		sortDao.update(sort);
		assertNull(sortDao.getSpecialP(551L));
		// The copy goes in for product 553 at status 0. saveOrUpdate then updates it to status 1,
		// since it has an id, and it becomes 553's special row.
		sort.setId(null);
		sort.setProduct(new Product(553L));
		sortDao.save(sort);
		sort.setStatus((short) 1);
		sortDao.saveOrUpdate(sort);
		assertEquals(sort.getId(), sortDao.getSpecialP(553L).getId());
	}

	@Test
	public void stockPlansKeywordsMappingsAndLogs() throws Exception {
		rows(new String[] { "product_stock_manage", "keyword", "product_mapping", "product_sale_log", "product_category_update" },
				"insert into product_stock_manage (id, franchisee, status) values (1, 551, 1), (2, 551, 0), (3, 552, 1),"
						+ " (4, 551, 1)", "insert into keyword (id, keyword, platformId, type) values (1, 'bad', 1, 2),"
						+ " (2, 'worse', -1, 1), (3, 'bad', 2, 2), (4, 'bad', 1, 3)",
				"insert into product_mapping (id, cid, productId, sellerCids) values (551, 7, 552, '1,2')",
				"insert into product_sale_log (id, franchisee, productSale, status) values (1, 551, 552, 1), (2, 551, 552, 0)");
		Pagination page = new Pagination();
		// Shop 551's live plans come back ascending; plan 2 at status 0 and shop 552's plan 3 are
		// left out.
		assertEquals(Arrays.asList(1L, 4L), ids(stockDao.find(map("franchiseeId", 551L), page, (short) 1)));
		ProductStockManage plan = stockDao.get(2L);
		plan.setStatus((short) 1);
		stockDao.update(plan);
		// After plan 2 goes live, a copy is inserted, so the descending list holds the copy and
		// all three of the shop's plans.
		plan.setId(null);
		stockDao.save(plan);
		assertEquals(Arrays.asList(plan.getId(), 4L, 2L, 1L), ids(stockDao.find(map("franchiseeId", 551L), page, (short) 0)));

		// Keyword 3, on platform 2, is the one row the unfiltered find leaves out; rows on
		// platforms 1 and -1 are listed.
		assertEquals(Arrays.asList(4L, 2L, 1L), ids(keywordDao.find(map(), new Pagination(), (short) 0)));
		assertEquals(Arrays.asList(1L, 2L), ids(keywordDao.find(map("type", (short) 2), new Pagination(), (short) 1)));
		// Only row 4 is of type 3 with a keyword starting with "ba".
		assertEquals(Arrays.asList(4L), ids(keywordDao.find(map("type", (short) 3, "keyword", "ba%"), page, (short) 1)));
		Keyword keyword = keywordDao.get(3L);
		// Moving keyword 3 to platform -1 brings it into the unfiltered list, along with its saved
		// copy.
		keyword.setPlatformId(-1L);
		keywordDao.update(keyword);
		keyword.setId(null);
		keywordDao.save(keyword);
		assertEquals(Arrays.asList(keyword.getId(), 4L, 3L, 2L, 1L), ids(keywordDao.find(map(), new Pagination(), (short) 0)));

		// get takes the mapping's own id: 551 finds the row, while 552, its productId, finds
		// nothing.
		assertEquals("1,2", mappingDao.get(551L).getSellerCids());
		assertNull(mappingDao.get(552L));

		// query returns the shop's log for the product with status false, which is row 2 and not
		// row 1.
		assertEquals(Long.valueOf(2), saleLogDao.query(551L, 552L).getId());
		ProductSaleLog log = saleLogDao.get(2L);
		// With row 2 set to true, neither log qualifies; the copy saved at false then does.
		log.setStatus(true);
		saleLogDao.update(log);
		assertNull(saleLogDao.query(551L, 552L));
		log.setId(null);
		log.setStatus(false);
		saleLogDao.save(log);
		assertEquals(log.getId(), saleLogDao.query(551L, 552L).getId());

		// concat_ws joins franchisee, mcCode, success and type with spaces, and success + 0 turns
		// the boolean column into a number. One string therefore checks what the constructor set
		// and that update stored success as 1.
		ProductCategoryUpdate update = new ProductCategoryUpdate(551L, "M551", ProductCategoryUpdate.TYPE_OFFSHLEF);
		categoryUpdateDao.save(update);
		update.setSuccess(true);
		categoryUpdateDao.update(update);
		assertEquals("551 M551 1 0", franchiseeJdbcTemplate.queryForObject("select concat_ws(' ', franchisee, mcCode,"
				+ " success + 0, type) from product_category_update where id = ?", String.class, update.getId()));
	}
}
