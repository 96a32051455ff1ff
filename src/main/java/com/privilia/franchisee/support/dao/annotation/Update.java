/*
 * Runtime-retained method annotation holding one statement string, readable by reflection.
 */
package com.privilia.franchisee.support.dao.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Query并无其他功能 仅仅是将Query语句转成update语句进行执行 若要执行的是多行，请使用";"进行分隔
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Update {
	String value() default "";
}
