/*
 * Immutable holder of the three credential values a platform API call needs; the constructor sets
 * each field once and no setter exists.
 */
package com.privilia.franchisee.support.taobao;

/**
 * 调用平台接口所用的app key、secret和session key
 */
public class TaobaoClientAdpter {
	private final String appKey;
	private final String appSecret;
	private final String sessionKey;

	public TaobaoClientAdpter(String appKey, String appSecret, String sessionKey) {
		this.appKey = appKey;
		this.appSecret = appSecret;
		this.sessionKey = sessionKey;
	}

	public String getAppKey() {
		return appKey;
	}

	public String getAppSecret() {
		return appSecret;
	}

	public String getSessionKey() {
		return sessionKey;
	}
}
