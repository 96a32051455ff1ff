package com.taobao.api;

/**
 * Stand-in for the marketplace SDK's client (outside code, written from its callers
 * TaobaoClientFactory and TaobaoApiClientWrapper): runs one API request in a seller's session.
 */
public interface TaobaoClient {

	<T extends TaobaoResponse> T execute(TaobaoRequest<T> request, String session) throws ApiException;
}
