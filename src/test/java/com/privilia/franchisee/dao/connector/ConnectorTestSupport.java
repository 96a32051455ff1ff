/*
 * Base of the connector DAO tests, all sharing one Spring context. Each test writes rows through
 * the template of one database and reads them back through daos.
 */
package com.privilia.franchisee.dao.connector;

import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/**
 * Runs a test in connectorTestContext.xml against the three MariaDB databases that setup.sh
 * creates; rows are written through the template of each database, values as parameters.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:connectorTestContext.xml")
public abstract class ConnectorTestSupport {

	@Autowired
	protected ConnectorDaos daos;
	@Autowired
	protected JdbcTemplate franchiseeJdbcTemplate;
	@Autowired
	protected JdbcTemplate ecJdbcTemplate;
	@Autowired
	protected JdbcTemplate channelJdbcTemplate;

	/**
	 * Empties the tables of the template's database.
	 */
	protected static void empty(JdbcTemplate template, String... tables) {
		for (String table : tables) {
			// The table name is joined into the SQL text, so only fixed table names belong here. A
			// delete with no where clause removes every row, and tables are emptied in the order
			// given.
			template.update("delete from " + table);
		}
	}
}
