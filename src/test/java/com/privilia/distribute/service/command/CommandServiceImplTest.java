/*
 * Tests CommandServiceImpl's refresh commands by injecting one recording Refresh for each data
 * set. Each stub appends its name to calls, and each test compares that list with the expected
 * order. JUnit creates a new test instance for each method, so every test starts with an empty
 * list.
 */
package com.privilia.distribute.service.command;

import static org.junit.Assert.assertEquals;

import com.privilia.distribute.support.Refresh;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * CommandServiceImpl with a recording Refresh handed in for every data set.
 */
public class CommandServiceImplTest {

	private final List<String> calls = new ArrayList<String>();

	private CommandServiceImpl service;

	/**
	 * Each stub only records its name, so the list of names shows which refreshes ran and in what
	 * order.
	 */
	private Refresh refresh(final String name) {
		return new Refresh() {
			public void refresh() {
				calls.add(name);
			}
		};
	}

	@Before
	public void setUp() {
		service = new CommandServiceImpl();
		service.setAreaMapping(refresh("areaMapping"));
		service.setCategoryMapping(refresh("categoryMapping"));
		service.setKeywordFilter(refresh("keywordFilter"));
		service.setOnShelfRule(refresh("onShelfRule"));
		service.setProductPrice(refresh("productPrice"));
		service.setRecommend(refresh("recommend"));
		service.setExclude(refresh("exclude"));
		service.setProductConvertor(refresh("productConvertor"));
	}

	/**
	 * Runs every refresh except the on-shelf one once; each must add exactly its own name, in call
	 * order.
	 */
	@Test
	public void eachRefreshCallsItsOwnDataSet() {
		service.refreshAreaMapping();
		service.refreshCategoryMapping();
		service.refreshKeywordFilter();
		service.refreshProductPrice();
		service.refreshRecommend();
		service.refreshExclude();
		service.refreshProductConvertor();

		assertEquals(Arrays.asList("areaMapping", "categoryMapping", "keywordFilter", "productPrice", "recommend",
				"exclude", "productConvertor"), calls);
	}

	/**
	 * The expected order is the price refresh and then the rule refresh, both from a single call.
	 */
	@Test
	public void onShelfRuleRefreshesPricesFirst() {
		service.refreshOnShelfRule();

		assertEquals(Arrays.asList("productPrice", "onShelfRule"), calls);
	}

	/**
	 * With no price refresh set, the on-shelf refresh still runs and does not fail on the null.
	 */
	@Test
	public void onShelfRuleRunsAloneWithoutPriceRefresh() {
		service.setProductPrice(null);
		service.refreshOnShelfRule();

		assertEquals(Collections.singletonList("onShelfRule"), calls);
	}

	/**
	 * A service with no refreshes set must skip every call instead of throwing; calls stays empty
	 * because none of the stubs belong to this instance.
	 */
	@Test
	public void missingRefreshIsSkipped() {
		CommandServiceImpl empty = new CommandServiceImpl();
		empty.refreshAreaMapping();
		empty.refreshCategoryMapping();
		empty.refreshKeywordFilter();
		empty.refreshProductPrice();
		empty.refreshRecommend();
		empty.refreshExclude();
		empty.refreshProductConvertor();

		assertEquals(Collections.<String>emptyList(), calls);
	}
}
