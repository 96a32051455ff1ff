package com.privilia.franchisee.service.payment;

import com.privilia.ec.model.payment.Payment;
import com.privilia.franchisee.model.payment.PaymentCredential;
import com.privilia.franchisee.model.user.Franchisee;

/**
 * 支付参数服务接口
 */
public interface PaymentCredentialService {
	/**
	 * 保存或更新支付参数
	 * @param paymentCredential 支付参数
	 */
	public void save(PaymentCredential paymentCredential);
	
	/**
	 * 根据加盟商、支付类型和商户号获取支付参数
	 * @param franchisee 加盟商
	 * @param payment 支付类型
	 * @param credential 商户号
	 * @return 支付参数实体
	 */
	public PaymentCredential getByPaymentAndCredential(Franchisee franchisee,Payment payment,String credential); 
}
