package com.privilia.franchisee.model.order;

/**
 * 新建退单表单, handed to FranchiseeReturnOrderService.generateReturnOrder.
 */
public class ReturnOrderNewForm {

}
