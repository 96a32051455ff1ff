/*
 * Checks the carrier code table for the marketplace channel. Every named carrier yields a code,
 * several carriers share another carrier's code, and an unknown carrier or another channel yields
 * null.
 */
package com.privilia.franchisee.model.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * DeliveryCompanyMapping.getCode through conf/python/DeliveryCompanyMapping.py under Jython.
 */
public class DeliveryCompanyMappingTest {

	/**
	 * The marketplace channel of the order SQL.
	 */
	private static final int CHANNEL = 8089;

	@Test
	public void everyNamedCarrierHasItsCode() {
		// Not every carrier maps to its own name: JNSD, DSSD, SHCD, SHASD and GZONS give STO, SCXC
		// gives POST, and QFKD_COD gives QFKD.
		Object[][] cases = {
				{ DeliveryCompany.SF, "SF" },
				{ DeliveryCompany.STO, "STO" }, { DeliveryCompany.YTO, "YTO" }, { DeliveryCompany.POST, "POST" },
				{ DeliveryCompany.EMS, "EMS" }, { DeliveryCompany.STARS, "STARS" }, { DeliveryCompany.NEDA, "NEDA" },
				{ DeliveryCompany.CDKKDFK, "CDKKDFK" }, { DeliveryCompany.ZJS, "ZJS" },
				{ DeliveryCompany.CDTKPJ, "CDTKPJ" }, { DeliveryCompany.CCES, "CCES" },
				{ DeliveryCompany.SHHC, "SHHC" }, { DeliveryCompany.JNSD, "STO" }, { DeliveryCompany.DSSD, "STO" },
				{ DeliveryCompany.SHCD, "STO" }, { DeliveryCompany.SHASD, "STO" }, { DeliveryCompany.SCZC, "SCZC" },
				{ DeliveryCompany.SCXC, "POST" }, { DeliveryCompany.GZONS, "STO" }, { DeliveryCompany.SEWU, "SEWU" },
				{ DeliveryCompany.LTS, "LTS" }, { DeliveryCompany.QFKD, "QFKD" },
				{ DeliveryCompany.QFKD_COD, "QFKD" }, { DeliveryCompany.POSTB, "POSTB" },
		};
		for (Object[] c : cases) {
			// The carrier id leads the failure message, so a failing row names its carrier.
			assertEquals("carrier " + c[0], c[1], DeliveryCompanyMapping.getCode(CHANNEL, (Integer) c[0]));
		}
	}

	@Test
	public void unknownCarrierOrPlatformGetsNull() {
		assertNull(DeliveryCompanyMapping.getCode(CHANNEL, 9999));
		// Channel 1 has no table, so even SF gets no code there.
		assertNull(DeliveryCompanyMapping.getCode(1, DeliveryCompany.SF));
	}
}
