/*
 * Scans basePackage with a provider that accepts every interface that is not an annotation, then
 * adds a HibernateDaoFactoryBean definition for each one not under excludePackage (nothing is
 * skipped when that is null). The three setters must run before Spring calls
 * postProcessBeanDefinitionRegistry, and the bean-factory phase does nothing.
 */
package com.privilia.framework.dynamicdao;

import java.beans.Introspector;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.AnnotatedBeanDefinition;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.beans.factory.config.RuntimeBeanReference;
import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.BeanDefinitionRegistryPostProcessor;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.classreading.MetadataReader;
import org.springframework.core.type.classreading.MetadataReaderFactory;
import org.springframework.core.type.filter.TypeFilter;
import org.springframework.util.ClassUtils;

/**
 * Stand-in for the dynamic-DAO framework's registrar (outside code, written from the DAO
 * interfaces that it serves): registers every interface under basePackage, except those under
 * excludePackage, as a bean named after the interface (codeDao), built by HibernateDaoFactoryBean
 * on the session factory bean that sessionFactoryName names.
 */
public class DynamicDaoScanner implements BeanDefinitionRegistryPostProcessor {

	private String basePackage;
	private String excludePackage;
	private String sessionFactoryName;

	@Override
	public void postProcessBeanDefinitionRegistry(BeanDefinitionRegistry registry) throws BeansException {
		ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false) {
			@Override
			protected boolean isCandidateComponent(AnnotatedBeanDefinition definition) {
				return definition.getMetadata().isInterface() && !definition.getMetadata().isAnnotation();
			}
		};
		scanner.addIncludeFilter(new TypeFilter() {
			@Override
			public boolean match(MetadataReader reader, MetadataReaderFactory factory) {
				return true;
			}
		});
		for (BeanDefinition candidate : scanner.findCandidateComponents(basePackage)) {
			String className = candidate.getBeanClassName();
			if (excludePackage != null && className.startsWith(excludePackage + ".")) {
				continue;
			}
			RootBeanDefinition definition = new RootBeanDefinition(HibernateDaoFactoryBean.class);
			definition.getPropertyValues().add("daoInterface", className);
			definition.getPropertyValues().add("sessionFactory", new RuntimeBeanReference(sessionFactoryName));
			registry.registerBeanDefinition(Introspector.decapitalize(ClassUtils.getShortName(className)), definition);
		}
	}

	@Override
	public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
	}

	public void setBasePackage(String basePackage) {
		this.basePackage = basePackage;
	}

	public void setExcludePackage(String excludePackage) {
		this.excludePackage = excludePackage;
	}

	public void setSessionFactoryName(String sessionFactoryName) {
		this.sessionFactoryName = sessionFactoryName;
	}
}
