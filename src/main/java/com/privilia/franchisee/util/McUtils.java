/*
 * Works on codes made of an MC or R prefix and a number part: it tests whether one code lies under
 * another and derives the R code at the top level.
 */
package com.privilia.franchisee.util;

public class McUtils {
	private static final String MC = "MC";
	private static final String R = "R";
	
	/**
	 * 判断孩子节点是否在父亲节点树上
	 * @param childCode
	 * @param parentCode
	 * @return
	 */
	public static boolean isChild(String childCode, String parentCode){
		if(childCode.equals(parentCode)){
			return true;
		}
		if(childCode.startsWith(R) && parentCode.startsWith(MC)){
			//分类与品牌不能共通
			return false;
		}
		
		String childNum = getNum(childCode);
		String parentNum = getNum(parentCode);
		// Each parent position must match the child or be '0': parent R1200 covers child R1234,
		// but R1300 does not.
		for(int i = 0; i < parentNum.length(); i ++){
			if(parentNum.charAt(i) != childNum.charAt(i) && parentNum.charAt(i) != '0'){
				return false;
			}
		}
		return true;
	}
	
	public static String getGrandCode(String childCode){
		return R + getNum(childCode).substring(0,2) + "00" ; 
	}
	
	private static String getNum(String code){
		if(code.startsWith(MC)){
			return getNum(MC, code);
		}else if(code.startsWith(R)){
			return getNum(R, code);
		}
		return null;
	}
	
	private static String getNum(String prefix, String code){
		return code.substring(prefix.length());
	}
}
