/*
 * Looks up the application's own User model by its name.
 */
package com.privilia.franchisee.service.user;

import com.privilia.franchisee.model.user.User;

public interface UserService {
	public User getByName(String name);
}
