/*
 * Hibernate interceptor that turns changed properties of AutoLogger entities into AutoLog rows.
 * During one flush, preFlush empties this thread's list, onFlushDirty adds one log for each listed
 * property that changed, and postFlush saves the collected logs in a separate session and
 * transaction opened on the same factory. The list lives in a ThreadLocal because one interceptor
 * instance serves every session, and all callbacks of a flush run on the flushing thread.
 */
package com.privilia.franchisee.support.log;

import com.privilia.ec.model.code.Code;
import com.privilia.franchisee.model.user.FranchiseeHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.EmptyInterceptor;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.type.Type;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;

/**
 * 自动记录操作日志的拦截器
 */
public class AutoLogInterceptor extends EmptyInterceptor {

	private static final long serialVersionUID = 5208416421306237405L;

	/**
	 * The logs of the flush that runs on this thread, stored when it has run.
	 */
	private static final ThreadLocal<List<AutoLog>> LOGS = new ThreadLocal<List<AutoLog>>() {
		@Override
		protected List<AutoLog> initialValue() {
			return new ArrayList<AutoLog>();
		}
	};

	/**
	 * The factory that this interceptor is set on, so it is looked up on first use.
	 */
	@Autowired
	@Lazy
	private SessionFactory franchiseeSessionFactory;

	@Override
	@SuppressWarnings("rawtypes")
	public void preFlush(Iterator entities) {
		// Drops logs left over from an earlier flush that failed before postFlush, so they are not
		// stored together with this flush's logs.
		LOGS.get().clear();
	}

	/**
	 * Each property that an AutoLogger lists and whose text changed becomes one log of the class
	 * that it maps to. An associated code reads as its name, another entity as its id.
	 */
	@Override
	public boolean onFlushDirty(Object entity, Serializable id, Object[] currentState, Object[] previousState,
			String[] propertyNames, Type[] types) {
		// Hibernate passes a null previousState when it has no loaded snapshot, for example when a
		// detached entity is updated, so the old values are unknown and nothing is logged.
		if (entity instanceof AutoLogger && previousState != null) {
			Map<String, Class<?>> fieldNames = ((AutoLogger) entity).getFieldNames();
			for (int i = 0; i < propertyNames.length; i++) {
				if (!fieldNames.containsKey(propertyNames[i])) {
					continue;
				}
				// Both sides are turned into text before comparing, so values that print the same
				// count as unchanged, such as two instances of one entity with the same id.
				String originalValue = getText(previousState[i], types[i]);
				String changedValue = getText(currentState[i], types[i]);
				if (!StringUtils.equals(originalValue, changedValue)) {
					// The map's value is the AutoLog class to create, so BeanUtils.instantiate
					// needs it to have a no-argument constructor.
					AutoLog log = (AutoLog) BeanUtils.instantiate(fieldNames.get(propertyNames[i]));
					log.setTargetId(String.valueOf(id));
					log.setFieldName(propertyNames[i]);
					log.setOriginalValue(originalValue);
					log.setChangedValue(changedValue);
					log.setUpdateTime(new Date());
					log.setOperator(FranchiseeHolder.get());
					LOGS.get().add(log);
				}
			}
		}
		// Returning false tells Hibernate that the state arrays were not modified.
		return false;
	}

	/**
	 * Stores the logs once the updates that they tell of are written.
	 */
	@Override
	@SuppressWarnings("rawtypes")
	public void postFlush(Iterator entities) {
		if (LOGS.get().isEmpty()) {
			return;
		}
		// Copied and cleared first, so a flush inside the new session that calls back into this
		// interceptor on the same thread can neither clear nor extend the list being saved.
		List<AutoLog> logs = new ArrayList<AutoLog>(LOGS.get());
		LOGS.get().clear();
		// A separate session keeps the logs out of the session that is flushing. Their transaction
		// commits on its own, apart from the outer one.
		Session session = franchiseeSessionFactory.openSession();
		try {
			session.beginTransaction();
			for (AutoLog log : logs) {
				session.save(log);
			}
			session.getTransaction().commit();
		} finally {
			session.close();
		}
	}

	/**
	 * Codes become their name and entities their id property, so a reloaded association compares
	 * equal to the old one. Null stays null, and StringUtils.equals matches it only with another
	 * null.
	 */
	private static String getText(Object value, Type type) {
		if (value instanceof Code) {
			return ((Code) value).getName();
		}
		if (value != null && type.isEntityType()) {
			return String.valueOf(new BeanWrapperImpl(value).getPropertyValue("id"));
		}
		return value == null ? null : value.toString();
	}
}
