/*
 * Keeps the logged-in franchisee per thread; set(null) removes the entry, and reset clears it so a
 * reused thread sees no earlier value.
 */
package com.privilia.franchisee.model.user;

/**
 * 保存当前登录店家信息的线程私有持有者
 */
public class FranchiseeHolder {
	
	private final static ThreadLocal<Franchisee> HOLDER = new ThreadLocal<Franchisee>();
	
	public static void reset() {
		HOLDER.remove();
	}
	
	public static Franchisee get() {
		return HOLDER.get();
	}
	
	public static void set(Franchisee franchisee) {
		if (franchisee == null)
			reset();
		else
			HOLDER.set(franchisee);
	}
	
}
