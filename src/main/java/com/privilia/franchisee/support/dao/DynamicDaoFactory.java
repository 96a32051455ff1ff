/*
 * Builds DAO objects as JDK dynamic proxies; each create call makes a new handler holding the
 * given JdbcTemplate, and every method call on the proxy goes to it.
 */
package com.privilia.franchisee.support.dao;

import java.lang.reflect.Proxy;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 动态Dao工厂,通过jdk动态代理生成Dao对象
 * 
 */
public class DynamicDaoFactory {
	private DynamicDaoFactory() {
	}

	/**
	 * 创建一个实现clazz的Dao对象
	 * 
	 * @param <T>
	 * @param clazz
	 * @param jdbcTemplate
	 */
	@SuppressWarnings("unchecked")
	public static <T> T create(Class<T> clazz, JdbcTemplate jdbcTemplate) {
		DynamicDaoInvocationHandler dynamicDaoInvocationHandler = new DynamicDaoInvocationHandler();
		dynamicDaoInvocationHandler.setJdbcTemplate(jdbcTemplate);
		// clazz must be an interface, since Proxy.newProxyInstance rejects classes.
		return (T) Proxy.newProxyInstance(clazz.getClassLoader(),
				new Class[] { clazz }, dynamicDaoInvocationHandler);
	}
}
