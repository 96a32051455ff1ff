package com.privilia.franchisee.service.employee;

import com.privilia.ec.exception.RegisterEmailDuplicateException;
import com.privilia.ec.exception.RegisterNameDuplicateException;
import com.privilia.framework.validator.AuthenticationProvider;
import com.privilia.franchisee.model.user.Employee;
import com.privilia.franchisee.model.user.Franchisee;

import java.math.BigDecimal;

/**
 * Implementations must also satisfy AuthenticationProvider. audit declares checked duplicate-name
 * and duplicate-email exceptions that callers must handle.
 */
public interface EmployeeService extends AuthenticationProvider{
	
	Employee getByName (String name);
	
	/**
	 * @param franchisee 加盟商
	 * @param employee 当前员工
	 * @param state 状态
	 * @param remark 备注
	 * @param repayment 补差价的钱
	 */
	void audit (Franchisee franchisee, Employee employee, Long state, String remark, BigDecimal repayment) throws RegisterNameDuplicateException, RegisterEmailDuplicateException;
}
