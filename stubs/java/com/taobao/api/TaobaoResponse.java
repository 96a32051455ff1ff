/*
 * Unlike the SDK response, this stub has no msg or params fields.
 */
package com.taobao.api;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

/**
 * Stand-in for the marketplace SDK's response base (outside code, written from its callers
 * TaobaoApiClientWrapper): the error codes and sub message of a failed call, and the raw answer
 * body. A call succeeded when it has neither an error code nor a sub code.
 */
public abstract class TaobaoResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	private String errorCode;

	private String subCode;

	private String subMsg;

	private String body;

	public boolean isSuccess() {
		return StringUtils.isBlank(errorCode) && StringUtils.isBlank(subCode);
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getSubCode() {
		return subCode;
	}

	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	public String getSubMsg() {
		return subMsg;
	}

	public void setSubMsg(String subMsg) {
		this.subMsg = subMsg;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
