/*
 * Runtime-retained marker for methods, carrying a single boolean flag.
 */
package com.privilia.franchisee.support.dao.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 通过这个注释在返回时更新接口状态<br>
 * updateInterfaceStatus默认为true
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Complete {
	/**
	 * Omitting the attribute when annotating yields true, so only an explicit false changes it.
	 */
	boolean updateInterfaceStatus() default true;
}
