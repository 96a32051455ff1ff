/*
 * Runtime-retained marker for method parameters carrying one string.
 */
package com.privilia.franchisee.support.dao.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 参数，参数最少要有一个@Parameter注释，第一个为要对应的映射类名
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.PARAMETER)
public @interface Parameter {	
	/**
	 * Has no default, so every use must supply a value explicitly.
	 */
	String value();
}
