/*
 * Tests the on-shelf category, product, rule and log DAOs, each against its own freshly seeded
 * tables. Most finds take a parameter map, a Pagination and a short; in every call here, 0 returns
 * descending ids and 1 ascending. Deletes are soft: rows stay readable by get() but drop out of
 * find results.
 */
package com.privilia.franchisee.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.dao.product.FranchiseeOnShelfCategoryDao;
import com.privilia.franchisee.dao.product.FranchiseeOnShelfLogDao;
import com.privilia.franchisee.dao.product.FranchiseeOnShelfProductDao;
import com.privilia.franchisee.dao.product.FranchiseeOnShelfRuleDao;
import com.privilia.franchisee.model.category.McCategory;
import com.privilia.franchisee.model.code.StatusCode;
import com.privilia.franchisee.model.product.FranchiseeOnShelfCategory;
import com.privilia.franchisee.model.product.FranchiseeOnShelfLog;
import com.privilia.franchisee.model.product.FranchiseeOnShelfProduct;
import com.privilia.franchisee.model.product.FranchiseeOnShelfRule;
import com.privilia.franchisee.model.product.Product;
import com.privilia.franchisee.model.user.Franchisee;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * On-shelf settings. Shops 541 and 542; products 541 to 543; categories M541, M542.
 */
public class OnShelfDaoTest extends DaoTestSupport {
	@Autowired
	private FranchiseeOnShelfCategoryDao categoryDao;
	@Autowired
	private FranchiseeOnShelfProductDao productDao;
	@Autowired
	private FranchiseeOnShelfRuleDao ruleDao;
	@Autowired
	private FranchiseeOnShelfLogDao logDao;

	/**
	 * Carries only the id 541, which is enough for the DAOs to filter and save against shop 541.
	 */
	private static final Franchisee SHOP = new Franchisee(541L);

	@Test
	public void categoriesLatestOnShelfAndConfirm() throws Exception {
		rows(new String[] { "franchisee_on_shelf_category", "franchisee_on_shelf_log" },
				"insert into franchisee_on_shelf_category (id, franchisee, mccode, createTime, onShelf, transactStatus) values"
						+ " (1, 541, 'M541', '2024-01-01', 1, 0), (2, 541, 'M541', '2024-02-01', 0, 0),"
						+ " (3, 541, 'M542', '2024-01-01', 1, 1), (4, 542, 'M541', '2024-01-01', 1, 0)");
		McCategory m541 = new McCategory();
		m541.setId("M541");
		// Two M541 rows exist for 541; the one with the later createTime (id 2) wins even though
		// it is off shelf.
		assertEquals(Long.valueOf(2), categoryDao.get(SHOP, m541).getId());
		assertEquals(Long.valueOf(3), categoryDao.get(SHOP, "M542").getId());
		assertNull(categoryDao.get(SHOP, "M543"));
		// Only shop 541's on-shelf rows appear: row 2 is off shelf and row 4 belongs to 542.
		assertEquals(Arrays.asList(1L, 3L), ids(categoryDao.findAll(SHOP)));
		// Rows come back as maps keyed by column name. M541 appears once although it has two rows,
		// and M543 has none.
		List<Map<String, String>> onShelf = categoryDao.getFranchiseeOnShelfMcCategorys(541L, Arrays.asList("M541", "M543"));
		assertEquals(1, onShelf.size());
		assertEquals("M541", onShelf.get(0).get("mccode"));
		// Sets transactStatus to 1 on every row of 541, including the off-shelf row 2; shop 542's
		// row keeps 0.
		categoryDao.confirm(541L);
		assertEquals(Arrays.asList(1, 1, 1, 0), franchiseeJdbcTemplate.queryForList(
				"select transactStatus from franchisee_on_shelf_category order by id", Integer.class));

		FranchiseeOnShelfCategory category = categoryDao.get(2L);
		category.setOnShelf(true);
		categoryDao.saveOrUpdate(category);
		FranchiseeOnShelfCategory added = new FranchiseeOnShelfCategory();
		added.setFranchisee(SHOP);
		categoryDao.save(added);
		// The new row is not on shelf, so findAll still skips it; row 2 now counts.
		assertEquals(Arrays.asList(1L, 2L, 3L), ids(categoryDao.findAll(SHOP)));
		added.setOnShelf(true);
		categoryDao.saveOrUpdate(added);
		assertEquals(4, categoryDao.findAll(SHOP).size());

		FranchiseeOnShelfLog log = new FranchiseeOnShelfLog();
		logDao.save(log);
		// A log with no fields set still saves and gets an id.
		assertNotNull(log.getId());
	}

	@Test
	public void productsInUseAndSoftDelete() throws Exception {
		// Product rows: 1 and 4 are on shelf for 541 and 2 is off shelf; 3 belongs to 542; row 4
		// has status 0.
		rows(new String[] { "franchisee_on_shelf_product", "product" },
				"insert into product (id, name, barCode) values (541, 'Alpha Tales', 'B541'), (542, 'Beta Tales', 'B542'),"
						+ " (543, 'Gamma', 'B543')",
				"insert into franchisee_on_shelf_product (id, franchisee, product, onShelf, status) values"
						+ " (1, 541, 541, 1, 1), (2, 541, 542, 0, 1), (3, 542, 541, 1, 1), (4, 541, 543, 1, 0)");
		// Rows with status 0 are excluded, so row 4 never appears in any find here.
		assertEquals(Arrays.asList(3L, 2L, 1L), ids(productDao.find(map(), new Pagination(), (short) 0)));
		// Ids filter on product id: 541 gives row 1, and 543 gives row 4, which is dropped for its
		// status.
		assertEquals(Arrays.asList(1L), ids(productDao.find(map("franchiseeId", 541L, "ids", Arrays.asList(541L, 543L)),
				new Pagination(), (short) 0)));
		Map<String, Object> p = map("barcodes", Arrays.asList("B541", "B542"), "name", "%Tales", "onShelf", true);
		// Both barcodes match the name pattern, but row 2 is off shelf, leaving rows 1 and 3 in
		// ascending order.
		assertEquals(Arrays.asList(1L, 3L), ids(productDao.find(p, new Pagination(), (short) 1)));
		// Takes a franchisee id and a product id; it sets row 1's status to 0, so row 1 leaves the
		// results below while get(1) still finds it.
		productDao.delete(541L, 541L);
		assertEquals(Arrays.asList(3L), ids(productDao.find(p, new Pagination(), (short) 1)));
		assertEquals(0, productDao.get(1L).getStatus());

		FranchiseeOnShelfProduct added = new FranchiseeOnShelfProduct();
		added.setFranchisee(SHOP);
		added.setProduct(new Product(543L));
		added.setStatus((short) 1);
		productDao.save(added);
		added.setOnShelf(true);
		productDao.update(added);
		FranchiseeOnShelfProduct second = productDao.get(2L);
		second.setOnShelf(true);
		productDao.saveOrUpdate(second);
		p = map("onShelf", true);
		// Rows 1 and 4 now have status 0, so the list is the new row (highest id), then 3 and 2.
		assertEquals(Arrays.asList(added.getId(), 3L, 2L), ids(productDao.find(p, new Pagination(), (short) 0)));
	}

	@Test
	public void rulesWithACodeAndNotDeleted() throws Exception {
		// Rule 3 has neither a code nor an exclusion, and rule 4 has its own status. Rule 5
		// belongs to shop 542 and holds both codes.
		rows(new String[] { "franchisee_on_shelf_rule", "mc_category" },
				"insert into mc_category (id) values ('M541'), ('M542')",
				"insert into franchisee_on_shelf_rule (id, franchisee, mccode, excludemccode, status) values"
						+ " (1, 541, 'M541', null, 1402), (2, 541, null, 'M542', 1401), (3, 541, null, null, 1402),"
						+ " (4, 541, 'M541', null, 1403), (5, 542, 'M541', 'M542', 1402)");
		Pagination page = new Pagination(1, 2);
		// Rules 3 and 4 never appear, so the total is 3; page 1 of size 2 holds 5 and 2.
		assertEquals(Arrays.asList(5L, 2L), ids(ruleDao.find(map(), page, (short) 0)));
		assertEquals(3, page.getTotal());
		assertEquals(Arrays.asList(1L, 2L), ids(ruleDao.find(map("franchiseeId", 541L), new Pagination(), (short) 1)));
		// The code list matches the mccode column: 5 and 1, since 4 is excluded as above.
		assertEquals(Arrays.asList(5L, 1L), ids(ruleDao.find(map("mcCode", Arrays.asList("M541")), new Pagination(), (short) 0)));
		Map<String, Object> p = map("excludeMcCode", Arrays.asList("M542"));
		assertEquals(Arrays.asList(5L, 2L), ids(ruleDao.find(p, new Pagination(), (short) 0)));
		ruleDao.delete(5L);
		// Delete is soft: rule 5 leaves the results but keeps its row with a delete status.
		assertEquals(Arrays.asList(2L), ids(ruleDao.find(p, new Pagination(), (short) 0)));
		assertEquals(StatusCode.STATUS_DELETE, ruleDao.get(5L).getStatus());

		FranchiseeOnShelfRule rule = new FranchiseeOnShelfRule();
		rule.setFranchisee(SHOP);
		rule.setExcludeMcCode(ruleDao.get(2L).getExcludeMcCode());
		rule.setStatus(StatusCode.STATUS_NEW);
		ruleDao.save(rule);
		rule.setMinStock(3);
		ruleDao.update(rule);
		assertEquals(Integer.valueOf(3), ruleDao.get(rule.getId()).getMinStock());
		// The new rule copies rule 2's exclusion, so it matches too and comes first with the
		// higher id.
		assertEquals(Arrays.asList(rule.getId(), 2L), ids(ruleDao.find(p, new Pagination(), (short) 0)));
	}
}
