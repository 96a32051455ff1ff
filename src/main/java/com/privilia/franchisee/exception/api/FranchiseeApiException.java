/*
 * A checked exception for failed calls that can carry a sub code and a sub message. Only the
 * two-string constructor sets them; after either of the other constructors, both getters return
 * null.
 */
package com.privilia.franchisee.exception.api;

/**
 * 平台接口调用异常
 */
public class FranchiseeApiException extends Exception {

	private static final long serialVersionUID = 1L;

	private String subCode;

	private String subMsg;

	public FranchiseeApiException(String message) {
		super(message);
	}

	public FranchiseeApiException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Builds the message as subCode:subMsg, so "E10" and "bad sign" give "E10:bad sign", and a
	 * null part prints as "null". A literal null as the second argument does not compile, because
	 * it matches both this constructor and the Throwable one.
	 */
	public FranchiseeApiException(String subCode, String subMsg) {
		super(subCode + ":" + subMsg);
		this.subCode = subCode;
		this.subMsg = subMsg;
	}

	public String getSubCode() {
		return subCode;
	}

	public String getSubMsg() {
		return subMsg;
	}
}
