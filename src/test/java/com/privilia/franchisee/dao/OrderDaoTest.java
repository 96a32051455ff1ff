/*
 * Tests the order DAOs: delivery fees and rewards filtered by shop, name and time window,
 * platform-limited area lookups, and two log tables. periods() builds the same four rows for both
 * period tables, so the fee and reward tests see identical ids, shops and statuses. In every find
 * here, 0 returns descending ids, 1 ascending, and rows with status 0 never appear.
 */
package com.privilia.franchisee.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.dao.order.AreaMappingDao;
import com.privilia.franchisee.dao.order.FranchiseeDeliveryFeeDao;
import com.privilia.franchisee.dao.order.FranchiseeOrderLogDao;
import com.privilia.franchisee.dao.order.OrderInvoiceDeliveryInfoLogDao;
import com.privilia.franchisee.dao.order.PromotionRewardDao;
import com.privilia.franchisee.model.order.FranchiseeDeliveryFee;
import com.privilia.franchisee.model.order.FranchiseeOrderLog;
import com.privilia.franchisee.model.order.OrderInvoiceDeliveryInfoLog;
import com.privilia.franchisee.model.order.PromotionReward;
import com.privilia.franchisee.model.user.Employee;
import com.privilia.franchisee.model.user.Franchisee;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Orders.
 */
public class OrderDaoTest extends DaoTestSupport {
	@Autowired
	private AreaMappingDao areaMappingDao;
	@Autowired
	private FranchiseeDeliveryFeeDao franchiseeDeliveryFeeDao;
	@Autowired
	private FranchiseeOrderLogDao franchiseeOrderLogDao;
	@Autowired
	private OrderInvoiceDeliveryInfoLogDao orderInvoiceDeliveryInfoLogDao;
	@Autowired
	private PromotionRewardDao promotionRewardDao;

	/**
	 * Inserts user rows, then the franchisee rows that use them; passed to rows() in this order.
	 */
	private static final String[] SHOPS = { "insert into user (id, name) values (511, 'north shop'), (512, 'south shop')",
			"insert into franchisee (user, status) values (511, 14002), (512, 14002)" };

	/**
	 * Per table: 1 and 2 belong to shop 511 (January, February), 3 to shop 512 (whole year), 4 is
	 * shop 511's row at status 0.
	 */
	private static String periods(String table, String begin, String end, String money) {
		// Only the column names change per table; the money values 5 to 8 are inserted but not
		// asserted.
		return "insert into " + table + " (id, franchisee, " + begin + ", " + end + ", status, " + money + ") values"
				+ " (1, 511, '2024-01-01', '2024-01-31', 1, 5), (2, 511, '2024-02-01', '2024-02-29', 1, 6),"
				+ " (3, 512, '2024-01-01', '2024-12-31', 1, 7), (4, 511, '2024-01-01', '2024-01-31', 0, 8)";
	}

	@Test
	public void deliveryFeesInUseWithinAWindow() throws Exception {
		rows(new String[] { "franchisee_delivery_fee", "franchisee", "user" }, SHOPS[0], SHOPS[1],
				periods("franchisee_delivery_fee", "beginTime", "endTime", "deliveryFee"));
		Pagination page = new Pagination(1, 2);
		// Row 4 has status 0 and is excluded, so the total is 3; page 1 of size 2 holds the two
		// highest ids.
		assertEquals(Arrays.asList(3L, 2L), ids(franchiseeDeliveryFeeDao.find(map(), page, (short) 0)));
		assertEquals(3, page.getTotal());
		assertEquals(Arrays.asList(1L, 2L, 3L), ids(franchiseeDeliveryFeeDao.find(map(), new Pagination(), (short) 1)));
		Pagination all = new Pagination();
		assertEquals(Arrays.asList(2L, 1L), ids(franchiseeDeliveryFeeDao.find(map("franchiseeId", 511L), all, (short) 0)));
		// The name is matched as a pattern against the shop's user name, so the caller supplies
		// the wildcards; '%south%' finds shop 512's row 3.
		assertEquals(Arrays.asList(3L), ids(franchiseeDeliveryFeeDao.find(map("franchiseeName", "%south%"), all, (short) 0)));
		Map<String, Object> january = map("beginTime", Timestamp.valueOf("2024-01-01 00:00:00"), "endTime",
				Timestamp.valueOf("2024-01-31 00:00:00"));
		// Row 3 starts with the window but ends after it and is left out, so overlap alone does
		// not match. Row 1's bounds equal the window's, so equal bounds do match.
		assertEquals(Arrays.asList(1L), ids(franchiseeDeliveryFeeDao.find(january, all, (short) 0)));

		FranchiseeDeliveryFee fee = new FranchiseeDeliveryFee();
		fee.setFranchisee(new Franchisee(512L));
		fee.setDeliveryFee(new BigDecimal("9.50"));
		franchiseeDeliveryFeeDao.save(fee);
		// The status was never set, so the new fee loads with status 0.
		assertEquals(0, franchiseeDeliveryFeeDao.get(fee.getId()).getStatus());
		fee.setStatus((short) 1);
		franchiseeDeliveryFeeDao.update(fee);
		assertEquals(1, franchiseeDeliveryFeeDao.get(fee.getId()).getStatus());
		// BigDecimal.equals compares scale, so this passes only if the stored value comes back
		// with two decimals.
		assertEquals(new BigDecimal("9.50"), franchiseeDeliveryFeeDao.get(fee.getId()).getDeliveryFee());
	}

	@Test
	public void rewardsInUseWithinAPeriod() throws Exception {
		rows(new String[] { "promotion_reward", "franchisee", "user" }, SHOPS[0], SHOPS[1],
				periods("promotion_reward", "startTime", "endTime", "save"));
		Map<String, Object> p = map("franchiseeName", "north%", "startTime", Timestamp.valueOf("2024-01-15 00:00:00"), "endTime",
				Timestamp.valueOf("2024-03-01 00:00:00"));
		// Row 1 starts before the window's startTime and drops out, leaving row 2 of the north
		// shop.
		assertEquals(Arrays.asList(2L), ids(promotionRewardDao.find(p, new Pagination(), (short) 0)));
		assertEquals(Arrays.asList(3L), ids(promotionRewardDao.find(map("franchiseeId", 512L), new Pagination(), (short) 0)));
		PromotionReward reward = new PromotionReward();
		reward.setFilled(new BigDecimal("100.00"));
		promotionRewardDao.save(reward);
		reward.setStatus((short) 1);
		promotionRewardDao.update(reward);
		assertEquals(new BigDecimal("100.00"), promotionRewardDao.get(reward.getId()).getFilled());
		// The new reward has no franchisee yet is listed with status 1, so the unfiltered find
		// does not require a shop.
		assertEquals(Arrays.asList(1L, 2L, 3L, reward.getId()), ids(promotionRewardDao.find(map(), new Pagination(), (short) 1)));
	}

	@Test
	public void areasOfPlatformOneAndLogs() throws Exception {
		rows(new String[] { "area_mapping", "franchisee_order_log", "franchisee_order_invoice_deliveryinfo_log", "employee",
				"user" },
				"insert into area_mapping (id, platformId, province, city, district) values"
						+ " (1, 1, 'Zhejiang', 'Hangzhou', 'Xihu'), (2, 1, 'Zhejiang', 'Ningbo', 'Haishu'),"
						+ " (3, 2, 'Zhejiang', 'Hangzhou', 'Xihu')",
				"insert into user (id, name) values (513, 'clerk')", "insert into employee (user) values (513)");
		// Row 3 has the same province but platform 2, so find keeps platform 1 only; findAll below
		// returns all three.
		assertEquals(Arrays.asList(1L, 2L), ids(areaMappingDao.find(map("province", "Zhejiang"))));
		Map<String, Object> xihu = map("province", "Zhejiang", "city", "Hangzhou", "district", "Xihu");
		assertEquals(Arrays.asList(1L), ids(areaMappingDao.find(xihu)));
		// District 'Xi' matches no row, so the district is compared whole, not as a prefix.
		assertEquals(0, areaMappingDao.find(map("city", "Hangzhou", "district", "Xi")).size());
		assertEquals(3, areaMappingDao.findAll().size());

		FranchiseeOrderLog orderLog = new FranchiseeOrderLog();
		franchiseeOrderLogDao.save(orderLog);
		assertNotNull(orderLog.getId());
		// The table was emptied first, so the one saved log is the only row.
		assertEquals(1, franchiseeJdbcTemplate.queryForInt("select count(*) from franchisee_order_log"));

		OrderInvoiceDeliveryInfoLog log = new OrderInvoiceDeliveryInfoLog();
		log.setOrderInvoiceId("9001");
		log.setUpdateTime(new Date());
		Employee clerk = new Employee();
		clerk.setId(513L);
		log.setOperator(clerk);
		// The operator carries only id 513, which is enough to link the seeded employee.
		orderInvoiceDeliveryInfoLogDao.save(log);
		List<OrderInvoiceDeliveryInfoLog> logs = orderInvoiceDeliveryInfoLogDao.getDevlieyInfoLogsByOrderInvoiceId("9001");
		assertEquals(1, logs.size());
		// Loading the log resolves the operator's name from user 513.
		assertEquals("clerk", logs.get(0).getOperator().getName());
		// An unknown invoice id yields an empty list, not null.
		assertEquals(0, orderInvoiceDeliveryInfoLogDao.getDevlieyInfoLogsByOrderInvoiceId("9002").size());
	}
}
