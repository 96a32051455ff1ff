/*
 * Backs DAO interfaces through a dynamic proxy. Each call is matched to a processor by the DAO
 * annotation on the interface method, and that processor runs the SQL through the shared
 * JdbcTemplate. The only state the handler keeps is the template, which setJdbcTemplate must set
 * before any call; one handler can therefore serve many calls.
 */
package com.privilia.franchisee.support.dao;

import com.privilia.franchisee.support.dao.annotation.ConditionQuery;
import com.privilia.franchisee.support.dao.annotation.Insert;
import com.privilia.franchisee.support.dao.annotation.NamedQuery;
import com.privilia.franchisee.support.dao.annotation.Query;
import com.privilia.franchisee.support.dao.annotation.Update;
import com.privilia.franchisee.support.dao.processor.ConditionQueryMethodProcessor;
import com.privilia.franchisee.support.dao.processor.InsertMethodProcessor;
import com.privilia.franchisee.support.dao.processor.NamedQueryMethodProcessor;
import com.privilia.franchisee.support.dao.processor.QueryMethodProcessor;
import com.privilia.franchisee.support.dao.processor.UpdateMethodProcessor;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 按方法上的注解选择处理类执行Dao方法
 */
public class DynamicDaoInvocationHandler implements InvocationHandler {
	private JdbcTemplate jdbcTemplate;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		// Methods declared by Object, such as toString or hashCode, run on the handler itself,
		// since they carry no DAO annotation and would otherwise hit the exception below.
		if (Object.class.equals(method.getDeclaringClass())) {
			return method.invoke(this, args);
		}
		// Raw types, because the annotation class differs in each branch and one variable has to
		// hold every processor.
		DaoMethodProcessor processor;
		Annotation annotation;
		// Checked in this order and the first match wins, so a method that carries both Query and
		// Update runs as a query.
		if ((annotation = method.getAnnotation(Query.class)) != null) {
			processor = new QueryMethodProcessor();
		} else if ((annotation = method.getAnnotation(Insert.class)) != null) {
			processor = new InsertMethodProcessor();
		} else if ((annotation = method.getAnnotation(Update.class)) != null) {
			processor = new UpdateMethodProcessor();
		} else if ((annotation = method.getAnnotation(NamedQuery.class)) != null) {
			processor = new NamedQueryMethodProcessor();
		} else if ((annotation = method.getAnnotation(ConditionQuery.class)) != null) {
			processor = new ConditionQueryMethodProcessor();
		} else {
			// An unannotated interface method fails when it is called, not when the proxy is
			// built.
			throw new UnsupportedOperationException(method + " has no dao annotation");
		}
		// Each call gets a new processor, so its fields are never shared between concurrent calls;
		// init must run before process.
		processor.init(jdbcTemplate, method, args, annotation);
		return processor.process();
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}
}
