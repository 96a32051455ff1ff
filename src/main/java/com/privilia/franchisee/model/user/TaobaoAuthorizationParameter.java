/*
 * Holds the parameters of a Taobao open platform callback and checks them. topParameters is Base64
 * text of "&"-joined key=value pairs, decoded once on first use and cached in parameterMap. The
 * user id, nickname and logon check all read that cached map. leagalTopResponse rebuilds the
 * signature from appKey, topParameters, sessionKey and appSecret and compares it with sign.
 * appSecret is not set by the constructor, so setAppSecret must be called before verifying.
 */
package com.privilia.franchisee.model.user;

import com.thoughtworks.xstream.core.util.Base64Encoder;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;

/**
 * 淘宝授权参数对象,详细参考淘宝开放平台相关文档
 */
public class TaobaoAuthorizationParameter {
	
	private final String appKey;
	/**
	 * Only non-final field besides the cache, supplied afterwards through setAppSecret.
	 */
	private String appSecret;
	private final String topParameters;
	private final String sessionKey;
	private final String sign;
	private final String encode;
	
	private Map<String,String> parameterMap;
	
	public TaobaoAuthorizationParameter(String appKey, String topParameters, String sessionKey, String sign, String encode) {
		super();
		this.appKey = appKey;
		this.topParameters = topParameters;
		this.sessionKey = sessionKey;
		this.sign = sign;
		this.encode = encode;
	}
	
	/**
	 * Decodes Base64 text into key=value pairs joined by "&", each split at its first "=". Null
	 * input, an unsupported charset, or any entry without "=" returns an empty map. Example:
	 * "visitor_id=7&visitor_nick=ab" gives {visitor_id=7, visitor_nick=ab}.
	 */
	private static Map<String, String> convertBase64StringtoMap(String parameters, String encode){
		if(parameters == null)
			return new HashMap<String, String>();
		// A null charset falls back to GBK for both encoding the input and decoding the result.
		if(encode == null)
			encode = "GBK";
		String keyvalues = null;
		try {
			keyvalues = new String(Base64.decodeBase64(parameters.getBytes(encode)),encode);
		} catch (UnsupportedEncodingException e) {
			return new HashMap<String, String>();
		}
		String[] keyvalueArray = keyvalues.split("\\&");
		Map<String,String> map = new HashMap<String, String>();
		for(String keyvalue : keyvalueArray){
			String[] pair = keyvalue.split("\\=", 2);
			// A single malformed entry discards every pair already parsed.
			if(pair == null || pair.length != 2){
				return new HashMap<String, String>();
			}
			map.put(pair[0], pair[1]);
		}
		return map;
	}

	public String getAppSecret() {
		return appSecret;
	}

	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}

	public String getEncode() {
		return encode;
	}	
	
	public String getAppKey() {
		return appKey;
	}

	public String getTopParameters() {
		return topParameters;
	}

	public String getSign() {
		return sign;
	}
	/**
	 * 获取淘宝会员ID
	 */
	public String getCurrentTaobaoUserId(){
		initParameterMap();
		return parameterMap.get("visitor_id");
	}
	/**
	 * 判断是否已经登录
	 * @return 是否已经登录
	 */
	public boolean isLogon() {
		initParameterMap();
		// Returns false when visitor_role equals "5" or when visitor_id is null, empty or
		// whitespace.
		return !"5".equals(parameterMap.get("visitor_role")) && ! StringUtils.isBlank(parameterMap.get("visitor_id"));
	}

	private void initParameterMap() {
		// Parsed once; later calls reuse the same map even if decoding produced an empty one.
		if(parameterMap == null)
			parameterMap = convertBase64StringtoMap(topParameters, encode);
	}

	public String getCurrentTaobaoUserName() {
		initParameterMap();
		return parameterMap.get("visitor_nick");
	}

	public boolean leagalTopResponse() {
		StringBuilder result = new StringBuilder();
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			// Concatenation order appKey, topParameters, sessionKey, appSecret must match the
			// sender's, or the digest differs.
			result.append(appKey).append(topParameters)
					.append(sessionKey).append(getAppSecret());
			// Signature bytes always use UTF-8, independent of the encode charset used for
			// parsing.
			byte[] bytes = md5.digest(result.toString().getBytes("UTF-8"));
			Base64Encoder encoder = new Base64Encoder();
			// Base64 of the MD5 digest must equal sign exactly, with case and padding significant.
			return encoder.encode(bytes).equals(sign);
		} catch (NoSuchAlgorithmException e) {
			return false;
		} catch (UnsupportedEncodingException e) {
			return false;
		}		
	}
	
}
