/*
 * Checks the price and discount DAOs against rows each test seeds through rows: single-product
 * prices with their free-shipping lookup, category prices with soft delete and confirm, and
 * purchase discounts with their newest-row lookups and sellable categories. Finders take a
 * parameter map built by map, and each result is compared as a list of ids in order. For the
 * paginated finders in this file, the trailing short flag gives ascending ids for 1 and descending
 * ids for 0. Each test ends by saving a new or fetched entity and reading it back.
 */
package com.privilia.franchisee.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.dao.product.FranchiseeCategoryProductPriceDao;
import com.privilia.franchisee.dao.product.FranchiseeSingleProductPriceDao;
import com.privilia.franchisee.dao.product.PurchaseDiscountDao;
import com.privilia.franchisee.dao.product.PurchaseDiscountLogDao;
import com.privilia.franchisee.model.code.PriceAdjustmentCode;
import com.privilia.franchisee.model.product.FranchiseeCategoryProductPrice;
import com.privilia.franchisee.model.product.FranchiseeSingleProductPrice;
import com.privilia.franchisee.model.product.PurchaseDiscount;
import com.privilia.franchisee.model.product.PurchaseDiscountLog;
import com.privilia.franchisee.model.user.Franchisee;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Prices and discounts. Shops 531 and 532; products 531 to 533; categories M531, M532.
 */
public class PriceDaoTest extends DaoTestSupport {
	@Autowired
	private FranchiseeSingleProductPriceDao singleDao;
	@Autowired
	private FranchiseeCategoryProductPriceDao categoryDao;
	@Autowired
	private PurchaseDiscountDao purchaseDiscountDao;
	@Autowired
	private PurchaseDiscountLogDao purchaseDiscountLogDao;

	@Test
	public void singlePricesAndFreeShippingToday() throws Exception {
		// Two SQL date expressions are spliced into the insert, one day before and one day after
		// the current date. Rows 2 to 4 are therefore current whenever the test runs, while row
		// 1's fixed window is past.
		String today = "curdate() - interval 1 day, curdate() + interval 1 day";
		rows(new String[] { "franchisee_single_product_price", "product" },
				"insert into product (id, name, barCode) values (531, 'Java Basics', 'B531'), (532, 'Go Basics', 'B532'),"
						+ " (533, 'Rust', 'B533')",
				"insert into franchisee_single_product_price (id, franchisee, product, adjustmenttype, beginTime, endTime, freeShip,"
						+ " status) values (1, 531, 531, 2101, '2024-01-01', '2024-01-31', 1, 1), (2, 531, 532, 2102, " + today
						+ ", 1, 1), (3, 532, 531, 2101, " + today + ", 0, 1), (4, 531, 533, 2101, " + today + ", 1, 0)");
		// Row 4 is at status 0 and left out, so the unfiltered query returns only the live rows,
		// newest id first.
		assertEquals(Arrays.asList(3L, 2L, 1L), ids(singleDao.find(map(), new Pagination(), (short) 0)));
		// Shop 531 has prices on products 531 and 533, but 533's row 4 is inactive, which leaves
		// row 1.
		assertEquals(Arrays.asList(1L), ids(singleDao.find(map("franchiseeId", 531L, "productIds", Arrays.asList(531L, 533L)),
				new Pagination(), (short) 0)));
		// The barcode list, name pattern, adjustment type and free-shipping filters must all match
		// row 1 at once; product 532 fails the barcode list and 533 fails the name pattern.
		assertEquals(Arrays.asList(1L), ids(singleDao.find(map("barcodes", Arrays.asList("B531", "B533"), "name", "Java%",
				"adjustmentType", PriceAdjustmentCode.ADJUSTMENT_PRICE_UP, "freeShip", true), new Pagination(), (short) 1)));
		// Only row 1's fixed window fits between these bounds; the rows built on the current date
		// do not.
		assertEquals(Arrays.asList(1L), ids(singleDao.find(map("beginTime", Timestamp.valueOf("2024-01-01 00:00:00"),
				"endTime", Timestamp.valueOf("2024-01-31 00:00:00")), new Pagination(), (short) 0)));

		// True needs a live row for this shop and product whose window spans now and whose
		// freeShip is set, and row 2 has all three.
		assertTrue(singleDao.getFreeShip(map("franchiseeId", 531L, "productSaleId", 532L)));
		// Row 1 has freeShip set, but its window is past.
		assertFalse(singleDao.getFreeShip(map("franchiseeId", 531L, "productSaleId", 531L)));
		// Row 4 is current with freeShip set, but it is at status 0.
		assertFalse(singleDao.getFreeShip(map("franchiseeId", 531L, "productSaleId", 533L)));
		// delete is a soft delete: the row stays at status 0, so getFreeShip stops finding it
		// while get still returns it.
		singleDao.delete(2L);
		assertFalse(singleDao.getFreeShip(map("franchiseeId", 531L, "productSaleId", 532L)));
		assertEquals(0, singleDao.get(2L).getStatus());

		// The new price carries only a shop and a value; save assigns the id that the reads below
		// use.
		FranchiseeSingleProductPrice price = new FranchiseeSingleProductPrice();
		price.setFranchisee(new Franchisee(532L));
		price.setValue(new BigDecimal("1.50"));
		singleDao.save(price);
		price.setStatus((short) 1);
		singleDao.update(price);
		assertEquals(new BigDecimal("1.50"), singleDao.get(price.getId()).getValue());
		assertEquals(1, singleDao.get(price.getId()).getStatus());
	}

	@Test
	public void categoryPricesSoftDeleteAndConfirm() throws Exception {
		rows(new String[] { "franchisee_category_product_price" },
				"insert into franchisee_category_product_price (id, franchisee, mccode, name, adjustmenttype, status,"
						+ " transactStatus) values (1, 531, 'M531', 'spring sale', 2103, 1, 0),"
						+ " (2, 531, 'M532', 'summer sale', 2104, 1, 0), (3, 532, 'M531', 'spring sale', 2103, 1, 0),"
						+ " (4, 531, 'M531', 'old', 2103, 0, 0)");
		// Row 4 is at status 0 and left out; flag 1 lists the rest in ascending order.
		assertEquals(Arrays.asList(1L, 2L, 3L), ids(categoryDao.find(map(), new Pagination(), (short) 1)));
		// M533 has no rows, and shop 531's other M531 row, row 4, is inactive, so only row 1
		// matches.
		assertEquals(Arrays.asList(1L), ids(categoryDao.find(map("franchiseeId", 531L, "mcCode", Arrays.asList("M531", "M533")),
				new Pagination(), (short) 0)));
		// The title pattern and adjustment type match rows 1 and 3, one for each shop.
		Map<String, Object> spring = map("title", "%spring%", "adjustmentType", PriceAdjustmentCode.ADJUSTMENT_PERCENT_UP);
		assertEquals(Arrays.asList(3L, 1L), ids(categoryDao.find(spring, new Pagination(), (short) 0)));
		categoryDao.delete(1L);
		assertEquals(Arrays.asList(3L), ids(categoryDao.find(spring, new Pagination(), (short) 0)));
		// confirm sets transactStatus to 1 only on the shop's live rows, which here is row 2. Row
		// 1, deleted just before, and row 4, at status 0, stay at 0, as does shop 532's row 3.
		categoryDao.confirm(531L);
		assertEquals(Arrays.asList(0, 1, 0, 0), franchiseeJdbcTemplate.queryForList(
				"select transactStatus from franchisee_category_product_price order by id", Integer.class));

		FranchiseeCategoryProductPrice price = categoryDao.get(2L);
		assertEquals(1, price.getTransactStatus());
		price.setName("autumn sale");
		categoryDao.update(price);
		assertEquals("autumn sale", categoryDao.get(2L).getName());
		// Clearing the id makes save insert a new row from the fetched entity instead of touching
		// row 2.
		price.setId(null);
		price.setName("winter sale");
		categoryDao.save(price);
		assertEquals("winter sale", categoryDao.get(price.getId()).getName());
	}

	@Test
	public void purchaseDiscountsNewestAndInUse() throws Exception {
		rows(new String[] { "purchase_discount", "purchase_discount_log" },
				"insert into purchase_discount (id, franchisee, mccode, discount, status, createTime) values"
						+ " (1, null, 'M531', 0.70, 1, '2024-01-01'), (2, null, 'M531', 0.65, 0, '2024-02-01'),"
						+ " (3, 531, 'M531', 0.60, 1, '2024-01-01'), (4, 531, 'M531', 0.55, 1, '2024-03-01'),"
						+ " (5, 531, 'M532', 0.80, 1, '2024-01-01'), (6, 532, 'M532', 0.90, 1, '2024-01-01')");
		// Row 2 is picked over row 1 even though its status is 0, because among the rows with no
		// shop it has the later createTime.
		assertEquals(new BigDecimal("0.65"), purchaseDiscountDao.get("M531").getDiscount());
		// With a shop given, the newest of that shop's M531 rows is picked, so row 4 wins over row
		// 3.
		assertEquals(Long.valueOf(4), purchaseDiscountDao.get("M531", 531L).getId());
		assertNull(purchaseDiscountDao.get("M533"));

		// The unfiltered find leaves out row 2, the only one at status 0, and lists the rest
		// ascending.
		assertEquals(Arrays.asList(1L, 3L, 4L, 5L, 6L), ids(purchaseDiscountDao.find(map())));
		// Among the live rows, only row 1 has no shop.
		assertEquals(Arrays.asList(1L), ids(purchaseDiscountDao.find(map("franchiseeIsNull", 1))));
		assertEquals(0, purchaseDiscountDao.find(map("franchiseeIsNull", 0)).size());
		// The shop can be passed as a Franchisee under "franchisee", as well as by id under
		// "franchiseeId".
		assertEquals(Arrays.asList(5L), ids(purchaseDiscountDao.find(map("franchisee", new Franchisee(531L), "mcCodes",
				Arrays.asList("M532")))));
		assertEquals(Arrays.asList(6L), ids(purchaseDiscountDao.find(map("franchiseeId", 532L))));
		// getSellMcCategorys keeps only the given codes for which the shop has a live discount
		// row: shop 531 has one for M532 and none for M533. Each result is a map keyed by column
		// name.
		List<Map<String, String>> sellable = purchaseDiscountDao.getSellMcCategorys(531L, Arrays.asList("M532", "M533"));
		assertEquals(1, sellable.size());
		assertEquals("M532", sellable.get(0).get("mccode"));

		// With row 6 set to status 0, shop 532's find comes back empty.
		PurchaseDiscount discount = purchaseDiscountDao.get(6L);
		discount.setStatus((short) 0);
		purchaseDiscountDao.update(discount);
		assertEquals(0, purchaseDiscountDao.find(map("franchiseeId", 532L)).size());
		// The copy is inserted at status 0. Once it has an id, saveOrUpdate updates it to status 1
		// instead of inserting again, so only the copy is listed while row 6 stays inactive.
		discount.setId(null);
		purchaseDiscountDao.save(discount);
		discount.setStatus((short) 1);
		purchaseDiscountDao.saveOrUpdate(discount);
		assertEquals(Arrays.asList(discount.getId()), ids(purchaseDiscountDao.find(map("franchiseeId", 532L))));

		// A log with no fields set still saves and gets an id.
		PurchaseDiscountLog log = new PurchaseDiscountLog();
		purchaseDiscountLogDao.save(log);
		assertNotNull(log.getId());
	}
}
