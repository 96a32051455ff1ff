package com.privilia.franchisee.model.order;

/**
 * 订单收货人修改表单, handed to FranchiseeOrderService.updateOrderConsignee.
 */
public class FranchiseeOrderConsigneeForm {

}
