/*
 * Boots a Spring application context from the classpath XML files named in args.
 */
package com.privilia.franchisee.support;

import org.springframework.context.support.ClassPathXmlApplicationContext;

public class XmlContainer {
	public static void main(String[] args) {
		new ClassPathXmlApplicationContext(args);
	}
}
