package com.privilia.franchisee.service.franchisee;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.exception.franchisee.FranchiseeAccountException;
import com.privilia.franchisee.exception.franchisee.FranchiseeCashApplyException;
import com.privilia.franchisee.model.code.FranchiseeAccountUseCode;
import com.privilia.franchisee.model.order.FranchiseeOrder;
import com.privilia.franchisee.model.payment.PaymentCredential;
import com.privilia.franchisee.model.user.Employee;
import com.privilia.franchisee.model.user.Franchisee;
import com.privilia.franchisee.model.user.FranchiseeCashapply;
import com.privilia.franchisee.model.user.FranchiseeForm;
import com.privilia.franchisee.model.user.FranchiseeTaobaoInfo;
import com.privilia.franchisee.model.user.User;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.naming.AuthenticationException;

/**
 * 加盟商服务接口
 * 
 */
public interface FranchiseeService {

	/**
	 * 根据加盟商ID获取加盟商
	 * 
	 * @param id
	 * @return 加盟商
	 */
	Franchisee get(Long id);

	/**
	 * 根据提现申请ID获取提现申请
	 * 
	 * @param id
	 * @return 提现申请
	 */
	FranchiseeCashapply getCashapply(Long id);

	/**
	 * 根据加盟商名称获取加盟商（登录）
	 * 
	 * @param name
	 * @return 加盟商
	 */
	Franchisee login(String name);

	/**
	 * 检查用户名是否存在
	 * 
	 * @param name
	 * @return boolean 存在返回true，不存在返回false
	 */
	public boolean checkNameIsExisted(String name);

	/**
	 * 检查邮箱地址是否存在
	 * 
	 * @param email
	 * @return boolean 存在返回true，不存在返回false
	 */
	public boolean checkEmailIsExisted(String email);

	/**
	 * 加盟商注册
	 * 
	 * @param franchisee
	 */
	public void register(Franchisee franchisee);

	/**
	 * 根据加盟商ID获取淘宝信息
	 * 
	 * @param franchiseeId
	 * @return FranchiseeTaobaoInfo
	 */
	public FranchiseeTaobaoInfo getFranchiseeTaobaoInfo(Long franchiseeId);

	/**
	 * 根据加盟商名称获取加盟商
	 * 
	 * @param name
	 * @return 加盟商
	 */
	public Franchisee getByName(String name);

	/**
	 * 更新加盟商信息
	 * 
	 * @param franchisee
	 */
	public void update(Franchisee franchisee);

	/**
	 * 保存提现申请
	 * 
	 * @param cashApply
	 * @param user
	 * @throws FranchiseeCashApplyException
	 * @throws FranchiseeAccountException
	 */
	void save(FranchiseeCashapply cashApply, User user)
			throws FranchiseeCashApplyException, FranchiseeAccountException;

	/**
	 * 申请体现处理成功
	 * 
	 * @param cashApply
	 * @param employee
	 * @param auditRemark
	 * @param transactionNo
	 * @throws FranchiseeCashApplyException
	 * @throws FranchiseeAccountException
	 */
	public void updateSuccessCashApply(FranchiseeCashapply cashApply,
			Employee employee, String auditRemark, String transactionNo)
			throws FranchiseeCashApplyException, FranchiseeAccountException;

	/**
	 * 加盟商报名
	 * 
	 * @param franchiseeForm
	 * @param franchisee
	 * @return boolean 已成功报名次活动返回false，尚未报名次活动返回true
	 */
	public boolean updateFranchisee(FranchiseeForm franchiseeForm,
			Franchisee franchisee);

	/**
	 * 查询未审核的加盟商
	 * 
	 * @param pagination
	 * @return List<Franchisee> 未审核加盟商列表
	 */
	public List<Franchisee> findUnauditedFranchisee(Pagination pagination);

	/**
	 * 查询未审核的加盟商数量
	 * 
	 * @return long
	 */
	public long getUnauditedFranchiseeCount();

	/**
	 * Credits the account by amount and links the payment credential as proof of the charge.
	 */
	public void chargeAccount(Franchisee franchisee, BigDecimal amount,
			PaymentCredential credential);

	/**
	 * Franchisees taking part in promotions, filtered by the parameter map and paged.
	 */
	List<Franchisee> findPromotionFranchisee(Map<String, Object> parameters,
			Pagination pagination);

	/**
	 * General franchisee search; filters come from the parameter map, results are paged.
	 */
	List<Franchisee> find(Map<String, Object> params, Pagination pagination);

	/**
	 * Cash applications matching the parameter map, paged.
	 */
	List<FranchiseeCashapply> findCashApplys(Map<String, Object> params,
			Pagination pagination);

	/**
	 * Charges the account for an order under the given use code. The caller supplies errorMsg, and
	 * FranchiseeAccountException is declared for a failed charge.
	 */
	void useAccount(Franchisee franchisee, BigDecimal totalAmount,
			FranchiseeOrder order, User user, FranchiseeAccountUseCode use,
			String errorMsg) throws FranchiseeAccountException;

	/**
	 * 退款申请取消处理
	 * 
	 * @param cashApply
	 * @param user
	 * @throws FranchiseeCashApplyException
	 * @throws FranchiseeAccountException
	 */
	public void cancelCashApply(FranchiseeCashapply cashApply, User user)
			throws FranchiseeCashApplyException, FranchiseeAccountException;

	/**
	 * Looks up a franchisee by its ec-side id, not its own id.
	 */
	public Franchisee getByEcId(Long ecId);

	/**
	 * 根据加盟商名称和密码获取加盟商
	 * 
	 * @param name
	 * @param password
	 * @return 加盟商
	 */
	public Franchisee login(String name, String password);

	/**
	 * 原密码authentication
	 * 1.新密码new password <br/>
	 * 2.验证password <br/>
	 * 3.更新
	 * 
	 * @param franchisee
	 * @param oldPassword
	 * @param newPassword
	 * @return
	 * @throws AuthenticationException
	 */
	public boolean updatePassword(Franchisee franchisee, String oldPassword,
			String newPassword) throws AuthenticationException;

	/**
	 * 修改密码
	 * 
	 * @param franchisee
	 * @param newPassword
	 * @return
	 */
	public Franchisee updatePassword(Franchisee franchisee, String newPassword);

	/**
	 * 查询有效加盟商ID不在列表中的加盟商
	 * @return
	 */
	List<Long> findEffectiveFranchiseeIdNotList();
}
