/*
 * Checks how the connector DAOs, and one interface built into a DAO by DynamicDaoFactory, turn
 * annotations into SQL. The rules covered are insert column lists taken from entity fields,
 * single-value, map and simple-type results, and List or null named parameters. Each test clears
 * the rows it uses, seeds them through a JdbcTemplate from ConnectorTestSupport, calls the DAO and
 * reads the tables back directly.
 */
package com.privilia.franchisee.dao.connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.privilia.franchisee.model.order.OrderReturn;
import com.privilia.franchisee.model.product.ProductSnapshot;
import com.privilia.franchisee.support.dao.DynamicDaoFactory;
import com.privilia.franchisee.support.dao.annotation.ConditionQuery;
import com.privilia.franchisee.support.dao.annotation.Insert;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The processors' rules, through the connector DAOs: the @Insert column list from an @Entity, a
 * simple-type list, a @NamedQuery list or null parameter; through a DAO of this test, a @Column
 * without a name and a single value or map row. A single bean row or null: see
 * ChannelJdbcTemplateDaoTest.
 */
public class ConnectorDaoRulesTest extends ConnectorTestSupport {

	/**
	 * A DAO of the argument and return types that the given DAOs do not declare.
	 */
	interface SnapshotRows {
		/**
		 * No SQL is given here; the column list comes from ProductSnapshot's fields.
		 */
		@Insert
		void save(ProductSnapshot snapshot);

		@ConditionQuery("select name from product_snapshot where outeritemid = ?")
		String findName(String outerItemId);

		@ConditionQuery("select name, createtime from product_snapshot where outeritemid = ?")
		Map<String, Object> findRow(String outerItemId);
	}

	/**
	 * The AUTO id and the @Transient index and size are left out (the table has no columns for
	 * the latter); @Column names replace field names. Then @Update sets the status.
	 */
	@Test
	public void insertFromEntity() {
		// Truncating also restarts the generated ids, so the inserted row gets id 1, and the 99
		// set below is never written.
		ecJdbcTemplate.update("truncate table order_ec2channel");
		OrderReturn order = new OrderReturn();
		order.setId(99);
		order.setChannel(8089);
		order.setOuterOrderId("T777");
		// orderId is a String, and it lands in the numeric _order column as 777.
		order.setOrderId("777");
		order.setProcessStatus(8011);
		order.setDeliveryCode("D7");
		order.setDeliveryCompanyId(1310);
		order.setIndex(3);
		order.setSize(4);
		daos.getEcDao().saveOrderReturn(order);

		Map<String, Object> row = ecJdbcTemplate.queryForMap("select * from order_ec2channel");
		assertEquals(1L, ((Number) row.get("id")).longValue());
		assertEquals(8089, ((Number) row.get("channel")).intValue());
		assertEquals("T777", row.get("outerid"));
		assertEquals(777L, ((Number) row.get("_order")).longValue());
		assertEquals(1310, ((Number) row.get("deliverycompany")).intValue());
		assertEquals("D7", row.get("deliverycode"));
		assertEquals(8011L, ((Number) row.get("processstatus")).longValue());
		// status is never set on the entity, and the row holds 0.
		assertEquals(0, ((Number) row.get("status")).intValue());
		assertNotNull(row.get("createtime"));

		daos.getEcDao().updateOrderEc2ChannelStatus(1L);
		assertEquals(Integer.valueOf(1), ecJdbcTemplate.queryForObject("select status from order_ec2channel", Integer.class));
	}

	/**
	 * ProductSnapshot's createTime and ts have a @Column without a name, so they keep the field
	 * names; a single String or Map return type comes back as that value or that row.
	 */
	@Test
	public void unnamedColumnAndSingleValueOrMapRow() {
		// Removes earlier R1 rows so that the single-value and single-row lookups meet exactly one
		// row.
		franchiseeJdbcTemplate.update("delete from product_snapshot where outeritemid = ?", "R1");
		ProductSnapshot snapshot = new ProductSnapshot();
		snapshot.setName("Rules");
		snapshot.setOuterItemId("R1");
		snapshot.setCreateTime(new Date());
		snapshot.setListPrice(BigDecimal.TEN);
		snapshot.setPurchasePrice(BigDecimal.ONE);
		// The factory builds the interface's implementation over the franchisee JdbcTemplate.
		SnapshotRows dao = DynamicDaoFactory.create(SnapshotRows.class, franchiseeJdbcTemplate);
		dao.save(snapshot);
		assertEquals("Rules", dao.findName("R1"));
		Map<String, Object> row = dao.findRow("R1");
		assertEquals("Rules", row.get("name"));
		assertNotNull(row.get("createtime"));
	}

	@Test
	public void simpleTypeLists() {
		// Clears both tables so that only the four rows below are present.
		empty(ecJdbcTemplate, "product_incorrect_warehouse", "mccode");
		String incorrect = "insert into product_incorrect_warehouse (id, productsale, ischanged) values (?, ?, ?)";
		ecJdbcTemplate.update(incorrect, 1L, 22L, false);
		ecJdbcTemplate.update(incorrect, 2L, 23L, true);
		ecJdbcTemplate.update("insert into mccode (mccode, type) values (?, ?)", "MC9", 1);
		ecJdbcTemplate.update("insert into mccode (mccode, type) values (?, ?)", "MC8", 0);

		// Only product sale 22 has ischanged false, and only MC9 has type 1; each comes back as a
		// plain Long or String list.
		assertEquals(Arrays.asList(22L), daos.getEcDao().findIncorrectStockProduct());
		assertEquals(Arrays.asList("MC9"), daos.getEcDao().findOffShelfMcCode());
	}

	/**
	 * A List bound to a named parameter expands into the in ( ) list.
	 */
	@Test
	public void namedQueryListParameter() {
		// Clears both shops' mappings so that nothing is left from earlier runs.
		franchiseeJdbcTemplate.update("delete from seller_cat_mapping where franchisee in (?, ?)", 9107L, 9108L);
		String insert = "insert into seller_cat_mapping (franchiseeCatId, priviliaCatId, franchisee) values (?, ?, ?)";
		franchiseeJdbcTemplate.update(insert, 301L, 1L, 9107L);
		franchiseeJdbcTemplate.update(insert, 302L, 2L, 9107L);
		franchiseeJdbcTemplate.update(insert, 303L, 3L, 9107L);
		// Shop 9108 also maps priviliaCatId 1, which the franchisee filter must exclude.
		franchiseeJdbcTemplate.update(insert, 304L, 1L, 9108L);

		List<Long> ids = new ArrayList<Long>(daos.getFranchiseeDao().getShopCategory(9107L, Arrays.asList(1L, 3L)));
		// Sorted so that the check does not depend on row order.
		Collections.sort(ids);
		assertEquals(Arrays.asList(301L, 303L), ids);
		// a null @Parameter binds NULL, which matches no row
		assertEquals(0, daos.getFranchiseeDao().getShopCategory(null, Arrays.asList(1L)).size());
	}
}
