/*
 * Seller category contract on Taobao API types: two add overloads, each taking session and app
 * keys, return a Long, and find returns SellerCat objects for a session.
 */
package com.privilia.franchisee.service.taobao;

import com.taobao.api.domain.SellerCat;

import java.util.List;

public interface SellerCatService {

	public Long add(final String sessionKey, final String appKey,
			final String name, final Long parentCid, String sortOrder);

	public Long add(final String sessionKey, final String appKey,
			final String name, final String pictureId, final String pid,
			final Long parentCid, final String isParent);

	public List<SellerCat> find(String sessionKey);

}
