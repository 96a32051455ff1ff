package com.privilia.framework.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in for the framework's BigDecimalUtils (outside code, written from its caller
 * ProductSnapshotQuery): money amounts rounded to two places.
 */
public class BigDecimalUtils {

	private BigDecimalUtils() {
	}

	/**
	 * Rounds half up to two decimal places; null stays null.
	 */
	public static BigDecimal format(BigDecimal value) {
		return value == null ? null : value.setScale(2, RoundingMode.HALF_UP);
	}
}
