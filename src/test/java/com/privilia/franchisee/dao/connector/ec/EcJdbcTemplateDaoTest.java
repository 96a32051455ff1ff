/*
 * Checks that the ec DAO's category lookup follows product_sale to product, product_category and
 * category inside the ec database.
 */
package com.privilia.franchisee.dao.connector.ec;

import static org.junit.Assert.assertEquals;

import com.privilia.franchisee.dao.connector.ConnectorTestSupport;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The ec DAO, injected by the prefix com.privilia.franchisee.dao.connector.ec, reads the ec
 * database: table product is in both databases, with other rows in each.
 */
public class EcJdbcTemplateDaoTest extends ConnectorTestSupport {

	@Test
	public void readsTheEcDatabase() {
		// Row 11 in the franchisee database carries FR-MC, so reading EC-MC below proves the query
		// used the ec database.
		franchiseeJdbcTemplate.update("delete from product where id = ?", 11L);
		franchiseeJdbcTemplate.update("insert into product (id, mcCategory) values (?, ?)", 11L, "FR-MC");
		empty(ecJdbcTemplate, "product", "product_sale", "category", "product_category");
		ecJdbcTemplate.update("insert into product (id, mccategory) values (?, ?)", 11L, "EC-MC");
		ecJdbcTemplate.update("insert into product_sale (id, product) values (?, ?)", 21L, 11L);
		ecJdbcTemplate.update("insert into category (id, code) values (?, ?)", 901L, "C901");
		ecJdbcTemplate.update("insert into product_category (product, category) values (?, ?)", 11L, 901L);

		// Sale 21 leads to product 11, and its single category link leads to 901, so exactly one
		// row with code C901 is expected.
		List<Map<String, Object>> rows = daos.getEcDao().findCategoryIdByProductSaleId(21L);
		assertEquals(1, rows.size());
		assertEquals("C901", rows.get(0).get("code"));
		assertEquals("EC-MC", rows.get(0).get("mccategory"));
	}
}
