package com.privilia.franchisee.model.user;

/**
 * 加盟商报名表单, handed to FranchiseeService.updateFranchisee.
 */
public class FranchiseeForm {

}
