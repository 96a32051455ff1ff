/*
 * Tests the franchisee, user and employee DAOs against shared fixtures that setUp reloads before
 * each test. The fixtures hold three franchisee users (1 to 3) with register times in id order, a
 * type-info row for users 1 and 2, and user 9, who is only an employee. The lifecycle test then
 * adds a fourth franchisee and relies on its generated id for the info rows.
 */
package com.privilia.franchisee.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.privilia.franchisee.dao.employee.EmployeeDao;
import com.privilia.franchisee.dao.franchisee.FranchiseeDao;
import com.privilia.franchisee.dao.user.UserDao;
import com.privilia.franchisee.model.code.FranchiseeAuditedCode;
import com.privilia.franchisee.model.user.Employee;
import com.privilia.franchisee.model.user.Franchisee;
import com.privilia.franchisee.model.user.FranchiseeBankInfo;
import com.privilia.franchisee.model.user.FranchiseeTaobaoInfo;
import com.privilia.framework.pagination.Pagination;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Franchisees, users, employees.
 */
public class FranchiseeAndUserDaoTest extends DaoTestSupport {
	@Autowired
	private FranchiseeDao franchiseeDao;
	@Autowired
	private UserDao userDao;
	@Autowired
	private EmployeeDao employeeDao;

	@Before
	public void setUp() {
		// Users 1 and 2 share one status and user 3 has another. The info table gives user 1 type
		// B and user 2 type C, which the type filter reads.
		rows(new String[] { "franchisee_taobao_info", "franchisee_bank_info", "franchisee", "employee", "user" },
				"insert into user (id, name, password, email, realName, ecId, registerTime) values "
						+ "(1, 'ann', 'pw', 'ann@x', 'Ann', 501, '2026-01-01'), (2, 'bob', 'pw', 'bob@x', 'Bob', 502, '2026-02-01'), "
						+ "(3, 'cat', 'pw', 'cat@x', 'Cat', 503, '2026-03-01'), (9, 'boss', 'secret', null, null, null, null)",
				"insert into franchisee (user, status) values (1, 14002), (2, 14002), (3, 14001)",
				"insert into franchisee_taobao_info values (1, 'B'), (2, 'C')",
				"insert into employee values (9)");
	}

	@Test
	public void franchiseeLifecycle() {
		Franchisee franchisee = new Franchisee();
		franchisee.setName("dan");
		franchisee.setPassword("pw4");
		franchisee.setEmail("dan@x");
		franchisee.setStatus(new FranchiseeAuditedCode(FranchiseeAuditedCode.STATUS_UNAUDITED));
		franchisee.setRegisterTime(new Date());
		// Saving assigns the generated id that the two info rows below reuse as their own, so they
		// must be saved after the franchisee.
		franchiseeDao.save(franchisee);
		FranchiseeTaobaoInfo taobaoInfo = new FranchiseeTaobaoInfo();
		taobaoInfo.setId(franchisee.getId());
		taobaoInfo.setType("C");
		franchiseeDao.save(taobaoInfo);
		FranchiseeBankInfo bankInfo = new FranchiseeBankInfo();
		bankInfo.setId(franchisee.getId());
		franchiseeDao.save(bankInfo);

		assertEquals(franchisee.getId(), franchiseeDao.getByNameAndPassword("dan", "pw4").getId());
		// Both name and password must match; a wrong password gives null rather than an exception.
		assertNull(franchiseeDao.getByNameAndPassword("dan", "wrong"));
		assertEquals("Bob", franchiseeDao.getByNickName("bob").getRealName());
		// ecId 503 belongs to user 3.
		assertEquals(Long.valueOf(3), franchiseeDao.getByEcId(503L).getId());
		assertTrue(franchiseeDao.checkNameIsExisted("dan"));
		assertFalse(franchiseeDao.checkEmailIsExisted("nobody@x"));

		franchisee.setRemark("checked");
		franchiseeDao.update(franchisee);
		franchisee.setQq("123");
		// Both changes on the same object persist: the remark through update() and the qq value
		// through saveOrUpdate(), as the reload shows.
		franchiseeDao.saveOrUpdate(franchisee);
		Franchisee loaded = franchiseeDao.get(franchisee.getId());
		assertEquals("checked", loaded.getRemark());
		assertEquals("123", loaded.getQq());
		// The bank info row stores the franchisee id in its franchisee column, and exactly one row
		// exists for it.
		assertEquals(1, franchiseeJdbcTemplate.queryForInt("select count(*) from franchisee_bank_info where franchisee = ?",
				franchisee.getId()));

		// 14001, newest first: dan, then cat
		Pagination pagination = new Pagination(1, 1);
		List<Franchisee> unaudited = franchiseeDao.findUnauditedFranchisee(pagination);
		// The total counts every match, 2, even though the page size of 1 returns a single row.
		assertEquals(2, pagination.getTotal());
		assertEquals("dan", unaudited.get(0).getName());
		assertEquals(2, franchiseeDao.getUnauditedFranchiseeCount());
	}

	@Test
	public void findsByConditions() {
		Map<String, Object> params = new HashMap<String, Object>();
		Pagination pagination = new Pagination();
		// the parameterless status condition always joins
		assertEquals(Arrays.asList("bob", "ann"), names(franchiseeDao.findPromotionFranchisee(params, pagination)));
		params.put("franchiseeIds", Arrays.asList(2L));
		params.put("name", "a%");
		// The name pattern a% alone already excludes user 2, so this result does not show how the
		// id list filters.
		assertEquals(Arrays.asList("ann"), names(franchiseeDao.findPromotionFranchisee(params, pagination)));

		params.clear();
		// With no conditions, all three seeded franchisees come back regardless of status.
		assertEquals(3, franchiseeDao.find(params, pagination).size());
		params.put("type", "C");
		params.put("status", new FranchiseeAuditedCode(FranchiseeAuditedCode.STATUS_AUDITED));
		params.put("startDate", new Date(0));
		// Type C limits the result to user 2; the epoch startDate excludes nobody.
		assertEquals(Arrays.asList("bob"), names(franchiseeDao.find(params, pagination)));
		assertEquals(1, pagination.getTotal());
	}

	@Test
	public void usersAndEmployees() {
		assertEquals("Ann", userDao.getByName("ann").getRealName());
		// Employee 9 is matched by the name and password stored on its user row.
		Employee employee = employeeDao.getByNameAndPassword("boss", "secret");
		assertEquals(Long.valueOf(9), employee.getId());
		assertNull(employeeDao.getByNameAndPassword("boss", "pw"));
		employee.setRealName("The Boss");
		employeeDao.update(employee);
		assertEquals("The Boss", employeeDao.get(9).getRealName());
		// The new real name is visible both through get(9) and through getByName after update().
		assertEquals("The Boss", employeeDao.getByName("boss").getRealName());
	}

	/**
	 * Keeps list order, so equality with Arrays.asList also checks the order.
	 */
	private static List<String> names(List<Franchisee> franchisees) {
		String[] names = new String[franchisees.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = franchisees.get(i).getName();
		}
		return Arrays.asList(names);
	}
}
