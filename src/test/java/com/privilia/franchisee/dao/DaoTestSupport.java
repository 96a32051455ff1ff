/*
 * Base class for the DAO tests: it wires them into the Spring context and provides three helpers.
 * rows() seeds tables, map() builds query-parameter maps, and ids() turns DAO results into ordered
 * id lists for equality checks.
 */
package com.privilia.franchisee.dao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.runner.RunWith;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Runs a test in the shipped container (applicationContext.xml) against the MariaDB that
 * setup.sh creates; rows are written through the franchisee JdbcTemplate.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:applicationContext.xml")
public abstract class DaoTestSupport {

	/**
	 * Lets subclasses seed rows and run direct count queries without going through the DAOs under
	 * test.
	 */
	@Autowired
	protected JdbcTemplate franchiseeJdbcTemplate;

	/**
	 * Empties the tables, then runs each insert.
	 */
	protected void rows(String[] tables, String... inserts) {
		// Deletes run in the order given and all finish before any insert, so every insert lands
		// in an emptied table. The table names are concatenated into the SQL, so only fixed names
		// from the tests belong here.
		for (String table : tables) {
			franchiseeJdbcTemplate.update("delete from " + table);
		}
		for (String insert : inserts) {
			// Each insert is a separate statement; a failing one throws out of the test, and later
			// inserts do not run.
			franchiseeJdbcTemplate.update(insert);
		}
	}

	/**
	 * A map of the key, value pairs given.
	 */
	protected static Map<String, Object> map(Object... pairs) {
		Map<String, Object> map = new HashMap<String, Object>();
		// Keys sit at even positions and values at odd ones, so map("a", 1, "b", 2) gives {a=1,
		// b=2}. An odd count throws on the missing last value, a non-String key throws
		// ClassCastException, and a repeated key keeps its last value.
		for (int i = 0; i < pairs.length; i += 2) {
			map.put((String) pairs[i], pairs[i + 1]);
		}
		return map;
	}

	/**
	 * The ids of the rows, in order.
	 */
	protected static List<Long> ids(List<?> rows) {
		List<Long> ids = new ArrayList<Long>();
		for (Object row : rows) {
			// Reads the bean property "id", so each row needs a getId returning Long. The list
			// keeps result order, which lets tests assert on ordering.
			ids.add((Long) PropertyAccessorFactory.forBeanPropertyAccess(row).getPropertyValue("id"));
		}
		return ids;
	}
}
