package com.privilia.franchisee.support.dao.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 若不给定xml<br>
 * 按照uri<br>
 * 如：privilia/website/model/order/Order,findOrderItem.sql
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NamedQuery {
	/**
	 * 相对路径文件名(无标识位)<br>
	 * 以引用xml开头，@开头的表示sql语句，&开头的表示hsql语句
	 */
	String value() default "";
}
