/*
 * Keeps a current FranchiseeProduct for each thread in a static ThreadLocal: set stores the
 * product, get reads it and reset removes it.
 */
package com.privilia.franchisee.model.product;

/**
 * 使用线程上下文存储产品信息
 */
public class FranchiseeProductHolder {
	private static final ThreadLocal<FranchiseeProduct> HOLDER = new ThreadLocal<FranchiseeProduct>();

	public static void reset() {
		HOLDER.remove();
	}

	public static FranchiseeProduct get() {
		return HOLDER.get();
	}

	/**
	 * Passing null removes the entry instead of storing null. On pooled threads, call reset when
	 * done so the product does not carry over to the next task.
	 */
	public static void set(FranchiseeProduct franchiseeProduct) {
		if (franchiseeProduct == null)
			reset();
		else
			HOLDER.set(franchiseeProduct);
	}
}
