/*
 * Base for the classes that run one annotated DAO interface method. For each call the invocation
 * handler creates a new instance, calls init with that call's data, and then calls process, which
 * each subclass implements on the JdbcTemplate.
 */
package com.privilia.franchisee.support.dao;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Dao方法处理类的基类,一次调用一个实例
 */
public abstract class DaoMethodProcessor<T extends Annotation> {
	protected JdbcTemplate jdbcTemplate;
	protected Method method;
	protected Object[] parameters;
	protected Annotation[][] parameterAnnotations;
	protected T annotation;

	/**
	 * 执行方法对应的sql
	 */
	public abstract Object process();

	/**
	 * Package-private, so only classes in this package can set the call state. A dynamic proxy
	 * passes null parameters for a method with no arguments, while parameterAnnotations is then an
	 * empty array, so subclasses must check before indexing.
	 */
	void init(JdbcTemplate jdbcTemplate, Method method, Object[] parameters, T annotation) {
		this.jdbcTemplate = jdbcTemplate;
		this.method = method;
		this.parameters = parameters;
		this.parameterAnnotations = method.getParameterAnnotations();
		this.annotation = annotation;
	}
}
