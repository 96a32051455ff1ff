/*
 * Returns a Taobao API User for a session key, optionally with nick and app key.
 */
package com.privilia.franchisee.service.taobao;

import com.taobao.api.domain.User;

/**
 * 用户服务
 * 
 */
public interface UserService {
	
	public User getSeller(String sessionKey);
	
	public User getSeller(String nick, String sessionKey, String appKey);
	
}
