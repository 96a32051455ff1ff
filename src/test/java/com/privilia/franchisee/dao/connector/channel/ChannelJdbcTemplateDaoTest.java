/*
 * Checks that the channel DAO maps one taobao_product row into a TaobaoProduct bean field by
 * field, and that it finds the row only by its productsaleid.
 */
package com.privilia.franchisee.dao.connector.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.privilia.franchisee.dao.connector.ConnectorTestSupport;
import com.privilia.franchisee.model.product.TaobaoProduct;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * The channel DAO, injected by the prefix com.privilia.franchisee.dao.connector.channel, reads
 * table taobao_product, which only the channel database has. A single bean row, or null when no
 * row matches.
 */
public class ChannelJdbcTemplateDaoTest extends ConnectorTestSupport {

	@Test
	public void readsTheChannelDatabase() {
		// Emptying first keeps rows from earlier runs out, so key 21 can match only the row
		// inserted next.
		empty(channelJdbcTemplate, "taobao_product");
		// Each of the seven values maps to a different bean getter asserted below, so a swapped
		// column shows up as a wrong field.
		channelJdbcTemplate.update("insert into taobao_product (productsaleid, taobaoproductid, cid, own, taobaocid, taobaoprice, taobaostatus) values (?, ?, ?, ?, ?, ?, ?)",
				21L, 9001L, 50L, true, 60L, new BigDecimal("12.30"), "onsale");

		TaobaoProduct product = daos.getChannelDao().getTaobaoProductById(21L);
		assertEquals(Long.valueOf(21), product.getProductSaleId());
		assertEquals(Long.valueOf(9001), product.getTaobaoProductId());
		assertEquals(Long.valueOf(50), product.getCid());
		assertTrue(product.isOwn());
		assertEquals(Long.valueOf(60), product.getTaobaoCid());
		assertEquals(new BigDecimal("12.30"), product.getTaobaoPrice());
		assertEquals("onsale", product.getTaobaoStatus());
		// looked up by productsaleid: the taobaoproductid finds no row
		assertNull(daos.getChannelDao().getTaobaoProductById(9001L));
	}
}
