/*
 * Entity for an order placed through a franchisee. It links the franchisee, a consignee and two
 * payments that share the order's primary key, plus cascaded sets of items, status logs and update
 * logs. Totals such as quantities, purchase and sale amounts, savings and return money are
 * computed on demand by looping over the items. Audit reasons are stored as comma-separated
 * one-character codes: appendErrorCode adds them and getErrorString turns them into text through
 * DefaultOrderValidator.ERROR_CODE_MAP. The AutoLogger contract is met by returning a static map
 * from the key "audit" to FranchiseeOrderUpdateLog.
 */
package com.privilia.franchisee.model.order;

import com.privilia.ec.model.code.Code;
import com.privilia.franchisee.model.code.OrderOuterStatusCode;
import com.privilia.franchisee.model.user.Franchisee;
import com.privilia.franchisee.model.user.FranchiseeCommission;
import com.privilia.franchisee.service.order.DefaultOrderValidator;
import com.privilia.franchisee.support.log.AutoLogger;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.OrderBy;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.apache.commons.lang3.StringUtils;

/**
 * 加盟商订单
 * 
 */
@Entity
@Table(name = "franchisee_order")
public class FranchiseeOrder  implements Serializable , AutoLogger {
	private static final long serialVersionUID = -6435288444393156110L;
	private static final String COMMA = ",";
	/**
	 * This one static map is shared by every order and is filled once in the static block.
	 * getFieldNames hands out this same object, so any change made through that reference affects
	 * all orders.
	 */
	private static final Map<String, Class<?>> LOG_MAP = new HashMap<String, Class<?>>();
	static {
		LOG_MAP.put("audit", FranchiseeOrderUpdateLog.class);
	}
	
	@Id
	@GeneratedValue
	private Long id;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "franchisee")
	private Franchisee franchisee;
	
	@OneToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn
	private FranchiseeOrderConsignee consignee;
	
	@OneToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn
	private FranchiseePayment franchiseePayment;
	
	@OneToOne(fetch = FetchType.LAZY)
	@PrimaryKeyJoinColumn
	private UserPayment userPayment;
	
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "targetId", targetEntity = FranchiseeOrderUpdateLog.class)
	@OrderBy("id")
	private Set<FranchiseeOrderUpdateLog> franchiseeOrderUpdateLogs;
	
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "franchiseeOrder", targetEntity = FranchiseeOrderStatusLog.class)
	@OrderBy("id")
	private Set<FranchiseeOrderStatusLog> franchiseeOrderStatusLogs;

	private String nickName;

	private String outerOrderId; //平台订单号

	private String ecOrderId;
	
	private BigDecimal listPrice;

	private BigDecimal brokerage;

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "outerstatus")
	private OrderOuterStatusCode outerStatus; //加盟商平台状态

	/**
	 * This is typed as the base Code, so any code subclass can be stored here, unlike outerStatus.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ecstatus")
	private Code ecStatus; //订单EC状态

	private boolean needProcess;  //是否需要处理

	/**
	 * Holds comma-separated single-character error codes, for example "A,C". Change it through
	 * appendErrorCode to keep the format that getErrorString expects.
	 */
	private String auditReasons;
	
	private boolean audit;
	
	private boolean settle;

	private Date createTime;

	private Date downloadTime;

	private Date deliveryTime;
	
	private String deliveryCode;
	
	private BigDecimal deliveryListPrice;
	
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "commission")
	private FranchiseeCommission commission;
	
	/**
	 * This is the ec model's DeliveryCompany entity, fully qualified because the same package has
	 * its own DeliveryCompany class.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "deliverycompany")
	private com.privilia.ec.model.delivery.DeliveryCompany deliveryCompany;
	
	private int version;

	private Date lastProcessTime; //最后处理时间
	
	/**
	 * This set can be null until setItemList or addItem is called. getEffectiveItemCount checks
	 * for null, but the quantity and money methods loop over it directly and need it non-null.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "franchiseeOrder", targetEntity = FranchiseeOrderItem.class)
	@OrderBy("id")
	private Set<FranchiseeOrderItem> itemList;

	public Date getLastProcessTime() {
		return lastProcessTime;
	}

	public void setLastProcessTime(Date lastProcessTime) {
		this.lastProcessTime = lastProcessTime;
	}

	public Set<FranchiseeOrderUpdateLog> getFranchiseeOrderUpdateLogs() {
		return franchiseeOrderUpdateLogs;
	}

	public void setFranchiseeOrderUpdateLogs(
			Set<FranchiseeOrderUpdateLog> franchiseeOrderUpdateLogs) {
		this.franchiseeOrderUpdateLogs = franchiseeOrderUpdateLogs;
	}

	public Set<FranchiseeOrderStatusLog> getFranchiseeOrderStatusLogs() {
		return franchiseeOrderStatusLogs;
	}

	public void setFranchiseeOrderStatusLogs(
			Set<FranchiseeOrderStatusLog> franchiseeOrderStatusLogs) {
		this.franchiseeOrderStatusLogs = franchiseeOrderStatusLogs;
	}

	public Set<FranchiseeOrderItem> getItemList() {
		return itemList;
	}

	public void setItemList(Set<FranchiseeOrderItem> itemList) {
		this.itemList = itemList;
	}

	public Long getId() {
		return id;
	}

	public Franchisee getFranchisee() {
		return franchisee;
	}

	public FranchiseeOrderConsignee getConsignee() {
		return consignee;
	}

	public FranchiseePayment getFranchiseePayment() {
		return franchiseePayment;
	}
	
	public UserPayment getUserPayment() {
		return userPayment;
	}

	public String getNickName() {
		return nickName;
	}

	public String getOuterOrderId() {
		return outerOrderId;
	}

	public String getEcOrderId() {
		return ecOrderId;
	}

	public BigDecimal getListPrice() {
		return listPrice;
	}

	public BigDecimal getBrokerage() {
		return brokerage;
	}

	public Code getEcStatus() {
		return ecStatus;
	}

	public boolean isNeedProcess() {
		return needProcess;
	}

	public String getAuditReasons() {
		return auditReasons;
	}

	public boolean isAudit() {
		return audit;
	}

	public boolean isSettle() {
		return settle;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Date getDownloadTime() {
		return downloadTime;
	}

	public Date getDeliveryTime() {
		return deliveryTime;
	}

	public String getDeliveryCode() {
		return deliveryCode;
	}

	public com.privilia.ec.model.delivery.DeliveryCompany getDeliveryCompany() {
		return deliveryCompany;
	}

	public int getVersion() {
		return version;
	}

	/**
	 * Sums the item delivery quantities as an int; an empty set gives 0.
	 */
	public int getDeliveryQuantity() {
		int itemQuantity = 0;
		for (FranchiseeOrderItem item : itemList) {
			itemQuantity += item.getDeliveryQuantity();
		}
		return itemQuantity;
	}
	
	/**
	 * Sums the ordered quantities the same way. getPurchasePrice and getSalePrice use these same
	 * quantities as their multipliers.
	 */
	public int getPurchaseQuantity() {
		int itemQuantity = 0;
		for (FranchiseeOrderItem item : itemList) {
			itemQuantity += item.getPurchaseQuantity();
		}
		return itemQuantity;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setFranchisee(Franchisee franchisee) {
		this.franchisee = franchisee;
	}

	/**
	 * Sets the back reference so both sides of the shared-key link agree. A null argument clears
	 * only this side and leaves the old consignee still pointing at this order.
	 */
	public void setConsignee(FranchiseeOrderConsignee consignee) {
		this.consignee = consignee;
		if (consignee != null) {
			consignee.setFranchiseeOrder(this);
		}
	}
	
	/**
	 * Works like setConsignee: a non-null payment is pointed back at this order.
	 */
	public void setFranchiseePayment(FranchiseePayment franchiseePayment) {
		this.franchiseePayment = franchiseePayment;
		if (franchiseePayment != null) {
			franchiseePayment.setFranchiseeOrder(this);
		}
	}

	/**
	 * Works like setConsignee: a non-null payment is pointed back at this order.
	 */
	public void setUserPayment(UserPayment userPayment) {
		this.userPayment = userPayment;
		if(userPayment != null){
			userPayment.setFranchiseeOrder(this);
		}
	}
	
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setOuterOrderId(String outerOrderId) {
		this.outerOrderId = outerOrderId;
	}

	public void setEcOrderId(String ecOrderId) {
		this.ecOrderId = ecOrderId;
	}

	public void setListPrice(BigDecimal listPrice) {
		this.listPrice = listPrice;
	}

	public void setBrokerage(BigDecimal brokerage) {
		this.brokerage = brokerage;
	}

	public void setEcStatus(Code ecStatus) {
		this.ecStatus = ecStatus;
	}

	public void setNeedProcess(boolean needProcess) {
		this.needProcess = needProcess;
	}

	public void setAuditReasons(String auditReasons) {
		this.auditReasons = auditReasons;
	}

	public void setAudit(boolean audit) {
		this.audit = audit;
	}

	public void setSettle(boolean settle) {
		this.settle = settle;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setDownloadTime(Date downloadTime) {
		this.downloadTime = downloadTime;
	}

	public void setDeliveryTime(Date deliveryTime) {
		this.deliveryTime = deliveryTime;
	}

	public void setDeliveryCode(String deliveryCode) {
		this.deliveryCode = deliveryCode;
	}

	public void setDeliveryCompany(com.privilia.ec.model.delivery.DeliveryCompany deliveryCompany) {
		this.deliveryCompany = deliveryCompany;
	}

	public void setVersion(int version) {
		this.version = version;
	}

	public BigDecimal getDeliveryListPrice() {
		return deliveryListPrice;
	}

	public void setDeliveryListPrice(BigDecimal deliveryListPrice) {
		this.deliveryListPrice = deliveryListPrice;
	}

	public FranchiseeCommission getCommission() {
		return commission;
	}

	public void setCommission(FranchiseeCommission commission) {
		this.commission = commission;
	}

	public OrderOuterStatusCode getOuterStatus() {
		return outerStatus;
	}
	
	public void setOuterStatus(OrderOuterStatusCode outerStatus) {
		this.outerStatus = outerStatus;
	}

	/**
	 * Creates the HashSet on first use. It sets the item's back reference before adding, so the
	 * cascade saves the item with its order link. Whether an item counts as a duplicate depends on
	 * FranchiseeOrderItem's equals and hashCode.
	 */
	public void addItem(FranchiseeOrderItem item) {
		if (itemList == null) {
			itemList = new HashSet<FranchiseeOrderItem>();
		}
		item.setFranchiseeOrder(this);
		itemList.add(item);
	}

	/**
	 * 返回有效订单的行数
	 * */
	public int getEffectiveItemCount(){
		// Returns 0 for a null or empty set. Otherwise it counts only items whose outer status
		// OrderOuterStatusCode.isEffective accepts; for example, 3 items with 2 effective give 2.
		int i = 0;
		if(itemList==null || itemList.isEmpty()){
			return i;
		}
		for(FranchiseeOrderItem item :itemList){
			if(OrderOuterStatusCode.isEffective(item.getOuterStatus())){
				i++;
			}
		}
		return i;
	}
	
	public void appendErrorCode(char content) {
		// A blank value is replaced by the single character. Otherwise the character is appended
		// after a comma only if it does not already appear: "A" plus 'B' gives "A,B", and adding
		// 'A' again leaves "A,B" unchanged.
		if (StringUtils.isBlank(auditReasons)) {
			auditReasons = content + "";
		} else if (auditReasons.indexOf(content) == -1) {
			auditReasons += COMMA + content;
		}
	}	
	
	/**
	 * Returns "" when there are no reasons. Otherwise each code is looked up in ERROR_CODE_MAP,
	 * codes with no or blank text are dropped, and the texts are joined with commas. For example,
	 * "A,X" where only A maps to "bad address" gives "bad address".
	 */
	public String getErrorString() {
		
		if (StringUtils.isNotBlank(auditReasons)) {
			StringBuilder sb = new StringBuilder();
	
			for (String errorCode : auditReasons.split(COMMA)) {
				
				if (StringUtils.isNotBlank(DefaultOrderValidator.ERROR_CODE_MAP.get(errorCode))) {
					sb.append(DefaultOrderValidator.ERROR_CODE_MAP.get(errorCode));
					sb.append(COMMA);
				}
			}
			if (sb.length() > 0) {
				// Each kept text is followed by a comma, so cutting from the last comma to the end
				// removes only that trailing separator.
				sb.delete(sb.lastIndexOf(COMMA), sb.length());
			}
			return sb.toString();
		}
		return "";
	}
	
	/**
	 * 是否是退单
	 * @return true：退单   false：普通订单
	 */
	public boolean isReturnOrder() {
		
		// Returns true as soon as any item has a positive return quantity. It needs a non-null
		// item set.
		for(FranchiseeOrderItem orderItem : itemList){
			if(orderItem.getReturnQuantity() > 0){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 退单金额
	 */
	public BigDecimal getRetrunMoney() {
		
		// Sums sale price times return quantity over items with returns, and returns ZERO when
		// there are none. For example, two returned at 10.50 plus one returned at 4.00 gives
		// 25.00.
		BigDecimal returnMoney = BigDecimal.ZERO;
		if (!isReturnOrder()) {
			return returnMoney;
		}
		
		for(FranchiseeOrderItem orderItem : itemList){
			if(orderItem.getReturnQuantity() > 0){
				returnMoney = returnMoney.add(orderItem.getSalePrice().multiply(new BigDecimal(orderItem.getReturnQuantity())));
			}
		}
		return returnMoney;
	}
	
	@Override
	public Map<String, Class<?>> getFieldNames() {
		// Returns the shared LOG_MAP, not a copy.
		return FranchiseeOrder.LOG_MAP;
	}
	
	/**
	 * 获取订单省下的钱
	 * @return 省下的钱
	 */
	public BigDecimal getSaveMoney() {
		
		// Adds each item's own getSaveMoney; an empty set gives ZERO.
		BigDecimal saveMoney = BigDecimal.ZERO;
		
		for(FranchiseeOrderItem item : itemList){
			saveMoney = saveMoney.add(item.getSaveMoney());
		}
		
		return saveMoney;
	}
	
	/**
	 * 进货价
	 * */
	public BigDecimal getPurchasePrice() {
		
		// Multiplies each item's purchase price by its ordered quantity and adds the results. For
		// example, 5.00 × 3 plus 2.50 × 4 gives 25.00.
		BigDecimal purchasePrice = BigDecimal.ZERO;
		
		for(FranchiseeOrderItem item : itemList){
			purchasePrice = purchasePrice.add(item.getPurchasePrice().multiply(new BigDecimal(item.getPurchaseQuantity())));
		}
		return purchasePrice;
	}
	
	/**
	 * 交易价
	 * */
	public BigDecimal getSalePrice() {
		
		// Uses the ordered quantity, not the delivered or returned one, so returns do not lower
		// this total. For example, 12.00 × 2 gives 24.00 even if one unit is returned.
		BigDecimal salePrice = BigDecimal.ZERO;
		
		for(FranchiseeOrderItem item : itemList){
			salePrice = salePrice.add(item.getSalePrice().multiply(new BigDecimal(item.getPurchaseQuantity())));
		}
		return salePrice;
	}
}
