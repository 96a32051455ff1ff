-- The project's own tables (franchisee database), one per mapped entity, and the code rows.
-- Loaded by setup.sh.
create table area_mapping (id bigint not null auto_increment, city varchar(255), district varchar(255), platformId bigint, province varchar(255), primary key (id)) engine=InnoDB;
create table category_mapping (id bigint not null auto_increment, channelId bigint, mcCode varchar(255), primary key (id)) engine=InnoDB;
create table code (DTYPE varchar(31) not null, id bigint not null, name varchar(255), parent bigint, primary key (id)) engine=InnoDB;
create table delivery_type (id bigint not null, primary key (id)) engine=InnoDB;
create table deliverycompany (id bigint not null, primary key (id)) engine=InnoDB;
create table employee (user bigint not null, primary key (user)) engine=InnoDB;
create table franchisee (authorizeMessage varchar(255), batchSwitch varchar(255), brokerageRate decimal(19,2), freePostageId bigint, freeshipping decimal(19,2), outerAppKey varchar(255), outerAppSecret varchar(255), outerSessionKey varchar(255), postageId bigint, productNameSuffix varchar(255), qq varchar(255), quantity bigint, remark varchar(255), sessionKey varchar(255), shopAddress varchar(255), updator bigint, uploadSwitch bit not null default 0, user bigint not null, cooperationmodel bigint, status bigint, primary key (user)) engine=InnoDB;
create table franchisee_account (franchisee bigint not null, balance decimal(19,2), frozen decimal(19,2), lastUseTime datetime(6), version integer not null default 0, primary key (franchisee)) engine=InnoDB;
create table franchisee_account_detail (id bigint not null auto_increment, amount decimal(19,2), balance decimal(19,2), credential varchar(255), useTime datetime(6), account bigint, cashapply bigint, franchiseeorder bigint, operator bigint, type bigint, primary key (id)) engine=InnoDB;
create table franchisee_bank_info (franchisee bigint not null, primary key (franchisee)) engine=InnoDB;
create table franchisee_cashapply (id bigint not null auto_increment, createTime datetime(6), franchisee bigint, status bigint, primary key (id)) engine=InnoDB;
create table franchisee_category_product_price (id bigint not null auto_increment, beginTime datetime(6), createTime datetime(6), endTime datetime(6), name varchar(255), status smallint not null default 0, transactStatus smallint not null default 0, value decimal(19,2), adjustmenttype bigint, franchisee bigint, mccode varchar(255), primary key (id)) engine=InnoDB;
create table franchisee_commission (id bigint not null auto_increment, createtime datetime(6), discountcommission decimal(19,2), month integer, pay bit, rebatecommission decimal(19,2), year integer, franchisee bigint, operator bigint, primary key (id)) engine=InnoDB;
create table franchisee_commission_log (id bigint not null auto_increment, updatetime datetime(6), commission bigint, operator bigint, primary key (id)) engine=InnoDB;
create table franchisee_consignee (_order bigint not null, address varchar(255), city varchar(255), district varchar(255), ecAreaId bigint, email varchar(255), remark varchar(255), invoiceTitle varchar(255), mobile varchar(255), name varchar(255), needInvoice bit not null default 0, phone varchar(255), province varchar(255), userRemark varchar(255), zipCode varchar(255), deliveryoption bigint, deliverytype bigint, outofstockoption bigint, primary key (_order)) engine=InnoDB;
create table franchisee_delivery_fee (id bigint not null auto_increment, beginTime datetime(6), deliveryFee decimal(19,2), endTime datetime(6), minChargeMoney decimal(19,2), status smallint not null default 0, franchisee bigint, primary key (id)) engine=InnoDB;
create table franchisee_on_shelf_category (id bigint not null auto_increment, createTime datetime(6), lastTime datetime(6), onShelf bit not null default 0, transactStatus smallint not null default 0, franchisee bigint, mccode varchar(255), primary key (id)) engine=InnoDB;
create table franchisee_on_shelf_log (id bigint not null auto_increment, primary key (id)) engine=InnoDB;
create table franchisee_on_shelf_product (id bigint not null auto_increment, onShelf bit not null default 0, status smallint not null default 0, franchisee bigint, product bigint, primary key (id)) engine=InnoDB;
create table franchisee_on_shelf_rule (id bigint not null auto_increment, createTime datetime(6), endTime datetime(6), excludeName varchar(255), excludeProductSaleId varchar(255), minStock integer, startTime datetime(6), status bigint, excludemccode varchar(255), franchisee bigint, mccode varchar(255), primary key (id)) engine=InnoDB;
create table franchisee_order (id bigint not null auto_increment, audit bit not null default 0, auditReasons varchar(255), brokerage decimal(19,2), createTime datetime(6), deliveryCode varchar(255), deliveryListPrice decimal(19,2), deliveryTime datetime(6), downloadTime datetime(6), ecOrderId varchar(255), lastProcessTime datetime(6), listPrice decimal(19,2), needProcess bit not null default 0, nickName varchar(255), outerOrderId varchar(255), settle bit not null default 0, version integer not null default 0, commission bigint, deliverycompany bigint, ecstatus bigint, franchisee bigint, outerstatus bigint, primary key (id)) engine=InnoDB;
create table franchisee_order_invoice_deliveryinfo_log (id bigint not null auto_increment, orderinvoice varchar(255), updateTime datetime(6), operator bigint, primary key (id)) engine=InnoDB;
create table franchisee_order_item (id bigint not null auto_increment, deliveryQuantity integer not null default 0, listPrice decimal(19,2), outerId varchar(255), outerItemId varchar(255), productSaleId bigint, purchasePrice decimal(19,2), purchaseQuantity integer not null default 0, returnQuantity integer not null default 0, salePrice decimal(19,2), saveMoney decimal(19,2), franchiseeorder bigint, outerstatus bigint, productSnapshot bigint, primary key (id)) engine=InnoDB;
create table franchisee_order_log (id bigint not null auto_increment, primary key (id)) engine=InnoDB;
create table franchisee_order_status_log (id bigint not null auto_increment, franchiseeorder bigint, primary key (id)) engine=InnoDB;
create table franchisee_order_upate_log (id bigint not null auto_increment, changedValue varchar(255), fieldName varchar(255), originalValue varchar(255), targetId varchar(255), updateTime datetime(6), user bigint, primary key (id)) engine=InnoDB;
create table franchisee_payment (_order bigint not null, advanceMoney decimal(19,2), credential varchar(255), deliveryMoney decimal(19,2), deliverySalePrice decimal(19,2), pay bit not null default 0, payTime datetime(6), returnMoney decimal(19,2), salePrice decimal(19,2), saveMoney decimal(19,2), brokerageSave decimal(19,2), productSave decimal(19,2), promotionSave decimal(19,2), reward bigint, primary key (_order)) engine=InnoDB;
create table franchisee_qualification (id integer not null auto_increment, available bit not null default 0, url varchar(255), franchisee bigint, type bigint, primary key (id)) engine=InnoDB;
create table franchisee_single_product_price (id bigint not null auto_increment, beginTime datetime(6), createTime datetime(6), endTime datetime(6), freeShip bit not null default 0, status smallint not null default 0, value decimal(19,2), adjustmenttype bigint, franchisee bigint, product bigint, primary key (id)) engine=InnoDB;
create table franchisee_taobao_info (franchisee bigint not null, type varchar(255), primary key (franchisee)) engine=InnoDB;
create table internal_message (id bigint not null auto_increment, readTime datetime(6), message bigint, revicer bigint, status bigint, primary key (id)) engine=InnoDB;
create table keyword (id bigint not null auto_increment, keyword varchar(255), platformId bigint, type smallint not null default 0, primary key (id)) engine=InnoDB;
create table mc_category (id varchar(255) not null, parent varchar(255), primary key (id)) engine=InnoDB;
create table message (id bigint not null auto_increment, createTime datetime(6), sender bigint, type bigint, primary key (id)) engine=InnoDB;
create table on_shelf_rule (id bigint not null auto_increment, createTime datetime(6), endTime datetime(6), excludeMcCode varchar(255), excludeName varchar(255), excludeProductSaleId varchar(255), mcCode varchar(255), minStock integer, startTime datetime(6), status tinyblob, employee bigint, franchisee bigint, primary key (id)) engine=InnoDB;
create table order_ec2channel (id bigint not null auto_increment, channel integer not null default 0, createTime datetime(6), deliveryCode varchar(255), deliverycompany integer, _order varchar(255), outerid varchar(255), processStatus bigint not null default 0, status integer not null default 0, primary key (id)) engine=InnoDB;
create table order_memo (id bigint not null auto_increment, memo varchar(255), outerorderid varchar(255), primary key (id)) engine=InnoDB;
create table payment (id bigint not null, primary key (id)) engine=InnoDB;
create table payment_credential (id bigint not null auto_increment, credential varchar(255), franchisee bigint, payment bigint, primary key (id)) engine=InnoDB;
create table payment_request (id varchar(255) not null, createTime datetime(6), credential varchar(255), money decimal(19,2), params varchar(255), success bit not null default 0, type bigint, primary key (id)) engine=InnoDB;
create table product (id bigint not null auto_increment, author varchar(255), barCode varchar(255), bindingFormat varchar(255), createTime datetime(6), currEdition varchar(255), listPrice decimal(19,2), manufacturer varchar(255), mcCategory varchar(255), name varchar(255), printNum varchar(255), productionDate datetime(6), sapCode varchar(255), primary key (id)) engine=InnoDB;
create table product_category_update (id bigint not null auto_increment, createTime datetime(6), franchisee bigint not null default 0, mcCode varchar(255), success bit not null default 0, type smallint not null default 0, primary key (id)) engine=InnoDB;
create table product_mapping (id bigint not null, cid bigint not null default 0, productId bigint not null default 0, sellerCids varchar(255), primary key (id)) engine=InnoDB;
create table product_sale_log (id bigint not null auto_increment, franchisee bigint, productSale bigint, status bit not null default 0, primary key (id)) engine=InnoDB;
create table product_snapshot (id bigint not null auto_increment, coversDigest varchar(255), createTime datetime(6), descriptionDigest varchar(255), listPrice decimal(19,2), name varchar(255), nameSuffix varchar(255), onShelf bit not null default 0, outerItemId varchar(255), productSaleId bigint, purchasePrice decimal(19,2), salePrice decimal(19,2), stockQuantity integer not null default 0, ts datetime(6) default current_timestamp(6) on update current_timestamp(6), updateNum integer not null default 0, franchisee bigint, outerstatus bigint, sort bigint, primary key (id)) engine=InnoDB;
create table product_sort (id bigint not null auto_increment, createTime datetime(6), discount decimal(19,2), status smallint not null default 0, product bigint, promotion bigint, sort bigint, primary key (id)) engine=InnoDB;
create table product_stock_manage (id bigint not null auto_increment, status smallint not null default 0, franchisee bigint, primary key (id)) engine=InnoDB;
create table product_stop_by_barcode (barcode varchar(255), flag integer) engine=InnoDB;
create table product_stop_by_id (flag integer, franchisee bigint, productsaleid bigint) engine=InnoDB;
create table product_stop_by_keywords (flag integer, keywords varchar(255)) engine=InnoDB;
create table promotion (id bigint not null auto_increment, createTime datetime(6), description varchar(255), discount decimal(19,2), endTime datetime(6), franchiseeRange bit not null default 0, freeShipping bit not null default 0, notPassReason varchar(255), reviewTime datetime(6), startTime datetime(6), title varchar(255), auditstatus bigint, creator bigint, effectivestatus bigint, initiator bigint, reviewer bigint, type bigint, primary key (id)) engine=InnoDB;
create table promotion_franchisee (id bigint not null auto_increment, status smallint not null default 0, franchisee bigint, promotion bigint, primary key (id)) engine=InnoDB;
create table promotion_reward (id bigint not null auto_increment, endTime datetime(6), filled decimal(19,2), save decimal(19,2), startTime datetime(6), status smallint not null default 0, franchisee bigint, primary key (id)) engine=InnoDB;
create table purchase_discount (id bigint not null auto_increment, createTime datetime(6), discount decimal(19,2), status smallint not null default 0, franchisee bigint, mccode varchar(255), primary key (id)) engine=InnoDB;
create table purchase_discount_log (id bigint not null auto_increment, primary key (id)) engine=InnoDB;
create table seller_cat (id bigint not null, name varchar(255), picUrl varchar(255), sortOrder bigint, type varchar(255), parentid bigint, primary key (id)) engine=InnoDB;
create table seller_cat_mapping (id bigint not null auto_increment, franchiseeCatId bigint, priviliaCatId bigint, franchisee bigint, primary key (id)) engine=InnoDB;
create table shop_category_mapping (id bigint not null auto_increment, category varchar(255), channelId bigint, primary key (id)) engine=InnoDB;
create table user (id bigint not null auto_increment, ecId bigint, email varchar(255), name varchar(255), password varchar(255), realName varchar(255), registerTime datetime(6), primary key (id)) engine=InnoDB;
create table user_payment (_order bigint not null, advanceMoney decimal(19,2), credential varchar(255), deliveryMoney decimal(19,2), deliverySalePrice decimal(19,2), pay bit not null default 0, payTime datetime(6), returnMoney decimal(19,2), salePrice decimal(19,2), saveMoney decimal(19,2), primary key (_order)) engine=InnoDB;
create table serializable (tablename varchar(64) not null, maxid bigint not null default 0, primary key (tablename)) engine=InnoDB;
insert into serializable values ('paymentrequest', 0);
insert into code (DTYPE, id, name, parent) values
('Code', 2801, 'delivery_option_anytime', null),
('PaymentRequestCode', 1000, 'type', null),
('PaymentRequestCode', 1001, 'type_account', 1000),
('FranchiseeAccountUseCode', 1100, 'type', null),
('FranchiseeAccountUseCode', 1101, 'charge_online', 1100),
('FranchiseeAccountUseCode', 1102, 'charge_offline', 1100),
('FranchiseeAccountUseCode', 1103, 'pay_order', 1100),
('FranchiseeAccountUseCode', 1104, 'refund_order', 1100),
('FranchiseeAccountUseCode', 1105, 'compensate_order', 1100),
('FranchiseeAccountUseCode', 1106, 'commission', 1100),
('FranchiseeAccountUseCode', 1107, 'apply_to_cash', 1100),
('FranchiseeAccountUseCode', 1108, 'refund_consign', 1100),
('FranchiseeAccountUseCode', 1109, 'refund_order_return', 1100),
('ProudctOuterStatusCode', 1201, 'status_normal', null),
('ProudctOuterStatusCode', 1202, 'status_not_found', null),
('ProudctOuterStatusCode', 1203, 'status_is_delete', null),
('ProductSortCode', 1301, 'sort_common', null),
('ProductSortCode', 1302, 'sort_promotion', null),
('ProductSortCode', 1303, 'sort_special', null),
('StatusCode', 1401, 'status_new', null),
('StatusCode', 1402, 'status_available', null),
('StatusCode', 1403, 'status_delete', null),
('PromotionAuditCode', 1500, 'status', null),
('PromotionAuditCode', 1501, 'status_unaudited', 1500),
('PromotionAuditCode', 1502, 'status_audited', 1500),
('PromotionAuditCode', 1503, 'status_audited_notpass', 1500),
('PromotionInitiatorCode', 1700, 'initiator', null),
('PromotionInitiatorCode', 1701, 'status_franchisee', 1700),
('PromotionInitiatorCode', 1702, 'status_privilia', 1700),
('InternalMessageStatusCode', 1900, 'status', null),
('InternalMessageStatusCode', 1901, 'status_unread', 1900),
('InternalMessageStatusCode', 1902, 'status_read', 1900),
('MessageTypeCode', 2000, 'type', null),
('MessageTypeCode', 2001, 'type_private', 2000),
('MessageTypeCode', 2002, 'type_global', 2000),
('PriceAdjustmentCode', 2101, 'adjustment_price_up', null),
('PriceAdjustmentCode', 2102, 'adjustment_price_down', null),
('PriceAdjustmentCode', 2103, 'adjustment_percent_up', null),
('PriceAdjustmentCode', 2104, 'adjustment_percent_down', null),
('PriceAdjustmentCode', 2105, 'adjustment_percent_fix', null),
('OrderOuterStatusCode', 2201, 'status_wait_buyer_pay', null),
('OrderOuterStatusCode', 2202, 'status_wait_seller_send_goods', null),
('OrderOuterStatusCode', 2203, 'status_wait_buyer_confirm_goods', null),
('OrderOuterStatusCode', 2204, 'status_trade_finished', null),
('OrderOuterStatusCode', 2205, 'status_trade_closed', null),
('OrderOuterStatusCode', 2206, 'status_trade_refund', null),
('OrderOuterStatusCode', 2207, 'status_seller_consigned_part', null),
('PromotionEffectiveCode', 2300, 'status', null),
('PromotionEffectiveCode', 2301, 'status_pending', 2300),
('PromotionEffectiveCode', 2302, 'status_active', 2300),
('PromotionEffectiveCode', 2303, 'status_expired', 2300),
('ApplyToCashStatusCode', 11000, 'type', null),
('ApplyToCashStatusCode', 11001, 'customer_cash_status_new', 11000),
('ApplyToCashStatusCode', 11002, 'customer_cash_status_processing', 11000),
('ApplyToCashStatusCode', 11003, 'customer_cash_status_success', 11000),
('ApplyToCashStatusCode', 11004, 'customer_cash_status_cancel', 11000),
('CashApplyCodeTypeCode', 12000, 'type', null),
('CashApplyCodeTypeCode', 12001, 'cash_type_alipay', 12000),
('CashApplyCodeTypeCode', 12002, 'cash_type_bank', 12000),
('QualificationTypeCode', 13000, 'type', null),
('QualificationTypeCode', 13001, 'idcard_type', 13000),
('QualificationTypeCode', 13002, 'license_type', 13000),
('QualificationTypeCode', 13003, 'deal_record_type', 13000),
('FranchiseeAuditedCode', 14000, 'status', null),
('FranchiseeAuditedCode', 14001, 'status_unaudited', 14000),
('FranchiseeAuditedCode', 14002, 'status_audited', 14000),
('FranchiseeAuditedCode', 14003, 'status_audited_notpass', 14000),
('FranchiseeAuditedCode', 14004, 'status_stop', 14000),
('BatchSwitchCode', 15000, 'status_batch_switch', null),
('BatchSwitchCode', 15001, 'status_batch_switch_onshelf', 15000),
('BatchSwitchCode', 15002, 'status_batch_switch_adjust_price', 15000),
('CooperationModel', 16000, 'cooperationmodel', null),
('CooperationModel', 16001, 'dealer', 16000),
('CooperationModel', 16002, 'agent', 16000),
('PromotionTypeCode', 17000, 'type', null),
('PromotionTypeCode', 17001, 'promotion_type', 17000),
('PromotionTypeCode', 17002, 'settlement_type', 17000),
('PromotionTypeCode', 17003, 'list_price_type', 17000);
