/*
 * Starts the full Spring container and checks that the beans it defines exist. It then shows that
 * wrapping a call with OpenSessionInterceptor keeps a Hibernate session open for the whole call,
 * so lazy associations load, while the same call unwrapped fails. The autowired context and DAOs,
 * and the inherited rows helper, come through DaoTestSupport. intercepted proxies any Callable
 * with the interceptor bean, so a lambda can run inside a session, alone or nested.
 */
package com.privilia.franchisee.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.privilia.franchisee.dao.DaoTestSupport;
import com.privilia.franchisee.dao.category.McCategoryDao;
import com.privilia.franchisee.dao.category.SellerCatMappingDao;
import com.privilia.franchisee.dao.code.CodeDao;
import com.privilia.franchisee.model.category.McCategory;
import com.privilia.franchisee.model.category.SellerCatMapping;
import com.privilia.franchisee.service.order.DefaultOrderValidator;
import com.privilia.franchisee.support.interceptor.OpenSessionInterceptor;
import com.privilia.framework.util.hibernate.HibernateLazyResolver;

import java.util.concurrent.Callable;

import org.aopalliance.intercept.MethodInterceptor;
import org.hibernate.LazyInitializationException;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.aop.framework.ProxyFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

/**
 * The container start and the open-session interceptor.
 */
public class ContainerTest extends DaoTestSupport {
	@Autowired
	private ApplicationContext context;
	@Autowired
	private SellerCatMappingDao sellerCatMappingDao;
	@Autowired
	private McCategoryDao mcCategoryDao;

	@Test
	public void startsEveryPart() throws Exception {
		// Any exception that main throws while starting fails the test. The assertions below read
		// the autowired context, not anything main builds.
		XmlContainer.main(new String[] { "applicationContext.xml" });
		// every entity DAO interface (dao/<group>/XDao; the JDBC ones lie deeper, under dao/connector/<db>/)
		Resource[] daos = new PathMatchingResourcePatternResolver().getResources("classpath*:com/privilia/franchisee/dao/*/*Dao.class");
		for (Resource dao : daos) {
			// Turns each class file into a class name. For example, a path ending in
			// /dao/category/McCategoryDao.class loses everything up to the last "/dao/" and its
			// ".class", giving "category/McCategoryDao". That is appended to the package, and the
			// slash becomes a dot on the next line.
			String name = "com.privilia.franchisee.dao." + dao.getURL().getPath().replaceAll(".*/dao/", "").replace(".class", "");
			// Spring's getBean by type throws when no bean, or more than one bean without a
			// primary, matches. So each DAO interface found must have exactly one bean.
			assertNotNull(context.getBean(Class.forName(name.replace('/', '.'))));
		}
		// The number of interfaces the pattern finds is fixed here, so adding or removing a DAO
		// interface at that depth means changing this count.
		assertEquals(38, daos.length);
		assertNotNull(context.getBean(CodeDao.class));
		// Two beans share this type, so each is looked up by name as well.
		assertNotNull(context.getBean("franchiseeHibernateLazyResolver", HibernateLazyResolver.class));
		assertNotNull(context.getBean("ecHibernateLazyResolver", HibernateLazyResolver.class));
		assertNotNull(context.getBean(DefaultOrderValidator.class));
		assertNotNull(context.getBean(OpenSessionInterceptor.class));
		// getBeansOfType also counts subclasses of JdbcTemplate, so this is the total of all JDBC
		// template beans.
		assertEquals(3, context.getBeansOfType(org.springframework.jdbc.core.JdbcTemplate.class).size());
	}

	@Test
	public void interceptedCallsLoadLazyAssociations() throws Exception {
		// User 5, named eve, is a franchisee with one mapping for Privilia category 3. The
		// categories chain MC1234 to MC1200 to MC1000 through their second column, which the
		// parent walk below relies on.
		rows(new String[] { "seller_cat_mapping", "franchisee", "user", "mc_category" }, "insert into user (id, name) values (5, 'eve')",
				"insert into franchisee (user, status) values (5, 14002)",
				"insert into seller_cat_mapping (id, franchisee, priviliaCatId) values (1, 5, 3)",
				"insert into mc_category values ('MC1000', null), ('MC1200', 'MC1000'), ('MC1234', 'MC1200')");
		Callable<String> lazyRead = () -> {
			SellerCatMapping mapping = sellerCatMappingDao.getByPriviliaCatId(new com.privilia.franchisee.model.user.Franchisee(5L), 3L);
			// Reading the name needs the lazily loaded franchisee, which only works while a
			// session is still open.
			return mapping.getFranchisee().getName();
		};
		try {
			lazyRead.call();
			// Guards the premise: if the plain call stopped throwing, the intercepted result below
			// would prove nothing.
			fail("read outside a session");
		} catch (LazyInitializationException expected) {
		}
		final Callable<String> inner = intercepted(lazyRead);
		assertEquals("eve", inner.call());
		// After the intercepted call returns, no session is left bound to the factory.
		assertNull(HibernateLazyResolver.getBoundSession(context.getBean("franchiseeSessionFactory", SessionFactory.class)));
		// an intercepted call inside another leaves the outer call's session open
		Callable<String> outer = intercepted(() -> {
			McCategory category = mcCategoryDao.get("MC1234");
			inner.call();
			// Walks two lazy parents after inner has returned, which would throw if inner had
			// closed the session that outer's interceptor opened.
			return category.getParent().getParent().getId();
		});
		assertEquals("MC1000", outer.call());
		// Once the outermost call ends, its session is unbound as well.
		assertNull(HibernateLazyResolver.getBoundSession(context.getBean("franchiseeSessionFactory", SessionFactory.class)));
	}

	@SuppressWarnings("unchecked")
	private Callable<String> intercepted(Callable<String> call) {
		// Built on the lambda, the proxy implements the lambda's interfaces, here Callable, so
		// call() passes through the advice. The cast on the return is unchecked because getProxy
		// returns Object.
		ProxyFactory proxyFactory = new ProxyFactory(call);
		proxyFactory.addAdvice((MethodInterceptor) context.getBean(OpenSessionInterceptor.class));
		return (Callable<String>) proxyFactory.getProxy();
	}
}
