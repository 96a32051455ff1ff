/*
 * Looks up employees by id, by name, or by name and password together, and writes changes back
 * through update.
 */
package com.privilia.franchisee.dao.employee;

import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.framework.dynamicdao.annotation.Update;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.franchisee.model.user.Employee;

public interface EmployeeDao {

	@Get
	public Employee get(long id);
	
	@Query("from Employee e where e.name=?")
	public Employee getByName(String name);

	@Query("from Employee e where e.name=? and e.password=?")
	public Employee getByNameAndPassword(String name,String password);
	
	@Update
	public void update(Employee employee);
}
