package com.privilia.franchisee.dao.connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.privilia.franchisee.model.order.OrderReturn;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The processors' rules, through the connector DAOs: the @Insert column list from an @Entity, a
 * simple-type list, a @NamedQuery list parameter. A single bean row or null: see
 * ChannelJdbcTemplateDaoTest.
 */
public class ConnectorDaoRulesTest extends ConnectorTestSupport {

	/**
	 * The AUTO id and the @Transient index and size are left out (the table has no columns for
	 * the latter); @Column names replace field names. Then @Update sets the status.
	 */
	@Test
	public void insertFromEntity() {
		ecJdbcTemplate.update("truncate table order_ec2channel");
		OrderReturn order = new OrderReturn();
		order.setId(99);
		order.setChannel(8089);
		order.setOuterOrderId("T777");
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
		assertEquals(0, ((Number) row.get("status")).intValue());
		assertNotNull(row.get("createtime"));

		daos.getEcDao().updateOrderEc2ChannelStatus(1L);
		assertEquals(Integer.valueOf(1), ecJdbcTemplate.queryForObject("select status from order_ec2channel", Integer.class));
	}

	@Test
	public void simpleTypeLists() {
		empty(ecJdbcTemplate, "product_incorrect_warehouse", "mccode");
		String incorrect = "insert into product_incorrect_warehouse (id, productsale, ischanged) values (?, ?, ?)";
		ecJdbcTemplate.update(incorrect, 1L, 22L, false);
		ecJdbcTemplate.update(incorrect, 2L, 23L, true);
		ecJdbcTemplate.update("insert into mccode (mccode, type) values (?, ?)", "MC9", 1);
		ecJdbcTemplate.update("insert into mccode (mccode, type) values (?, ?)", "MC8", 0);

		assertEquals(Arrays.asList(22L), daos.getEcDao().findIncorrectStockProduct());
		assertEquals(Arrays.asList("MC9"), daos.getEcDao().findOffShelfMcCode());
	}

	/**
	 * A List bound to a named parameter expands into the in ( ) list.
	 */
	@Test
	public void namedQueryListParameter() {
		franchiseeJdbcTemplate.update("delete from seller_cat_mapping where franchisee in (?, ?)", 9107L, 9108L);
		String insert = "insert into seller_cat_mapping (franchiseeCatId, priviliaCatId, franchisee) values (?, ?, ?)";
		franchiseeJdbcTemplate.update(insert, 301L, 1L, 9107L);
		franchiseeJdbcTemplate.update(insert, 302L, 2L, 9107L);
		franchiseeJdbcTemplate.update(insert, 303L, 3L, 9107L);
		franchiseeJdbcTemplate.update(insert, 304L, 1L, 9108L);

		List<Long> ids = new ArrayList<Long>(daos.getFranchiseeDao().getShopCategory(9107L, Arrays.asList(1L, 3L)));
		Collections.sort(ids);
		assertEquals(Arrays.asList(301L, 303L), ids);
	}
}
