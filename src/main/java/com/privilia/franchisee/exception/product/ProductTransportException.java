package com.privilia.franchisee.exception.product;

import com.privilia.franchisee.exception.SystemException;

import org.apache.commons.lang.StringUtils;

/**
 * 产品信息转换异常
 * @class_name: ProductTransportException
 * @package: com.privilia.franchisee.exception.product
 *
 */

public class ProductTransportException extends SystemException{
	private static final long serialVersionUID = 1L;
	private String errorCode;
	private String apiErrorCode;//接口错误码
	
	/**
	 * 构造器.
	 */
	public ProductTransportException(){
		super();
	}
	
	/**
	 * 构造器.
	 * @param cause
	 */
	public ProductTransportException(Throwable cause){
		super(cause);
	}
	/**
	 * 构造器.
	 * @param detailMessage
	 */
	public ProductTransportException(String detailMessage) {
		super(detailMessage);
	}
	/**
	 * 构造器.
	 * @param detailMessage
	 * @param cause
	 */
	public ProductTransportException(String detailMessage, Throwable cause) {
		super(detailMessage, cause);
	}
	/**
	 * 构造器.
	 * @param ec
	 * @param detailMessage
	 */
	public ProductTransportException(String ec, String detailMessage){
		super(ec + ":" + detailMessage);
		this.errorCode = ec;
	}
	/**
	 * 构造器.
	 * @param ec
	 * @param detailMessage
	 * @param cause
	 */
	public ProductTransportException(String ec, String detailMessage ,Throwable cause) {
		super(ec + ":" + detailMessage, cause);
		this.errorCode = ec;
	}
	/**
	 * 错误码
	 * @return  errorCode
	 */
	
	public String getErrorCode() {
		return errorCode;
	}
	/**
	 * 接口错误码
	 * @return  apiErrorCode
	 */
	
	public String getApiErrorCode() {
		return apiErrorCode;
	}
	/**
	 * 错误码
	 * @param errorCode 要设置的 errorCode
	 */
	
	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}
	/**
	 * 接口错误码
	 * @param apiErrorCode 要设置的 apiErrorCode
	 */
	
	public void setApiErrorCode(String apiErrorCode) {
		this.apiErrorCode = apiErrorCode;
	}
	/**
	 * 错误码,多个使用','分隔
	 * @param pec
	 */
	public void appendErrorCode(String pec){
		if (StringUtils.isBlank(pec)){
			return;
		}
		if (this.errorCode == null) {
			this.errorCode = pec;
		} else {
			this.errorCode = this.errorCode + "," + pec;
		}
	}
	/**
	 * 接口错误码,多个使用','分隔
	 * @param pec
	 */
	public void appendApiErrorCode(String pec){
		if (StringUtils.isBlank(pec)){
			return;
		}
		if (this.apiErrorCode == null) {
			this.apiErrorCode = pec;
		} else {
			this.apiErrorCode = this.apiErrorCode + "," + pec;
		}
	}
	
}
