package com.privilia.framework.dynamicdao;

import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.SaveOrUpdate;
import com.privilia.framework.dynamicdao.annotation.Update;
import com.privilia.framework.dynamicdao.annotation.query.Condition;
import com.privilia.framework.dynamicdao.annotation.query.Conditions;
import com.privilia.framework.dynamicdao.annotation.query.Order;
import com.privilia.framework.dynamicdao.annotation.query.OrderBys;
import com.privilia.framework.dynamicdao.annotation.query.Page;
import com.privilia.framework.dynamicdao.annotation.query.Parameter;
import com.privilia.framework.dynamicdao.annotation.query.ParameterMap;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.framework.pagination.Pagination;
import com.privilia.framework.util.hibernate.HibernateLazyResolver;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.hibernate.query.NativeQuery;
import org.hibernate.transform.Transformers;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.util.ClassUtils;

/**
 * Stand-in for the dynamic-DAO framework's engine (outside code, written from the DAO interfaces
 * that it serves): a proxy of one DAO interface that runs each annotated method on Hibernate.
 * The session bound by HibernateLazyResolver is used when there is one; else each call opens,
 * commits and closes its own.
 */
public class HibernateDaoFactoryBean implements FactoryBean<Object>, InvocationHandler {

	private static final Pattern NAMED = Pattern.compile("(?<!:):([a-zA-Z_]\\w*)");
	private static final Pattern ORDER_BY = Pattern.compile("\\s+order\\s+by\\s+", Pattern.CASE_INSENSITIVE);
	private static final Pattern WHERE = Pattern.compile("\\bwhere\\b", Pattern.CASE_INSENSITIVE);
	private static final Pattern LIMIT = Pattern.compile("\\s+limit\\s+(\\d+)\\s*$", Pattern.CASE_INSENSITIVE);
	private static final Pattern POSITIONAL = Pattern.compile("\\?(?!\\d)");
	private static final Pattern COUNT = Pattern.compile("^\\s*select\\s+count\\s*\\(", Pattern.CASE_INSENSITIVE);
	private static final Pattern GLUED_NAME = Pattern.compile("(?<=\\w):(?=[a-zA-Z_])");
	private static final Pattern SELECT = Pattern.compile("^\\s*select\\s+(distinct\\s+)?(.*?)\\s+from\\s", Pattern.CASE_INSENSITIVE
			| Pattern.DOTALL);

	private Class<?> daoInterface;
	private SessionFactory sessionFactory;

	@Override
	public Object getObject() {
		return Proxy.newProxyInstance(daoInterface.getClassLoader(), new Class<?>[] { daoInterface }, this);
	}

	@Override
	public Class<?> getObjectType() {
		return daoInterface;
	}

	@Override
	public boolean isSingleton() {
		return true;
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
		if (Object.class.equals(method.getDeclaringClass())) {
			return method.invoke(this, args);
		}
		Session session = HibernateLazyResolver.getBoundSession(sessionFactory);
		boolean own = session == null;
		if (own) {
			session = sessionFactory.openSession();
		}
		Transaction transaction = session.getTransaction().isActive() ? null : session.beginTransaction();
		try {
			Object result = run(session, method, args);
			if (transaction != null) {
				transaction.commit();
			}
			return result;
		} catch (RuntimeException e) {
			if (transaction != null && transaction.isActive()) {
				transaction.rollback();
			}
			throw e;
		} finally {
			if (own) {
				session.close();
			}
		}
	}

	private Object run(Session session, Method method, Object[] args) {
		if (method.isAnnotationPresent(Get.class)) {
			return session.get(method.getReturnType(), (Serializable) args[0]);
		}
		if (method.isAnnotationPresent(Save.class)) {
			return session.save(args[0]);
		}
		if (method.isAnnotationPresent(Update.class)) {
			session.update(args[0]);
			return null;
		}
		if (method.isAnnotationPresent(SaveOrUpdate.class)) {
			session.saveOrUpdate(args[0]);
			return null;
		}
		Query query = method.getAnnotation(Query.class);
		if (query == null) {
			throw new UnsupportedOperationException(method + " has no dynamic-DAO annotation");
		}
		return query(session, method, args, query);
	}

	private Object query(Session session, Method method, Object[] args, Query query) {
		List<Object> positional = new ArrayList<Object>();
		Map<String, Object> named = new HashMap<String, Object>();
		Pagination pagination = null;
		int order = 0;
		Annotation[][] annotations = method.getParameterAnnotations();
		for (int i = 0; args != null && i < args.length; i++) {
			Annotation annotation = annotations[i].length == 0 ? null : annotations[i][0];
			if (annotation instanceof Page) {
				pagination = (Pagination) args[i];
			} else if (annotation instanceof Order) {
				order = ((Number) args[i]).intValue();
			} else if (annotation instanceof ParameterMap) {
				if (args[i] != null) {
					named.putAll((Map<String, Object>) args[i]);
				}
			} else if (annotation instanceof Parameter) {
				named.put(((Parameter) annotation).value(), args[i]);
			} else {
				positional.add(args[i]);
			}
		}

		String ql = withConditions(query.value(), method.getAnnotation(Conditions.class), named);
		OrderBys orderBys = method.getAnnotation(OrderBys.class);
		if (orderBys != null) {
			ql += " order by " + orderBys.value()[order < orderBys.value().length ? order : 0].value();
		}
		Integer limit = null;
		Matcher limitMatcher = LIMIT.matcher(ql);
		if (!query.sqlQuery() && limitMatcher.find()) {
			limit = Integer.valueOf(limitMatcher.group(1));
			ql = ql.substring(0, limitMatcher.start());
		}
		ql = numberPositional(ql);

		if (query.executeUpdate()) {
			create(session, ql, query.sqlQuery(), positional, named).executeUpdate();
			return null;
		}
		Class<?> returnType = ClassUtils.resolvePrimitiveIfNecessary(method.getReturnType());
		if (List.class.equals(returnType)) {
			org.hibernate.query.Query<?> rows = create(session, ql, query.sqlQuery(), positional, named);
			if (pagination != null) {
				pagination.setTotal(count(session, ql, query.sqlQuery(), positional, named));
				rows.setFirstResult((pagination.getPage() - 1) * pagination.getSize());
				rows.setMaxResults(pagination.getSize());
			} else if (limit != null) {
				rows.setMaxResults(limit);
			}
			if (!query.sqlQuery()) {
				return rows.list();
			}
			Class<?> element = query.entityClass() != void.class ? query.entityClass() : elementType(method);
			return toBeans(rows, element);
		}
		if (Boolean.class.equals(returnType)) {
			return !create(session, ql, query.sqlQuery(), positional, named).setMaxResults(1).list().isEmpty();
		}
		if (Long.class.equals(returnType) && !isCount(ql)) {
			return count(session, ql, query.sqlQuery(), positional, named);
		}
		List<?> list = create(session, ql, query.sqlQuery(), positional, named).setMaxResults(1).list();
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * Joins each condition whose named parameters all have a value, before any order by.
	 */
	private static String withConditions(String ql, Conditions conditions, Map<String, Object> named) {
		if (conditions == null) {
			return ql;
		}
		Matcher orderBy = ORDER_BY.matcher(ql);
		int end = orderBy.find() ? orderBy.start() : ql.length();
		StringBuilder head = new StringBuilder(ql.substring(0, end));
		boolean where = WHERE.matcher(head).find();
		for (Condition condition : conditions.value()) {
			if (hasValues(condition.value(), named)) {
				head.append(where ? " and " : " where ").append(condition.value());
				where = true;
			}
		}
		return head.append(ql.substring(end)).toString();
	}

	private static boolean hasValues(String condition, Map<String, Object> named) {
		Matcher matcher = NAMED.matcher(condition);
		while (matcher.find()) {
			Object value = named.get(matcher.group(1));
			if (value == null || "".equals(value) || value instanceof Collection && ((Collection<?>) value).isEmpty()) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Rewrites each plain ? to ?1, ?2 ... in order.
	 */
	private static String numberPositional(String ql) {
		StringBuffer numbered = new StringBuffer();
		Matcher matcher = POSITIONAL.matcher(ql);
		int index = 0;
		while (matcher.find()) {
			matcher.appendReplacement(numbered, "?" + (++index));
		}
		return matcher.appendTail(numbered).toString();
	}

	private static boolean isCount(String ql) {
		return COUNT.matcher(ql).find();
	}

	private long count(Session session, String ql, boolean sql, List<Object> positional, Map<String, Object> named) {
		Matcher orderBy = ORDER_BY.matcher(ql);
		int end = ql.length();
		while (orderBy.find()) {
			end = orderBy.start();
		}
		String body = ql.substring(0, end);
		String countQl;
		if (sql) {
			countQl = "select count(*) from (" + body + ") counted";
		} else {
			Matcher select = SELECT.matcher(body);
			if (select.find()) {
				countQl = "select count(" + (select.group(1) != null ? "distinct " + select.group(2) : "*") + ") from "
						+ body.substring(select.end());
			} else {
				countQl = "select count(*) " + body;
			}
		}
		return ((Number) create(session, countQl, sql, positional, named).uniqueResult()).longValue();
	}

	private static org.hibernate.query.Query<?> create(Session session, String ql, boolean sql, List<Object> positional,
			Map<String, Object> named) {
		// "in:types" is written without a space; Hibernate expands a list parameter only after one
		ql = GLUED_NAME.matcher(ql).replaceAll(" :");
		org.hibernate.query.Query<?> query = sql ? session.createNativeQuery(ql) : session.createQuery(ql);
		for (int i = 0; i < positional.size(); i++) {
			query.setParameter(i + 1, positional.get(i));
		}
		Matcher matcher = NAMED.matcher(ql);
		while (matcher.find()) {
			String name = matcher.group(1);
			Object value = named.get(name);
			if (value instanceof Collection) {
				query.setParameterList(name, (Collection<?>) value);
			} else {
				query.setParameter(name, value);
			}
		}
		return query;
	}

	private static Class<?> elementType(Method method) {
		if (method.getGenericReturnType() instanceof ParameterizedType) {
			java.lang.reflect.Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
			if (type instanceof Class) {
				return (Class<?>) type;
			}
		}
		return Map.class;
	}

	/**
	 * Native rows as maps, or as beans whose properties match the column labels, ignoring case and
	 * underscores.
	 */
	@SuppressWarnings("deprecation")
	private static List<Object> toBeans(org.hibernate.query.Query<?> query, Class<?> beanClass) {
		query.unwrap(NativeQuery.class).setResultTransformer(Transformers.ALIAS_TO_ENTITY_MAP);
		List<Object> beans = new ArrayList<Object>();
		for (Object row : query.list()) {
			if (Map.class.isAssignableFrom(beanClass) || Object.class.equals(beanClass)) {
				beans.add(row);
				continue;
			}
			BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(org.springframework.beans.BeanUtils
					.instantiate(beanClass));
			Map<String, String> properties = new HashMap<String, String>();
			for (java.beans.PropertyDescriptor descriptor : bean.getPropertyDescriptors()) {
				properties.put(descriptor.getName().toLowerCase(), descriptor.getName());
			}
			for (Map.Entry<?, ?> column : ((Map<?, ?>) row).entrySet()) {
				String property = properties.get(column.getKey().toString().replace("_", "").toLowerCase());
				if (property != null && bean.isWritableProperty(property)) {
					bean.setPropertyValue(property, column.getValue());
				}
			}
			beans.add(bean.getWrappedInstance());
		}
		return beans;
	}

	public void setDaoInterface(Class<?> daoInterface) {
		this.daoInterface = daoInterface;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.sessionFactory = sessionFactory;
	}
}
