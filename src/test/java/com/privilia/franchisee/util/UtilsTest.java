/*
 * Pins the observable rules of three helper classes with fixed inputs. ExpiredUtils checks a date
 * against a window whose ends are inclusive and may be null. McUtils compares category and brand
 * codes. StringUtils trims, measures, converts and escapes text. The tests share no state, and
 * only nowIsCheckedAgainstTheWindow depends on the clock.
 */
package com.privilia.franchisee.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;

/**
 * The rules of ExpiredUtils, McUtils and StringUtils.
 */
public class UtilsTest {

	/**
	 * One hour in milliseconds, 3,600,000, as a long.
	 */
	private static final long HOUR = 3600 * 1000L;

	@Test
	public void timeWindowIncludesBothBoundsAndNullLeavesASideOpen() {
		Date begin = new Date(10000L);
		Date end = new Date(20000L);

		assertTrue(ExpiredUtils.validateTime(new Date(10000L), begin, end));
		// Both bounds are inclusive: 10000 and 20000 pass, while 9999 and 20001, one millisecond
		// outside, fail.
		assertTrue(ExpiredUtils.validateTime(new Date(20000L), begin, end));
		assertFalse(ExpiredUtils.validateTime(new Date(9999L), begin, end));
		assertFalse(ExpiredUtils.validateTime(new Date(20001L), begin, end));
		// A null begin leaves no lower bound, and with both ends null every date passes.
		assertTrue(ExpiredUtils.validateTime(new Date(0L), null, end));
		assertFalse(ExpiredUtils.validateTime(new Date(20001L), null, end));
		assertTrue(ExpiredUtils.validateTime(new Date(20001L), null, null));
	}

	@Test
	public void nowIsCheckedAgainstTheWindow() {
		long now = System.currentTimeMillis();
		Date yesterday = new Date(now - 24 * HOUR);
		Date tomorrow = new Date(now + 24 * HOUR);

		assertTrue(ExpiredUtils.validateTimeByTime(new Date(now - HOUR), new Date(now + HOUR)));
		assertFalse(ExpiredUtils.validateTimeByTime(yesterday, new Date(now - HOUR)));
		assertTrue(ExpiredUtils.validateTimeByDay(yesterday, tomorrow));
		// The window opens tomorrow with no end, so the current time is before it.
		assertFalse(ExpiredUtils.validateTimeByDay(tomorrow, null));
		// by day the time of day is dropped: a window that ends at today's midnight still holds
		Date midnight = java.sql.Date.valueOf(new java.sql.Date(now).toString());
		assertTrue(ExpiredUtils.validateTimeByDay(yesterday, midnight));
		// Compared with the time of day kept, the current moment is after midnight and so outside
		// the window.
		assertFalse(ExpiredUtils.validateTimeByTime(yesterday, midnight));
	}

	@Test
	public void childCodeLiesUnderParentWhoseZeroDigitsMatchAnything() {
		assertTrue(McUtils.isChild("R1234", "R1234"));
		// A 0 in the parent matches any digit in these cases: R1234 lies under R1200, but not
		// under R1300, since 3 differs from 2.
		assertTrue(McUtils.isChild("R1234", "R1200"));
		assertTrue(McUtils.isChild("MC120305", "MC120000"));
		assertFalse(McUtils.isChild("R1234", "R1300"));
		// MC120305 is under MC120000 but not under MC120400, because its fourth digit is 3, not 4.
		assertFalse(McUtils.isChild("MC120305", "MC120400"));
		// A brand is never under a category.
		assertFalse(McUtils.isChild("R1200", "MC0000"));
	}

	@Test
	public void grandCodeKeepsTheFirstTwoDigits() {
		// The first two digits are kept and the rest become 0: R1234 gives R1200.
		assertEquals("R1200", McUtils.getGrandCode("R1234"));
	}

	@Test
	public void deleteDropsWholeWordsFromTheEndUntilTheBytesFit() {
		// Each CJK character counts 2: "abc " is 4, plus 2 times 2, making 8.
		assertEquals(8, StringUtils.getLength("abc 中文"));
		// With a limit of 4, the last word and its space come off, leaving "abc" at 3. A limit of
		// 8 already fits and changes nothing.
		assertEquals("abc", StringUtils.delete("abc 中文", 4));
		assertEquals("abc 中文", StringUtils.delete("abc 中文", 8));
		// "ab cd ef" is 8, over 6, so "ef" goes, leaving "ab cd" at 5.
		assertEquals("ab cd", StringUtils.delete("ab cd ef", 6));
		assertEquals("", StringUtils.delete("abc", 0));
	}

	@Test
	public void deleteCutsCharactersWhenNoWordIsLeftToDrop() {
		// The last word does not end the text (a separator follows it), so no word comes off.
		assertEquals("a,b", StringUtils.delete("a,b,中", 3, ","));
	}

	@Test
	public void appendAddsOnlyTextNotYetContained() {
		StringBuffer sb = new StringBuffer("abc");
		// "ab" is already inside "abc" and null is skipped. The first "d" is added after a space,
		// and the second "d" is then already present and skipped.
		StringUtils.append(sb, "ab", null, "d", "d");
		StringUtils.append(sb, (String) null);
		StringUtils.append(sb, "e");

		assertEquals("abc d e", sb.toString());
	}

	@Test
	public void deleteAllEndBlankDropsSpacesAndControlCharacters() {
		// Only the end is trimmed: the leading space stays, and tab and newline count as blank.
		assertEquals(" ab", StringUtils.deleteAllEndBlank(" ab \t\n"));
		assertEquals("", StringUtils.deleteAllEndBlank("  "));
	}

	@Test
	public void toHalfAndToFullConvertSpacesAndListedCharacters() {
		// Full-width letters, digits, the ideographic space and the full-width tilde all become
		// their ASCII forms.
		assertEquals("AB 1~", StringUtils.toHalf("ＡＢ　１～"));
		assertEquals("ａ　ｂ１", StringUtils.toFull("a b1"));
		// With a list given, spaces are still converted but only the listed characters are, so "b"
		// and "1" stay half width.
		assertEquals("ａ　b1", StringUtils.toFull("a b1", "a"));
	}

	@Test
	public void escapeXmlEscapesAmpersandFirstAndLeavesQuotes() {
		// The ampersand is escaped before the others, so the input's "&amp;" becomes "&amp;amp;"
		// while the "&lt;" and "&gt;" produced afterwards keep a single ampersand. Double quotes
		// pass through unchanged.
		assertEquals("&lt;a href=\"x\"&gt;&amp;amp;&lt;/a&gt;", StringUtils.escapeXml("<a href=\"x\">&amp;</a>"));
		// Null gives the empty string, not null.
		assertEquals("", StringUtils.escapeXml(null));
	}
}
