/*
 * Builds Taobao clients and TaobaoApiClientWrapper objects from settings that
 * taobaoAuthorize.properties on the classpath loads once into static fields. A franchisee uses its
 * own outer app key, secret and session key only when all three are non-blank. Otherwise it gets
 * the default key pair with its own session key. The chosen TaobaoClientAdpter then feeds a new
 * DefaultTaobaoClient that uses the json format and the shared timeouts, and each call creates new
 * objects.
 */
package com.privilia.franchisee.support.taobao;

import com.taobao.api.DefaultTaobaoClient;
import com.taobao.api.TaobaoClient;
import com.privilia.franchisee.model.user.Franchisee;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.core.io.ClassPathResource;

/**
 * get taobao client use default app or other separately app
 */
public class TaobaoClientFactory {

	private static final Log LOG = LogFactory.getLog(TaobaoClientFactory.class); 

	private static String serverUrl;
	private static String appKey;
	private static String appSecret;
	private static int connectTimeout;
	private static int readTimeout;

	// 授权
	private static String authorizeUrl;

	// 注销登录的请求的url
	private static String logoutUrl;

	static {
		// If reading fails, the error is only logged and the properties stay empty: the string
		// fields become null, and Integer.valueOf on a missing timeout throws
		// NumberFormatException during class initialization.
		Properties properties = new Properties();
		InputStream inputStream = null;
		try {
			inputStream = new ClassPathResource("taobaoAuthorize.properties")
					.getInputStream();
			properties.load(inputStream);
		} catch (IOException e) {
			LOG.error(e.getMessage(),e);
		}finally{
			try {
				if(null != inputStream){
					inputStream.close();
				}
			} catch (Exception e) {
				LOG.error(e.getMessage(),e);
			}
		}
		serverUrl = properties.getProperty("serverUrl");
		appKey = properties.getProperty("appKey");
		appSecret = properties.getProperty("appSecret");
		connectTimeout = Integer.valueOf(properties
				.getProperty("connectTimeout"));
		readTimeout = Integer.valueOf(properties.getProperty("readTimeout"));
		authorizeUrl = properties.getProperty("authorizeUrl");
		logoutUrl = properties.getProperty("logoutUrl");
	}

	public static TaobaoClient getTaobaoClient() {
		return new DefaultTaobaoClient(serverUrl, appKey, appSecret, "json",
				connectTimeout, readTimeout);
	}

	public static TaobaoApiClientWrapper getTaobaoApiClientWrapper(Franchisee franchisee) {
		return getTaobaoApiClientWrapper(TaobaoClientFactory.get(franchisee));
	}
	
	/**
	 * get default or separately  taobaoClientAdpter ,
	 * if both of them are blank,get default
	 * @param franchisee
	 * @return
	 */
	public static TaobaoClientAdpter get(Franchisee franchisee) {
		// If any of the three is null, empty or whitespace, the defaults are used. For example, an
		// outer key and secret with a blank outer session key fall back to appKey, appSecret and
		// getSessionKey().
		if(StringUtils.isNotBlank(franchisee.getOuterAppKey()) 
				&& StringUtils.isNotBlank(franchisee.getOuterAppSecret())
				&& StringUtils.isNotBlank(franchisee.getOuterSessionKey())) { 
			return new TaobaoClientAdpter(franchisee.getOuterAppKey(),
					franchisee.getOuterAppSecret(),franchisee.getOuterSessionKey());
		}
		return new TaobaoClientAdpter(appKey,appSecret,franchisee.getSessionKey());
	}
	
	public static TaobaoApiClientWrapper getTaobaoApiClientWrapper(TaobaoClientAdpter adpter) {
		return new TaobaoApiClientWrapper(new DefaultTaobaoClient(serverUrl,
				adpter.getAppKey(), adpter.getAppSecret(), "json",
				connectTimeout, readTimeout),adpter.getSessionKey());
	}
	
	public static TaobaoApiClientWrapper getTaobaoApiClientWrapper(String outerAppKey,
			String outerAppSecret,String outerSessionKey) {
		return new TaobaoApiClientWrapper(new DefaultTaobaoClient(serverUrl,
				outerAppKey, outerAppSecret, "json",
				connectTimeout, readTimeout), outerSessionKey);
	}
	
	public static TaobaoApiClientWrapper getTaobaoApiClientWrapper(String sessionKey) {
		return new TaobaoApiClientWrapper(getTaobaoClient(),sessionKey);
	}

	public static String getAppKey() {
		return appKey;
	}

	/**
	 * 授权URL(使用默认的appKey)
	 */
	public static String getAuthorizeUrl() {
		// The key is appended directly, with no separator added.
		return authorizeUrl + appKey;
	}

	public static String getAppSecret() {
		return appSecret;
	}

	public static String getLogoutUrl() {
		return logoutUrl;
	}

	/**
	 * 授权URL(自定义的appKey)
	 */
	public static String getAuthorizeUrl(String outerAppKey) {
		return authorizeUrl + outerAppKey;
	}
}
