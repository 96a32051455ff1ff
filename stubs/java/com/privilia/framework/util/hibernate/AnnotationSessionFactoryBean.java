/*
 * Builds one Hibernate SessionFactory on the first getObject call from the data source, the given
 * properties, the interceptor if one is set and every @Entity class found under the scanned
 * packages, then returns that same instance and closes it on destroy.
 */
package com.privilia.framework.util.hibernate;

import java.util.Properties;

import javax.persistence.Entity;
import javax.sql.DataSource;

import org.hibernate.Interceptor;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.AvailableSettings;
import org.hibernate.cfg.Configuration;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.FactoryBean;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;
import org.springframework.util.ClassUtils;

/**
 * Stand-in for the framework's session factory builder (outside code): builds a Hibernate
 * SessionFactory on a data source with every @Entity found under the given packages, and with the
 * entity interceptor, if one is set.
 */
public class AnnotationSessionFactoryBean implements FactoryBean<SessionFactory>, DisposableBean {

	private DataSource dataSource;
	private String[] packagesToScan;
	private Properties hibernateProperties = new Properties();
	private Interceptor entityInterceptor;
	private SessionFactory sessionFactory;

	@Override
	public synchronized SessionFactory getObject() throws Exception {
		if (sessionFactory == null) {
			Configuration configuration = new Configuration();
			configuration.getProperties().put(AvailableSettings.DATASOURCE, dataSource);
			configuration.addProperties(hibernateProperties);
			if (entityInterceptor != null) {
				configuration.setInterceptor(entityInterceptor);
			}
			ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
			scanner.addIncludeFilter(new AnnotationTypeFilter(Entity.class));
			for (String basePackage : packagesToScan) {
				for (BeanDefinition definition : scanner.findCandidateComponents(basePackage)) {
					configuration.addAnnotatedClass(ClassUtils.forName(definition.getBeanClassName(), null));
				}
			}
			sessionFactory = configuration.buildSessionFactory();
		}
		return sessionFactory;
	}

	@Override
	public Class<?> getObjectType() {
		return SessionFactory.class;
	}

	@Override
	public boolean isSingleton() {
		return true;
	}

	@Override
	public void destroy() {
		if (sessionFactory != null) {
			sessionFactory.close();
		}
	}

	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}

	public void setPackagesToScan(String[] packagesToScan) {
		this.packagesToScan = packagesToScan;
	}

	public void setHibernateProperties(Properties hibernateProperties) {
		this.hibernateProperties = hibernateProperties;
	}

	public void setEntityInterceptor(Interceptor entityInterceptor) {
		this.entityInterceptor = entityInterceptor;
	}
}
