/*
 * Pre-checks an order and marks its problems: each failed rule appends a one-character error code
 * and sets needProcess. Every rule except the empty-items one clears the audit flag; that one sets
 * it. validate resets audit reasons and needProcess, checks the consignee area against a fixed id
 * list, then optionally checks items. Only orders whose user payment reports paid continue to the
 * area, zip code, contact and remark rules. ERROR_CODE_MAP gives the display message for each
 * code.
 */
package com.privilia.franchisee.service.order;

import com.privilia.franchisee.model.code.OrderOuterStatusCode;
import com.privilia.franchisee.model.order.FranchiseeOrder;
import com.privilia.franchisee.model.order.FranchiseeOrderConsignee;
import com.privilia.franchisee.model.order.FranchiseeOrderItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

/**
 * 默认订单校验器
 * 
 */
@Service
public class DefaultOrderValidator implements OrderValidator {
	// 地区无法匹配
	public static final char ERROR_CODE_AREA = 'a';
	// 联系方式不正确
	public static final char ERROR_CODE_CONTACT = 'c';
	// 商品副本不正确
	public static final char ERROR_CODE_PRODUCT_SALE = 'p';
	// 有备注
	public static final char ERROR_CODE_REMARK = 'm';
	// 完全已退款
	public static final char ERROR_CODE_REFUND = 'r';
	// 港澳台
	public static final char ERROR_CODE_KMT = 'k';
	// 邮编为空
	public static final char ERROR_CODE_ZIPCODE = 'z';

	//金额不足
	public static final char ERROR_CODE_BALANCE = 'b';

	/**
	 * Keyed by the one-character String of each error code above; filled in the static block.
	 */
	public static final Map<String, String> ERROR_CODE_MAP = new HashMap<String, String>();
	/**
	 * Consignee area ids whose orders get ERROR_CODE_KMT; filled in the static block.
	 */
	private static final List<Long> KMT = new ArrayList<Long>();
	private static final int MOBILE_LENGTH = 11;
	/**
	 * Seven is both the shortest accepted phone length and one of the accepted mobile lengths.
	 */
	private static final int MIN_PHONE_LENGTH = 7;
	
	static {
		KMT.add(6153L);
		KMT.add(6154L);
		KMT.add(6155L);

		ERROR_CODE_MAP.put(String.valueOf(ERROR_CODE_AREA), "区域匹配失败");
		ERROR_CODE_MAP.put(String.valueOf(ERROR_CODE_CONTACT), "联系方式不正确");
		ERROR_CODE_MAP.put(String.valueOf(ERROR_CODE_PRODUCT_SALE), "商品匹配失败");
		ERROR_CODE_MAP.put(String.valueOf(ERROR_CODE_REMARK), "有备注");
		ERROR_CODE_MAP.put(String.valueOf(ERROR_CODE_REFUND), "全部已退款");
		ERROR_CODE_MAP.put(String.valueOf(ERROR_CODE_KMT), "港澳台订单");
		ERROR_CODE_MAP.put(String.valueOf(ERROR_CODE_ZIPCODE), "邮编为空");
		ERROR_CODE_MAP.put(String.valueOf(ERROR_CODE_BALANCE), "余额不足");
	}

	/**
	 * When no effective items remain, the order gets the refund code and audit is set to true.
	 * That in turn skips every per-item product check, because those run only on unaudited orders.
	 */
	private void validateItems(FranchiseeOrder franchiseeOrder) {
		if (franchiseeOrder.getEffectiveItemCount() == 0) {
			franchiseeOrder.appendErrorCode(ERROR_CODE_REFUND);
			franchiseeOrder.setNeedProcess(true);
			franchiseeOrder.setAudit(true);
		}

		for (FranchiseeOrderItem item : franchiseeOrder.getItemList()) {
			if (OrderOuterStatusCode.isEffective(item.getOuterStatus())) {
				if (!franchiseeOrder.isAudit()) {
					// An effective item fails if its sale id or snapshot is missing, or if the two
					// sale ids differ. appendErrorCode can therefore be called once per failing
					// item.
					if (item.getProductSaleId() == null
							|| item.getProductSnapshot() == null
							|| !item.getProductSnapshot().getProductSaleId()
									.equals(item.getProductSaleId())) {
						franchiseeOrder.appendErrorCode(ERROR_CODE_PRODUCT_SALE);
						franchiseeOrder.setNeedProcess(true);
						franchiseeOrder.setAudit(false);
					}
				}
			}
		}
	}

	@Override
	public void validate(FranchiseeOrder franchiseeOrder) {
		// Delegates with item validation switched on.
		validate(franchiseeOrder, true);
	}

	@Override
	public void validate(FranchiseeOrder franchiseeOrder, boolean isItemValidate) {
		// Audit reasons and needProcess are reset, but the audit flag is not. Its incoming value
		// still gates the product and remark rules, unless a rule above clears it first.
		franchiseeOrder.setAuditReasons(null);

		franchiseeOrder.setNeedProcess(false);
		// The order must carry a consignee, and later a user payment; both are used without null
		// checks.
		FranchiseeOrderConsignee consignee = franchiseeOrder.getConsignee();
		// 港澳台地区订单检查
		if (consignee.getEcAreaId() != null
				&& KMT.contains(consignee.getEcAreaId())) {
			franchiseeOrder.appendErrorCode(ERROR_CODE_KMT);
			franchiseeOrder.setNeedProcess(true);
			franchiseeOrder.setAudit(false);
		}

		// The KMT rule runs before the item rules. An order in one of those areas therefore
		// already has audit cleared and gets its product checks.
		if (isItemValidate) {
			validateItems(franchiseeOrder);
		}

		// Unpaid orders stop here, keeping only the KMT and item results.
		if (!franchiseeOrder.getUserPayment().isPay()) {
			return;
		}

		// A null area passes the KMT check above but fails here.
		if (consignee.getEcAreaId() == null) {
			franchiseeOrder.appendErrorCode(ERROR_CODE_AREA);
			franchiseeOrder.setNeedProcess(true);
			franchiseeOrder.setAudit(false);
		}

		// 地址邮编为空
		if (StringUtils.isBlank(consignee.getZipCode())) {
			franchiseeOrder.appendErrorCode(ERROR_CODE_ZIPCODE);
			franchiseeOrder.setNeedProcess(true);
			franchiseeOrder.setAudit(false);
		}

		// 手机号电话号有一个码合格
		String mobile = consignee.getMobile();
		// The contact rule fails only when both numbers fail. A mobile passes at length 11, 7 or
		// 8, and a phone passes when non-blank and at least 7 long. For example, a 9-character
		// mobile with a blank phone gets code c, while the same mobile with an 8-character phone
		// passes.
		if ((StringUtils.isBlank(mobile) || (mobile.length() != MOBILE_LENGTH
						&& mobile.length() != MIN_PHONE_LENGTH && mobile
						.length() != 8))
				&& (StringUtils.isBlank(consignee.getPhone()) || consignee
						.getPhone().length() < MIN_PHONE_LENGTH)) {
			franchiseeOrder.appendErrorCode(ERROR_CODE_CONTACT);
			franchiseeOrder.setNeedProcess(true);
			franchiseeOrder.setAudit(false);
		}

		// A remark is flagged only on an order whose audit flag is still false at this point.
		if (StringUtils.isNotBlank(consignee.getUserRemark())) {
			if (!franchiseeOrder.isAudit()) {
				franchiseeOrder.setNeedProcess(true);
				franchiseeOrder.appendErrorCode(ERROR_CODE_REMARK);
				franchiseeOrder.setAudit(false);
			}
		}
	}
}
