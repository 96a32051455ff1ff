/*
 * Tests whether a moment falls inside a range with inclusive ends, where a null begin or end
 * leaves that side open. The moment is the current time, taken either as is or cut to the start of
 * the day.
 */
package com.privilia.franchisee.util;

import java.util.Date;

public class ExpiredUtils {
	/**
	 * 判断当前时间购买时候的是否在时间之内或等于
	 * @param beginTime
	 * @param endTime
	 * @return
	 */
	public static boolean validateTimeByTime(Date beginTime, Date endTime){
		Date now = new Date();
		return validateTime(now, beginTime, endTime);
	}
	
	
	/**
	 * 判断当前时间购买时候的是否在时间之内或等于(舍去分时)
	 * @param beginTime
	 * @param endTime
	 * @return
	 */
	public static boolean validateTimeByDay(Date beginTime, Date endTime){
		// Formatting and parsing through java.sql.Date drops the time of day, so an endTime of
		// today at midnight compares equal and still passes.
		Date now = java.sql.Date.valueOf(new java.sql.Date(new Date().getTime()).toString());
		return validateTime(now, beginTime, endTime);
	}
	public static boolean validateTime(Date boughtTime, Date beginTime, Date endTime){
		if((beginTime != null && beginTime.compareTo(boughtTime) > 0)
			||
			(endTime != null && endTime.compareTo(boughtTime) < 0)){
			return false;
		}
		return true;
	}
}
