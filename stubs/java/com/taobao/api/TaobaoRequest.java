/*
 * Lacks the SDK request's timestamp and check methods.
 */
package com.taobao.api;

import java.util.Map;

/**
 * Stand-in for the marketplace SDK's request (outside code, written from its callers): the API
 * method name, the request's own text parameters and the class its answer is read into.
 */
public interface TaobaoRequest<T extends TaobaoResponse> {

	String getApiMethodName();

	Map<String, String> getTextParams();

	Class<T> getResponseClass();
}
