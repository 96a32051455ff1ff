package com.privilia.franchisee.dao;

import org.junit.runner.RunWith;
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

	@Autowired
	protected JdbcTemplate franchiseeJdbcTemplate;

	/**
	 * Empties the tables, then runs each insert.
	 */
	protected void rows(String[] tables, String... inserts) {
		for (String table : tables) {
			franchiseeJdbcTemplate.update("delete from " + table);
		}
		for (String insert : inserts) {
			franchiseeJdbcTemplate.update(insert);
		}
	}
}
