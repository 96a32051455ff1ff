/*
 * Checks BatchSwitch, which holds an on/off flag for each code in its list. set parses id:value
 * text, opened and closed change one flag or all of them, get reads one, and toString prints the
 * list back as text. Only ids already in the list ever change; anything else is skipped without an
 * error.
 */
package com.privilia.franchisee.model.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.privilia.franchisee.model.code.BatchSwitchCode;

import java.util.ArrayList;

import org.junit.Test;

/**
 * BatchSwitch over its BatchSwitchCode list: parsing, opening, closing and printing.
 */
public class BatchSwitchTest {

	private static final Long ONSHELF = BatchSwitchCode.STATUS_BATCH_SWITCH_ONSHELF;
	private static final Long ADJUST_PRICE = BatchSwitchCode.STATUS_BATCH_SWITCH_ADJUST_PRICE;

	/**
	 * The order of the ids given here, not the order in parsed text, decides how toString prints.
	 */
	private static BatchSwitch switches(Long... ids) {
		BatchSwitch batchSwitch = new BatchSwitch();
		batchSwitch.setBatchSwitchs(new ArrayList<BatchSwitchCode>());
		for (Long id : ids) {
			batchSwitch.getBatchSwitchs().add(new BatchSwitchCode(id));
		}
		return batchSwitch;
	}

	@Test
	public void parsedSwitchesPrintBackInListOrder() {
		BatchSwitch batchSwitch = switches(ONSHELF, ADJUST_PRICE);

		// Entries are id:value pairs separated by ';'.
		batchSwitch.set("15002:true;15001:false");

		assertTrue(batchSwitch.get(ADJUST_PRICE));
		assertFalse(batchSwitch.get(ONSHELF));
		// Printing follows the list, so 15001 comes first although it was parsed second.
		assertEquals("15001:false;15002:true", batchSwitch.toString());
	}

	@Test
	public void parseSkipsMalformedAndUnknownEntriesAndClosesOnAnyOtherValue() {
		BatchSwitch batchSwitch = switches(3L, 5L, 7L);
		// Opening everything first shows which entries change a switch and which are skipped.
		batchSwitch.openedAll();

		batchSwitch.set("3:TRUE;5:no;7;03:false;9:true;3:false:x");

		// TRUE opens regardless of case, while 03:false and 3:false:x leave switch 3 open, so
		// neither counts as id 3.
		assertTrue(batchSwitch.get(3L));
		// Any value other than true closes the switch, as no does here.
		assertFalse(batchSwitch.get(5L));
		// Entry 7 has no value, so it is skipped and the switch stays open.
		assertTrue(batchSwitch.get(7L));
		// set does not add an id missing from the list, and both that id and null read as closed.
		assertFalse(batchSwitch.get(9L));
		assertFalse(batchSwitch.get(null));
	}

	@Test
	public void openAndCloseOneOrAll() {
		BatchSwitch batchSwitch = switches(ONSHELF, ADJUST_PRICE);

		batchSwitch.opened(ONSHELF);
		// Opening an id that is not in the list changes nothing.
		batchSwitch.opened(99L);
		assertEquals("15001:true;15002:false", batchSwitch.toString());

		batchSwitch.openedAll();
		batchSwitch.closed(ADJUST_PRICE);
		// Closing null is ignored.
		batchSwitch.closed(null);
		assertEquals("15001:true;15002:false", batchSwitch.toString());

		batchSwitch.closedAll();
		assertEquals("15001:false;15002:false", batchSwitch.toString());
	}

	@Test
	public void noSwitchesMeansNothingToSetAndNullText() {
		BatchSwitch batchSwitch = new BatchSwitch();
		// Without a list, set and openedAll do nothing and get reads closed.
		batchSwitch.set("15001:true");
		batchSwitch.openedAll();

		assertFalse(batchSwitch.get(ONSHELF));
		// toString gives null both with no list and with an empty list, never an empty string.
		assertNull(batchSwitch.toString());
		assertNull(switches().toString());
	}
}
