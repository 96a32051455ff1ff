/*
 * Code entity for how a price is adjusted. It can raise or lower the price by an amount or by a
 * percentage (2101 to 2104), or fix it to a percentage (2105), and no group head constant is
 * declared.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class PriceAdjustmentCode extends Code {
	public static final Long ADJUSTMENT_PRICE_UP = 2101L;
	public static final Long ADJUSTMENT_PRICE_DOWN = 2102L;
	public static final Long ADJUSTMENT_PERCENT_UP = 2103L;
	public static final Long ADJUSTMENT_PERCENT_DOWN = 2104L;
	public static final Long ADJUSTMENT_PERCENT_FIX = 2105L;

	private static final long serialVersionUID = 8547615127527570696L;

	public PriceAdjustmentCode() {
		super();
	}

	/**
	 * Wraps one of the five adjustment ids as a code instance.
	 */
	public PriceAdjustmentCode(Long id) {
		super(id);
	}

}
