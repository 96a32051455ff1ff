package com.privilia.franchisee.util;

import java.io.Serializable;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import org.hibernate.Session;
import org.hibernate.engine.spi.SharedSessionContractImplementor;
import org.hibernate.id.Configurable;
import org.hibernate.id.IdentifierGenerator;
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
		update = "update " + table + " set " + column + " = " + column + " + 1 where " + targetName + " = ?";
		select = "select " + column + " from " + table + " where " + targetName + " = ?";
		targetValue = params.getProperty("target_value");
		length = Integer.parseInt(params.getProperty("length"));
	}

	@Override
	public Serializable generate(SharedSessionContractImplementor session, Object object) {
		long next = ((Session) session).doReturningWork(connection -> {
			try (PreparedStatement statement = connection.prepareStatement(update)) {
				statement.setString(1, targetValue);
				statement.executeUpdate();
			}
			try (PreparedStatement statement = connection.prepareStatement(select)) {
				statement.setString(1, targetValue);
				try (ResultSet resultSet = statement.executeQuery()) {
					resultSet.next();
					return resultSet.getLong(1);
				}
			}
		});
		return String.format("%0" + length + "d", next);
	}
}
