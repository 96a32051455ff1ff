/*
 * JPA entity for one changed field of an order. It stores the property name, the old and new
 * values as text, the update time, a target id and the user who made the change. The AutoLog
 * methods setTargetId and setOperator let generic logging code fill it in. Values are stored raw,
 * but the getters translate them through two static tables filled at class load. FIELD_NAME_MAP
 * turns a property name into a display label. VALUE_MAP turns "true" and "false" into yes/no
 * labels for the audit and needInvoice fields.
 */
package com.privilia.franchisee.model.order;

import com.privilia.framework.validator.Principal;
import com.privilia.franchisee.model.user.User;
import com.privilia.franchisee.support.log.AutoLog;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

/**
 * 加盟商订单修改日志
 * 
 *
 */
@Entity
@Table(name = "franchisee_order_upate_log")
public class FranchiseeOrderUpdateLog implements Serializable, AutoLog {

	private static final long serialVersionUID = -7319410878230947338L;
	
	private static final Map<String, String> FIELD_NAME_MAP = new HashMap<String, String>();
	
	/**
	 * Value translation per field. Only audit and needInvoice have entries.
	 */
	private static final Map<String, Map<String, String>> VALUE_MAP = new HashMap<String, Map<String, String>>();

	@Id
	@GeneratedValue
	private Long id;
	
	//operateField
	private String fieldName;
	
	private String originalValue;
	
	private String changedValue;
	
	private Date updateTime;
	
	/**
	 * Kept as a String whatever type the target's key has.
	 */
	private String targetId;

	@OneToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "user")
	private User user;

	

	static {
		FIELD_NAME_MAP.put("name", "收货人");
		FIELD_NAME_MAP.put("phone", "电话");
		FIELD_NAME_MAP.put("email", "邮箱");
		FIELD_NAME_MAP.put("province", "省");
		FIELD_NAME_MAP.put("city", "市");
		FIELD_NAME_MAP.put("district", "区域");
		FIELD_NAME_MAP.put("address", "地址");
		FIELD_NAME_MAP.put("zipCode", "邮编");
		FIELD_NAME_MAP.put("mobile", "手机");
		FIELD_NAME_MAP.put("needInvoice", "是否需要发票");
		FIELD_NAME_MAP.put("invoiceTitle", "发票抬头");
		// "remark" is the consignee's column name and "franchiseeRemark" its property name; both
		// keys map to one label, so either renders the same.
		FIELD_NAME_MAP.put("remark", "加盟商备注");
		FIELD_NAME_MAP.put("franchiseeRemark", "加盟商备注");
		FIELD_NAME_MAP.put("deliveryType", "发货类型");
		FIELD_NAME_MAP.put("outOfStockOption", "缺货选项");
		FIELD_NAME_MAP.put("deliveryOption", "送货时间要求");
		FIELD_NAME_MAP.put("audit", "审核状态");
		FIELD_NAME_MAP.put("userRemark", "用户备注");
		
		VALUE_MAP.put("audit", new HashMap<String, String>());
		VALUE_MAP.get("audit").put("false", "否");
		VALUE_MAP.get("audit").put("true", "是");
		
		VALUE_MAP.put("needInvoice", new HashMap<String, String>());
		VALUE_MAP.get("needInvoice").put("false", "否");
		VALUE_MAP.get("needInvoice").put("true", "是");
	}

	public FranchiseeOrderUpdateLog () {
			
	}
	
	public Long getId() {
		return id;
	}

	/**
	 * Unknown names come back unchanged, and so does null, since the map holds no null key. For
	 * example, "ecAreaId" returns "ecAreaId".
	 */
	public String getFieldName() {
		if(FIELD_NAME_MAP.containsKey(fieldName))
			return FIELD_NAME_MAP.get(fieldName);
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * Returns the translated label, so copying a getter's result back into a setter stores the
	 * label, not the raw value.
	 */
	public String getOriginalValue() {
		return getValueName(this.originalValue);
	}

	public void setOriginalValue(String originalValue) {
		this.originalValue = originalValue;
	}

	public String getChangedValue() {
		return getValueName(this.changedValue);
	}

	public void setChangedValue(String changedValue) {
		this.changedValue = changedValue;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	@Override
	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	@Override
	public void setOperator(Principal operator) {
		// The cast throws ClassCastException if the principal is not a User.
		this.user = (User)operator;
	}
	
	public String getTargetId() {
		return targetId;
	}
	
	private String getValueName(String value) {
		// Looks up by the raw this.fieldName, not its label. With fieldName "needInvoice", a value
		// of "true" returns the yes label, while "1", or the same value under another field,
		// passes through unchanged.
		if(VALUE_MAP.containsKey(this.fieldName) && VALUE_MAP.get(this.fieldName).containsKey(value)	)
			return VALUE_MAP.get(this.fieldName).get(value);
		return value;
	}
}
