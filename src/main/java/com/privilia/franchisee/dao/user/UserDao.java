/*
 * Looks up one User by exact name, bound to the single positional parameter.
 */
package com.privilia.franchisee.dao.user;

import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.franchisee.model.user.User;

public interface UserDao {
	
	@Query("from User where name=?")
	public User getByName(String name);
	
}
