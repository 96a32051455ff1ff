/*
 * Spring post-processor that, before a bean initializes, scans the declared fields of its class
 * and superclasses and sets each field marked InjectJdbcTemplate to a DAO proxy from
 * DynamicDaoFactory. Each field's type picks a JdbcTemplate, which is stored in the jdbcTemplate
 * field that proxy creation then reads, so selection must come before creation. Proxies are cached
 * per field type, so fields of one type share an instance.
 */
package com.privilia.franchisee.support.dao;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.BeanInitializationException;
import org.springframework.beans.factory.config.BeanPostProcessor;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * <p>
 * 自动注入JdbcTemplate
 * 支持缓存Dao对象
 * 支持多JdbcTemplate, 通过类名前缀选择jdbcTemplate
 * </p>
 */
public class AutoInjectJdbcTemplateBeanPostProcessor implements
		BeanPostProcessor {
	private static final Log LOG = LogFactory
			.getLog(AutoInjectJdbcTemplateBeanPostProcessor.class);
	private Map<Class<?>, Object> daoCache = new HashMap<Class<?>, Object>();
	private boolean useCache = true;
	/**
	 * Starts as the configured default but is overwritten with each field's chosen template during
	 * injection, so afterwards it holds the last one picked.
	 */
	private JdbcTemplate jdbcTemplate;
	/**
	 * Keys are class-name prefixes; once this map is set, the single default template is never
	 * consulted.
	 */
	private Map<String, JdbcTemplate> jdbcTemplateMap;

	@Override
	public Object postProcessAfterInitialization(Object bean, String beanName)
			throws BeansException {
		return bean;
	}

	/**
	 * 如果存在InjectJdbcTemplate注解,注入Dao对象
	 */
	@Override
	public Object postProcessBeforeInitialization(Object bean, String beanName)
			throws BeansException {
		List<Field> fields = getAllDeclaredFields(bean.getClass());
		if (fields != null) {
			for (Field field : fields) {
				InjectJdbcTemplate annotation = field
						.getAnnotation(InjectJdbcTemplate.class);
				if (annotation == null) {
					continue;
				}
				// Runs even when the cache already holds a proxy, so a type with no matching
				// template still fails here.
				jdbcTemplate = getRealJdbcTemplate(field.getType());

				Object dao = getDaoFromCache(field.getType());
				field.setAccessible(true);
				try {
					field.set(bean, dao);
				} catch (IllegalArgumentException e) {
					throw new BeanInitializationException(e.getMessage());
				} catch (IllegalAccessException e) {
					throw new BeanInitializationException(e.getMessage());
				}
			}
		}
		return bean;
	}

	/**
	 * 在缓存中获取dao对象，如果配置不使用缓存，就重新生成一个对象
	 * 
	 * @param daoClass
	 */
	private Object getDaoFromCache(Class<?> daoClass) {
		Object dao = this.daoCache.get(daoClass);
		if (!this.useCache || dao == null) {
			if (LOG.isDebugEnabled()) {
				LOG.debug("create dao for " + daoClass + "]");
			}
			dao = DynamicDaoFactory.create(daoClass, this.jdbcTemplate);
			this.daoCache.put(daoClass, dao);
		}
		return dao;
	}

	/**
	 * 创建Dao
	 * 
	 * @param daoClass
	 */
	public Object createDao(Class<?> daoClass) {
		// Uses whichever template the latest injection selected, or the configured default before
		// any has run, and bypasses the cache.
		return DynamicDaoFactory.create(daoClass, this.jdbcTemplate);
	}

	/**
	 * 获取实际jdbcTemplate
	 * 
	 * @param daoClass
	 */
	private JdbcTemplate getRealJdbcTemplate(Class<?> daoClass) {
		if (jdbcTemplateMap != null) {
			// Reverse-sorted keys put a longer prefix before any shorter key it extends, so the
			// most specific match wins: with keys com.a and com.a.dao, class com.a.dao.XDao gets
			// the com.a.dao template.
			List<String> list = new ArrayList<String>(jdbcTemplateMap.keySet());
			Collections.sort(list);
			Collections.reverse(list);
			for (String s : list) {
				if (daoClass.getName().startsWith(s)) {
					return jdbcTemplateMap.get(s);
				}
			}
		} else if (jdbcTemplate != null) {
			return jdbcTemplate;
		}
		// Reached when the map is set but no key prefixes the class name, or when neither map nor
		// template is set.
		throw new BeanInitializationException(daoClass.getName()
				+ " can't get a sessionFactory");
	}

	/**
	 * 获取Class及继承于Class的所有Field
	 * 
	 * @param clazz
	 */
	private static List<Field> getAllDeclaredFields(Class<?> clazz) {
		List<Field> list = new ArrayList<Field>();
		while (!Object.class.equals(clazz)) {
			for (Field field : clazz.getDeclaredFields()) {
				list.add(field);
			}
			clazz = clazz.getSuperclass();
		}
		return list;
	}

	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		this.jdbcTemplate = jdbcTemplate;
	}

	public void setJdbcTemplateMap(Map<String, JdbcTemplate> jdbcTemplateMap) {
		this.jdbcTemplateMap = jdbcTemplateMap;
	}

}
