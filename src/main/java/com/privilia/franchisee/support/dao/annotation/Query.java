/*
 * Runtime-retained method annotation holding one query string, readable by reflection.
 */
package com.privilia.franchisee.support.dao.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 1.查询内容，原生态sql,若不要转换user.email只要取出来用
 * 2.@Insert的字段可以是互为依赖的，按1的方式进行，若不然，需要自己写update。
 * 3.返回List<Map<String,Object>>或Map<String,Object> 或List类名
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Query {
	/**
	 * Because of the empty default, the annotation may be written bare, with no argument at all.
	 */
	String value() default "";
}
