/*
 * Runtime-retained method annotation with two optional strings, a model name and a table name.
 */
package com.privilia.franchisee.support.dao.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention keeps both values readable by reflection on the method.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Insert {
	/**
	 * tdx_order ->Order<br>
	 * 要映射到的model名
	 */
	String value() default "";
	
	/**
	 * 映射的表名
	 */
	String tableName() default "";
}
