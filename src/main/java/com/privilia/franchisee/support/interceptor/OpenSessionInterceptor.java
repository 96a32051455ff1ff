/*
 * Keeps Hibernate sessions open for the whole of each intercepted call. It opens a session on
 * every resolver in the optional list, then on the two autowired resolvers, and runs the target. A
 * finally block then releases them in the same order, so the release also happens when the target
 * throws.
 */
package com.privilia.franchisee.support.interceptor;

import com.privilia.framework.util.hibernate.HibernateLazyResolver;

import java.util.List;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 自动开启或关闭session解决lazy
 */
@Service
public class OpenSessionInterceptor implements MethodInterceptor {

	@Autowired
	private HibernateLazyResolver franchiseeHibernateLazyResolver;
	
	@Autowired
	private HibernateLazyResolver ecHibernateLazyResolver;

	/**
	 * Set through setResolvers; when it is null or empty, only the two autowired resolvers take
	 * part.
	 */
	private List<HibernateLazyResolver> resolvers;
	
	public Object invoke(MethodInvocation invocation) throws Throwable {
		if (resolvers != null && !resolvers.isEmpty()) {
			for (HibernateLazyResolver resolver : resolvers) {
				resolver.openSession();
			}
		}
		
		
		if(franchiseeHibernateLazyResolver != null) {
			franchiseeHibernateLazyResolver.openSession();
		}
		
		if(ecHibernateLazyResolver !=null) {
			ecHibernateLazyResolver.openSession();
		}
		
		try {
			return invocation.proceed();
		} finally {
			if (resolvers != null && !resolvers.isEmpty()) {
				for (HibernateLazyResolver resolver : resolvers) {
					resolver.releaseSession();
				}
			}
			
			if(franchiseeHibernateLazyResolver != null) {
				franchiseeHibernateLazyResolver.releaseSession();
			}
			
			if(ecHibernateLazyResolver !=null) {
				ecHibernateLazyResolver.releaseSession();
			}
		}
	}

	/**
	 * @param resolvers
	 *            the resolvers to set
	 */
	public void setResolvers(List<HibernateLazyResolver> resolvers) {
		this.resolvers = resolvers;
	}
}
