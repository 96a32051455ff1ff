/*
 * Checks that the delivery fees of one franchisee are filtered by time: a row with no begin time
 * applies now, and a row starting tomorrow does not.
 */
package com.privilia.franchisee.dao.connector.franchisee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.privilia.franchisee.dao.connector.ConnectorTestSupport;
import com.privilia.franchisee.model.order.FranchiseeDeliveryFee;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * The franchisee DAO, injected by the shorter prefix com.privilia.franchisee, reads the
 * franchisee database; its rows fill beans by column name.
 */
public class FranchiseeJdbcTemplateDaoTest extends ConnectorTestSupport {

	@Test
	public void readsTheFranchiseeDatabase() {
		Long franchisee = 9107L;
		Date now = new Date();
		// Deleting only this franchisee's rows leaves other data alone while keeping the expected
		// count exact.
		franchiseeJdbcTemplate.update("delete from franchisee_delivery_fee where franchisee = ?", franchisee);
		String insert = "insert into franchisee_delivery_fee (beginTime, endTime, minChargeMoney, deliveryFee, status, franchisee) values (?, ?, ?, ?, ?, ?)";
		// Begin and end times are null here; the single match expected below shows that the query
		// treats a missing bound as open.
		franchiseeJdbcTemplate.update(insert, null, null, new BigDecimal("99.00"), new BigDecimal("5.00"), 1, franchisee);
		franchiseeJdbcTemplate.update(insert, new Date(now.getTime() + 86400000L), null, new BigDecimal("10.00"), new BigDecimal("8.00"), 1, franchisee);

		// the second row begins tomorrow
		List<FranchiseeDeliveryFee> fees = daos.getFranchiseeDao().getFranchiseeDeliveryFee(franchisee, now, now);
		// getFranchiseeDeliveryFee takes a time twice; with both set to now, only the first row
		// qualifies.
		assertEquals(1, fees.size());
		assertEquals(new BigDecimal("99.00"), fees.get(0).getMinChargeMoney());
		assertEquals(new BigDecimal("5.00"), fees.get(0).getDeliveryFee());
		assertNull(fees.get(0).getBeginTime());
	}
}
