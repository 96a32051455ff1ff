package com.privilia.franchisee.support.dao.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * include和exclude都只需要在方法上指定
 * 
 * @see value 格式  e.g. condition:exclude|include
 * <p>
 * @ConditionQuery(value = "exclude")<br>
 * @ConditionQuery(value = "include")<br>
 * @ConditionQuery(value = "exclude|include")<br>
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ConditionQuery {
	/**
	 * 个别属性值,exclude包含此属性的都会被排除掉(模糊),include包含的都会要
	 */
	String value() default "";
}
