/*
 * Integration tests for the account, account detail, cash apply and commission DAOs, run against
 * the database that DaoTestSupport provides. setUp passes the tables, children before parents, and
 * then the seed inserts: two users with franchisees, two orders for franchisee 1 and the user and
 * franchisee payments for those orders. The assertions read back through both the DAOs and plain
 * JDBC, so they catch mapping errors as well as query errors.
 */
package com.privilia.franchisee.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.privilia.franchisee.dao.franchisee.FranchiseeAccountDao;
import com.privilia.franchisee.dao.franchisee.FranchiseeAccountDetailDao;
import com.privilia.franchisee.dao.franchisee.FranchiseeCashapplyDao;
import com.privilia.franchisee.dao.franchisee.FranchiseeCommissionDao;
import com.privilia.franchisee.dao.franchisee.FranchiseeDao;
import com.privilia.franchisee.model.code.ApplyToCashStatusCode;
import com.privilia.franchisee.model.code.FranchiseeAccountUseCode;
import com.privilia.franchisee.model.user.Franchisee;
import com.privilia.franchisee.model.user.FranchiseeAccount;
import com.privilia.franchisee.model.user.FranchiseeAccountDetail;
import com.privilia.franchisee.model.user.FranchiseeCashapply;
import com.privilia.franchisee.model.user.FranchiseeCommission;
import com.privilia.franchisee.model.user.FranchiseeCommissionLog;
import com.privilia.framework.pagination.Pagination;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Accounts, account details, cash applies, commissions.
 */
public class AccountDaoTest extends DaoTestSupport {
	@Autowired
	private FranchiseeDao franchiseeDao;
	@Autowired
	private FranchiseeAccountDao accountDao;
	@Autowired
	private FranchiseeAccountDetailDao detailDao;
	@Autowired
	private FranchiseeCashapplyDao cashapplyDao;
	@Autowired
	private FranchiseeCommissionDao commissionDao;

	private Franchisee franchisee;

	@Before
	public void setUp() {
		rows(new String[] { "franchisee_account_detail", "franchisee_account", "franchisee_cashapply", "franchisee_commission_log",
				"franchisee_commission", "franchisee_order", "user_payment", "franchisee_payment", "franchisee", "user" },
				"insert into user (id, name, realName) values (1, 'ann', 'Ann'), (2, 'bob', 'Bob')",
				"insert into franchisee (user, status) values (1, 14002), (2, 14002)",
				"insert into franchisee_order (id, franchisee) values (31, 1), (32, 1)",
				"insert into user_payment (_order, advanceMoney) values (31, 100.00), (32, 50.00)",
				"insert into franchisee_payment (_order, advanceMoney) values (31, 92.50), (32, 45.00)");
		// Loaded after the inserts, so each test works with franchisee 1 as a managed entity.
		franchisee = franchiseeDao.get(1L);
	}

	@Test
	public void accountAndDetails() {
		FranchiseeAccount account = new FranchiseeAccount(franchisee);
		account.setBalance(new BigDecimal("300.00"));
		accountDao.save(account);
		assertEquals(Long.valueOf(1), account.getId());
		account.setFrozen(new BigDecimal("20.50"));
		accountDao.update(account);
		// The expected total is balance plus frozen: 300.00 + 20.50 = 320.50, read back after the
		// update.
		assertEquals(new BigDecimal("320.50"), accountDao.get(1L).getTotal());

		FranchiseeAccountUseCode charge = new FranchiseeAccountUseCode(FranchiseeAccountUseCode.CHARGE_ONLINE);
		FranchiseeAccountUseCode pay = new FranchiseeAccountUseCode(FranchiseeAccountUseCode.PAY_ORDER);
		FranchiseeAccountDetail first = new FranchiseeAccountDetail(account, new BigDecimal("100.00"), "c-1", null, charge);
		detailDao.save(first);
		// This second charge is saved through accountDao's saveOrUpdate rather than detailDao, and
		// the sums below expect it to be stored in the same way.
		accountDao.saveOrUpdate(new FranchiseeAccountDetail(account, new BigDecimal("40.00"), "c-2", null, charge));
		// Two order payments are inserted by SQL with negative amounts, on orders 31 and 32; they
		// share the account but use the pay type instead of the charge type.
		franchiseeJdbcTemplate.update("insert into franchisee_account_detail (amount, account, type, franchiseeorder, useTime) "
				+ "values (-7.50, 1, ?, 31, now()), (-5.00, 1, ?, 32, now())", pay.getId(), pay.getId());
		assertEquals(new BigDecimal("100.00"), detailDao.get(first.getId()).getAmount());
		assertEquals(first.getId(), detailDao.getByTypeAndCredential(charge, "c-1").getId());

		Map<String, Object> params = new HashMap<String, Object>();
		params.put("types", Arrays.asList(charge));
		params.put("account", account);
		// With this pagination the total still counts both charge rows, and c-2, which was saved
		// second, comes first.
		Pagination pagination = new Pagination(1, 1);
		List<FranchiseeAccountDetail> details = detailDao.findDetails(params, pagination);
		assertEquals(2, pagination.getTotal());
		assertEquals("c-2", details.get(0).getCredential());
		params.put("credential", "c-1");
		// An end time one minute ahead keeps the rows just saved in range, so the credential alone
		// narrows the result to c-1.
		params.put("endtime", new Date(System.currentTimeMillis() + 60000));
		assertEquals(1, detailDao.findDetails(params, new Pagination()).size());

		Map<String, Object> sums = new HashMap<String, Object>();
		sums.put("account", 1L);
		sums.put("types", Arrays.asList(charge.getId()));
		// The charges sum to 100.00 + 40.00 = 140.00; the type filter leaves out the order
		// payments.
		assertEquals(new BigDecimal("140.00"), detailDao.computeSumAmount(sums));
		sums.put("credential", "none");
		// No detail matches credential "none", so the sum is null, not zero.
		assertNull(detailDao.computeSumAmount(sums));
		sums.put("types", Arrays.asList(pay.getId()));
		sums.put("franchiseeOrders", Arrays.asList(31L));
		// With the pay type and order 31 only the -7.50 row counts; the save-money sum reports the
		// same amount with the sign flipped.
		assertEquals(new BigDecimal("-7.50"), detailDao.computeSumOrderAmount(sums));
		assertEquals(new BigDecimal("7.50"), detailDao.computeSumOrderSaveMoney(sums));

		params.clear();
		// After the map is cleared only the amount filter applies: of 100.00, 40.00, -7.50 and
		// -5.00, only the first charge is above 50.
		params.put("amount", new BigDecimal("50"));
		List<FranchiseeAccountDetail> large = detailDao.findOrderDetails(params, new Pagination());
		assertEquals(1, large.size());
		assertEquals(first.getId(), large.get(0).getId());
	}

	@Test
	public void cashApplies() {
		// Two applies whose creation times are one and two days after the epoch, so they are
		// exactly a day apart.
		for (int day = 1; day <= 2; day++) {
			FranchiseeCashapply apply = new FranchiseeCashapply();
			apply.setFranchisee(franchisee);
			apply.setStatus(new ApplyToCashStatusCode(ApplyToCashStatusCode.CUSTOMER_CASH_STATUS_NEW));
			apply.setCreateTime(new Date(day * 86400000L));
			cashapplyDao.save(apply);
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("realName", "Ann");
		params.put("status", ApplyToCashStatusCode.CUSTOMER_CASH_STATUS_NEW);
		// The last argument sets the order: 0 returns the newest first and 1 the oldest first, as
		// the next assertion checks.
		FranchiseeCashapply newest = cashapplyDao.findCustomerCashApply(params, new Pagination(), (short) 0).get(0);
		FranchiseeCashapply oldest = cashapplyDao.findCustomerCashApply(params, new Pagination(), (short) 1).get(0);
		assertTrue(newest.getCreateTime().after(oldest.getCreateTime()));

		// Moving the older apply to success leaves one new apply for franchisee 1, which the count
		// after the update checks.
		oldest.setStatus(new ApplyToCashStatusCode(ApplyToCashStatusCode.CUSTOMER_CASH_STATUS_SUCCESS));
		cashapplyDao.update(oldest);
		// Read back by JDBC to confirm that the status column holds the code's key.
		assertEquals(ApplyToCashStatusCode.CUSTOMER_CASH_STATUS_SUCCESS, franchiseeJdbcTemplate.queryForObject(
				"select status from franchisee_cashapply where id = ?", Long.class, cashapplyDao.get(oldest.getId()).getId()));
		assertEquals(1, cashapplyDao.findCustomerCashApply(params, new Pagination(), (short) 0).size());
		// Adding the second user's logon name while realName still names the first user matches
		// nobody, so the filters combine.
		params.put("name", "bob");
		assertTrue(cashapplyDao.findCustomerCashApply(params, new Pagination(), (short) 0).isEmpty());
	}

	@Test
	public void commissions() {
		FranchiseeCommission commission = new FranchiseeCommission();
		commission.setFranchisee(franchisee);
		// The existence check below uses this same year and month, and the following month must
		// give false.
		commission.setYear(2026);
		commission.setMonth(11);
		commissionDao.save(commission);
		// Set after the first save, so the assertion below proves that update writes the flag.
		commission.setPay(true);
		commissionDao.update(commission);
		FranchiseeCommissionLog log = new FranchiseeCommissionLog();
		log.setFranchiseeCommission(commission);
		// The log goes through the commission DAO and must land in franchisee_commission_log under
		// the commission's id, as the count at the end checks.
		commissionDao.save(log);

		assertTrue(commissionDao.get(commission.getId()).getPay());
		assertEquals(commission.getId(), commissionDao.getCommissionByIdAndFranchisee(commission.getId(), franchisee).getId());
		// The second franchisee gets null for the same id, so the lookup also checks ownership.
		assertNull(commissionDao.getCommissionByIdAndFranchisee(commission.getId(), franchiseeDao.get(2L)));
		Pagination pagination = new Pagination();
		assertEquals(1, commissionDao.getCommissionByFranchisee(franchisee, pagination).size());
		// The lookup fills the pagination's total as a side effect, here 1.
		assertEquals(1, pagination.getTotal());
		assertEquals(1, commissionDao.findCommissionByDate(2026, 11, new Pagination()).size());
		assertTrue(commissionDao.isExistedCommission(franchisee, 2026, 11));
		assertFalse(commissionDao.isExistedCommission(franchisee, 2026, 12));
		assertEquals(1, franchiseeJdbcTemplate.queryForInt("select count(*) from franchisee_commission_log where commission = ?",
				commission.getId()));
	}
}
