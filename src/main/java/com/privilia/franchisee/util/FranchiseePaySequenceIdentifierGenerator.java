/*
 * Hibernate id generator that takes its next value from a counter row. configure builds an update
 * statement and a select statement once from the mapping parameters, so it must run before
 * generate. generate then runs both statements on the session's connection and pads the result
 * with zeros.
 */
package com.privilia.franchisee.util;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;

import org.hibernate.Session;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.Configurable;
import org.hibernate.id.IdentifierGenerator;
import org.hibernate.jdbc.ReturningWork;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.type.Type;

/**
 * 支付请求流水号生成器:计数表(table)中target_name列为target_value的行,其column列加一后
 * 左补零至length位作为id
 */
public class FranchiseePaySequenceIdentifierGenerator implements IdentifierGenerator, Configurable {

	private String update;
	private String select;
	private String targetValue;
	private int length;

	@Override
	public void configure(Type type, Properties params, ServiceRegistry serviceRegistry) {
		String table = params.getProperty("table");
		String column = params.getProperty("column");
		String targetName = params.getProperty("target_name");
		// The table, column and target names are written into the SQL text; only the row's key
		// value is bound as a parameter.
		update = "update " + table + " set " + column + " = " + column + " + 1 where " + targetName + " = ?";
		select = "select " + column + " from " + table + " where " + targetName + " = ?";
		targetValue = params.getProperty("target_value");
		// A missing or non-numeric length makes parseInt throw, so a bad mapping fails at
		// configuration time.
		length = Integer.parseInt(params.getProperty("length"));
	}

	@Override
	public Serializable generate(SharedSessionContractImplementor session, Object object) {
		// doReturningWork runs on the session's own connection, so the increment belongs to the
		// current transaction.
		long next = ((Session) session).doReturningWork(new ReturningWork<Long>() {
			@Override
			public Long execute(Connection connection) throws SQLException {
				PreparedStatement statement = connection.prepareStatement(update);
				try {
					statement.setString(1, targetValue);
					statement.executeUpdate();
				} finally {
					statement.close();
				}
				// The select runs after the update, so it reads the value just written. If no row
				// matches, next() returns false and getLong throws.
				statement = connection.prepareStatement(select);
				try {
					statement.setString(1, targetValue);
					ResultSet resultSet = statement.executeQuery();
					resultSet.next();
					return resultSet.getLong(1);
				} finally {
					statement.close();
				}
			}
		});
		// With length 8 and a counter of 42 the result is "00000042". A value with more digits
		// than length is not cut, so 123456789 stays nine digits.
		return String.format("%0" + length + "d", next);
	}
}
