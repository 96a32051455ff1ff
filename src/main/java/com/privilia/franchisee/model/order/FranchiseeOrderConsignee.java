/*
 * Holds the delivery address, contact and invoice details of one franchisee order as a JPA entity
 * whose primary key is taken from that order, and declares which of its properties count for
 * change logging. Text setters trim their input and turn null into an empty string, so a string
 * set through them is never null. A static map, filled once at class load, pairs each logged
 * property name with FranchiseeOrderUpdateLog and is handed out by getFieldNames.
 * FranchiseeOrderUpdateLog turns those same property names into display labels.
 */
package com.privilia.franchisee.model.order;

import com.privilia.ec.model.code.Code;
import com.privilia.ec.model.delivery.DeliveryType;
import com.privilia.franchisee.support.log.AutoLogger;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

@Entity
@Table(name = "franchisee_consignee")
public class FranchiseeOrderConsignee implements Serializable, AutoLogger {

	private static final long serialVersionUID = 2161813097696913354L;

	/**
	 * Maps a property name to its log class. It is shared by every instance and returned as is by
	 * getFieldNames, so a change to it reaches all consignees.
	 */
	private static final Map<String, Class<?>> LOG_MAP = new HashMap<String, Class<?>>();
	
	/**
	 * The key is not generated on its own: Hibernate's foreign generator copies the id of
	 * franchiseeOrder at insert. That property must therefore be set before the entity is saved,
	 * and the row then shares its key with the order through the _order column.
	 */
	@Id
	@Column(name = "_order")
	@GeneratedValue(generator = "orderFK")
	@GenericGenerator(name = "orderFK", strategy = "foreign", parameters = @Parameter(name = "property", value = "franchiseeOrder"))
	private Long id;
	
	/**
	 * The _order column is both the key and the join column. CascadeType.ALL carries persist,
	 * merge, remove and refresh of the consignee through to its order.
	 */
	@OneToOne(cascade = { CascadeType.ALL }, fetch = FetchType.LAZY)
	@JoinColumn(name = "_order")
	private FranchiseeOrder franchiseeOrder;
	
	/** 收货人*/
	private String name;
	
	/** 固定电话*/
	private String phone;
	
	/** 邮件*/
	private String email;
	
	/** 收货地址省级*/
	private String province;
	
	/** 收货地址市级*/
	private String city;
	
	/** 收货地址县区级*/
	private String district;
	
	/** 详细收货地址*/
	private String address;
	
	/** 邮编*/
	private String zipCode;
	
	/** 手机*/
	private String mobile;
	
	/** 是否需要发票 */
	private boolean needInvoice;
	
	/** 发票抬头*/
	private String invoiceTitle;

	/** 加盟商订单备注*/
	@Column(name = "remark")
	private String franchiseeRemark;
	
	/** 商城地区ID*/
	private Long ecAreaId;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "outofstockoption")
	private Code outOfStockOption;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "deliverytype")
	private DeliveryType deliveryType;
	
	/**
	 * A new consignee starts with a Code built from Code.DELIVERY_OPTION_ANYTIME, so it carries
	 * that delivery option until one is set.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "deliveryoption")
	private Code deliveryOption = new Code(Code.DELIVERY_OPTION_ANYTIME);
	
	/** 用户订单备注*/
	private String userRemark;

	
	public String getUserRemark() {
		return userRemark;
	}

	/**
	 * trimToEmpty turns null into an empty string and strips surrounding whitespace, e.g. "  call
	 * first " becomes "call first".
	 */
	public void setUserRemark(String userRemark) {
		this.userRemark = StringUtils.trimToEmpty(userRemark);
	}

	static {
		
		// Sixteen property names are registered, each routed to FranchiseeOrderUpdateLog. id,
		// franchiseeOrder and ecAreaId are absent, so getFieldNames does not report them.
		LOG_MAP.put("name", FranchiseeOrderUpdateLog.class);
		LOG_MAP.put("phone", FranchiseeOrderUpdateLog.class);
		LOG_MAP.put("email", FranchiseeOrderUpdateLog.class);
		LOG_MAP.put("province", FranchiseeOrderUpdateLog.class);
		LOG_MAP.put("city", FranchiseeOrderUpdateLog.class);
		LOG_MAP.put("district", FranchiseeOrderUpdateLog.class);
		LOG_MAP.put("address", FranchiseeOrderUpdateLog.class);
		LOG_MAP.put("zipCode", FranchiseeOrderUpdateLog.class);
		LOG_MAP.put("mobile", FranchiseeOrderUpdateLog.class);
		LOG_MAP.put("needInvoice", FranchiseeOrderUpdateLog.class);
		LOG_MAP.put("invoiceTitle", FranchiseeOrderUpdateLog.class);
		LOG_MAP.put("franchiseeRemark", FranchiseeOrderUpdateLog.class);
		LOG_MAP.put("deliveryType", FranchiseeOrderUpdateLog.class);
		LOG_MAP.put("deliveryOption", FranchiseeOrderUpdateLog.class);
		LOG_MAP.put("outOfStockOption", FranchiseeOrderUpdateLog.class);
		LOG_MAP.put("userRemark", FranchiseeOrderUpdateLog.class);
	}
	

	/**
	 * JPA needs this no-argument constructor to create instances when rows are loaded.
	 */
	public FranchiseeOrderConsignee() {

	}

	public Long getId() {
		return id;
	}

	public FranchiseeOrder getFranchiseeOrder() {
		return franchiseeOrder;
	}

	public String getName() {
		return name;
	}

	public String getPhone() {
		return phone;
	}

	public String getEmail() {
		return email;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getAddress() {
		return address;
	}

	public String getZipCode() {
		return zipCode;
	}

	public String getMobile() {
		return mobile;
	}

	public boolean isNeedInvoice() {
		return needInvoice;
	}

	public String getInvoiceTitle() {
		return invoiceTitle;
	}

	public String getFranchiseeRemark() {
		return franchiseeRemark;
	}

	public Long getEcAreaId() {
		return ecAreaId;
	}

	public Code getOutOfStockOption() {
		return outOfStockOption;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Setting the order gives the foreign generator the id it copies into this entity's key.
	 */
	public void setFranchiseeOrder(FranchiseeOrder franchiseeOrder) {
		this.franchiseeOrder = franchiseeOrder;
	}

	public void setName(String name) {
		this.name = StringUtils.trimToEmpty(name);
	}

	public void setPhone(String phone) {
		this.phone = StringUtils.trimToEmpty(phone);
	}

	public void setEmail(String email) {
		this.email = StringUtils.trimToEmpty(email);
	}

	public void setProvince(String province) {
		this.province = StringUtils.trimToEmpty(province);
	}

	public void setCity(String city) {
		this.city = StringUtils.trimToEmpty(city);
	}

	public void setDistrict(String district) {
		this.district = StringUtils.trimToEmpty(district);
	}

	public void setAddress(String address) {
		this.address = StringUtils.trimToEmpty(address);
	}

	public void setZipCode(String zipCode) {
		this.zipCode = StringUtils.trimToEmpty(zipCode);
	}

	public void setMobile(String mobile) {
		this.mobile = StringUtils.trimToEmpty(mobile);
	}

	/**
	 * A primitive boolean, so it reads false until set. The log shows its "true" and "false"
	 * values through labels.
	 */
	public void setNeedInvoice(boolean needInvoice) {
		this.needInvoice = needInvoice;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		this.invoiceTitle = StringUtils.trimToEmpty(invoiceTitle);
	}

	public void setFranchiseeRemark(String franchiseeRemark) {
		this.franchiseeRemark = StringUtils.trimToEmpty(franchiseeRemark);
	}

	/**
	 * Not trimmed and not in LOG_MAP, unlike most other fields.
	 */
	public void setEcAreaId(Long ecAreaId) {
		this.ecAreaId = ecAreaId;
	}

	public void setOutOfStockOption(Code outOfStockOption) {
		this.outOfStockOption = outOfStockOption;
	}

	public DeliveryType getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(DeliveryType deliveryType) {
		this.deliveryType = deliveryType;
	}

	public Code getDeliveryOption() {
		return deliveryOption;
	}

	public void setDeliveryOption(Code deliveryOption) {
		this.deliveryOption = deliveryOption;
	}

	/**
	 * Returns the live static map, not a copy.
	 */
	@Override
	public Map<String, Class<?>> getFieldNames() {
		return LOG_MAP;
	}
}
