package com.privilia.franchisee.service.payment;

import com.privilia.franchisee.model.payment.PaymentRequest;

/**
 * 交易请求服务接口
 */
public interface PaymentRequestService {

	/**
	 * 创建交易详细请求
	 * @param paymentRequest
	 */
	public void save(PaymentRequest paymentRequest);
	/**
	 * 获取交易请求
	 * @param requestNo 请求编号
	 * @return 交易请求实体
	 */
	public PaymentRequest get(String requestNo);
	
	/**
	 * 更新交易详细请求
	 * @param paymentRequest
	 */
	public void update(PaymentRequest paymentRequest);
	
}
