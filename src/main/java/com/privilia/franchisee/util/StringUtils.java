/*
 * Extends the commons-lang StringUtils with byte-length trimming under a charset (GBK by default),
 * appends to a StringBuffer that skip repeats, full-width and half-width conversion, and minimal
 * XML escaping. delete relies on getLength and deleteAllEndBlank to shorten a string until its
 * encoded bytes fit.
 */
package com.privilia.franchisee.util;

import java.nio.charset.Charset;

public class StringUtils extends org.apache.commons.lang.StringUtils {
	/**
	 * 默认字符集为GBK
	 */
	private final static Charset CHARSET_DEFAULT = Charset.forName("gbk");
	private final static String REGEX_DEFAULT = " ";	
	private final static int FULL_BLANK = 12288;
	private final static int HALF_BLANK = 32;
	private final static int FULL_MIN = 65280;
    private final static int FULL_MAX = 65375;
    private final static int HALF_MAX = 127;
    private final static int INTERVAL = 65248;
    
	/**
	 * 按默认分隔符,按字节删除
	 */
	public static String delete(String str, int byteLength) {
		return delete(str, byteLength, REGEX_DEFAULT, CHARSET_DEFAULT);
	}
	
	/**
	 * 按regex分隔符,按字节删除
	 */
	public static String delete(String str, int byteLength, String regex) {
		return delete(str, byteLength, regex, CHARSET_DEFAULT);
	}
	
	/**
	 * 按regex分隔符,按字节删除
	 */
	public static String delete(String str, int byteLength, String regex,Charset charset) {
		if (byteLength <= 0) {
			return "";
		}
		String[] arrStr = str.split(regex);
		int index = arrStr.length - 1;
		String content = str;
		// Whole pieces are removed from the end, last piece first, with trailing blanks trimmed
		// each time; when no pieces are left, one char is dropped per pass. Example: "ab cd" with
		// a limit of 3 is 5 bytes, so removing "cd" leaves "ab", which is 2 bytes and fits.
		while (!checkLength(content, byteLength,charset)) {
			if (index >= 0) {
				content = deleteAllEndBlank(removeEnd(content, arrStr[index--]));
			} else {
				if (content.length() > 0) {
					content = content.substring(0, content.length() - 1);
				}
			}
		}
		return content;
	}

	private static boolean checkLength(String str, int byteLength, Charset charset) {
		return getLength(str,charset) <= byteLength;
	}
	/**
	 * 获取字节长度
	 */
	public static int getLength(String str) {
		return getLength(str,CHARSET_DEFAULT);
	}
	
	public static int getLength(String str, Charset charset) {
		return str.getBytes(charset).length;
	}
	
	public static void append(StringBuffer sb,String... args) {
		if(args != null) {
			for(String s : args) {
				// A value is skipped if the buffer already contains it anywhere as a substring,
				// and each appended value gets a leading space, so appending "a" to an empty
				// buffer gives " a".
				if(s != null && !sb.toString().contains(s)) {
					sb.append(" ").append(s);
				}
			}
		}
	}
	
	public static void append(StringBuffer sb,String s) {
		if(s != null ) {
			append(sb,new String[]{s});
		}
	}
	
	public static String deleteAllEndBlank(String s) {
		int len = s.length();
		char val[] = s.toCharArray();
		// Every trailing char up to ' ' is cut, control chars included, while inner ones stay.
		while ((len > 0) && (val[len - 1] <= ' ')) {
			len--;
		}
		return (len < s.length()) ? s.substring(0, len) : s;
	}

	
	public static String toHalf(String src){
		char[] c = src.toCharArray();
		for (int index = 0; index < c.length; index++){
			if(c[index] == FULL_BLANK){
				c[index] = HALF_BLANK;
			}else if (c[index] > FULL_MIN && c[index] < FULL_MAX){
				c[index] -= INTERVAL;
			}
		}
		return String.valueOf(c);
	}
	public static String toFull(String src) {
		return toFull(src,null);
	}
	
	/**
	 * Spaces always become 12288, and chars below 127 move up by 65248: all of them with replace
	 * null, else only those that appear in replace.
	 */
	public static String toFull(String src,String replace){
		char[] c = src.toCharArray();
		for (int index = 0; index < c.length; index++){
			if(c[index] == HALF_BLANK){
				c[index] = FULL_BLANK;
			}else if (c[index] < HALF_MAX){
				if(replace == null || replace.contains(String.valueOf(c[index]))) {
					c[index] += INTERVAL;
				}
			}
		}
		return String.valueOf(c);
	}
	
	/**
	 * xml转义
	 * @param in
	 * @return
	 */
	public static String escapeXml(String in) {
		if (in == null || in.length() == 0) {
			return "";
		}
		return in.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
