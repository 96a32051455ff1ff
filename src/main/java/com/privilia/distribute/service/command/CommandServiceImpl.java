/*
 * Routes each CommandService command to its own setter-injected Refresh handler. Every command
 * except refreshOnShelfRule checks its handler for null and does nothing when none is set.
 * refreshOnShelfRule first refreshes the product-price handler, if one is set, and then the
 * on-shelf handler. No state is shared between handlers beyond the productPrice handler, which two
 * commands use.
 */
package com.privilia.distribute.service.command;

import com.privilia.distribute.support.Refresh;

/**
 * Holds one optional Refresh per command; the fields are filled only through the setters, so any
 * handler left unset stays null.
 */
public class CommandServiceImpl implements CommandService {

	private Refresh areaMapping;
	private Refresh keywordFilter;
	private Refresh onShelfRule;
	private Refresh productPrice;
	private Refresh exclude;
	private Refresh recommend;
	private Refresh categoryMapping;
	private Refresh productConvertor;

	public void setAreaMapping(Refresh areaMapping) {
		this.areaMapping = areaMapping;
	}

	public void setKeywordFilter(Refresh keywordFilter) {
		this.keywordFilter = keywordFilter;
	}

	public void setOnShelfRule(Refresh onShelfRule) {
		this.onShelfRule = onShelfRule;
	}

	public void setProductPrice(Refresh productPrice) {
		this.productPrice = productPrice;
	}

	public void setCategoryMapping(Refresh categoryMapping) {
		this.categoryMapping = categoryMapping;
	}

	@Override
	public void refreshAreaMapping() {
		// A missing handler makes the command a no-op rather than an error, so the service works
		// with only some handlers wired.
		if (areaMapping != null) {
			areaMapping.refresh();
		}
	}

	@Override
	public void refreshKeywordFilter() {
		if (keywordFilter != null) {
			keywordFilter.refresh();
		}
	}

	@Override
	public void refreshRecommend() {
		if (recommend != null) {
			recommend.refresh();
		}
	}

	@Override
	public void refreshExclude() {
		if (exclude != null) {
			exclude.refresh();
		}
	}

	@Override
	public void refreshCategoryMapping() {
		if (categoryMapping != null) {
			categoryMapping.refresh();
		}
	}

	public void refreshProductConvertor() {
		if (productConvertor != null) {
			productConvertor.refresh();
		}
	}

	/**
	 * Prices are refreshed before the on-shelf rule. The onShelfRule handler has no null check
	 * here, so it must be injected before this command is called, or the call throws
	 * NullPointerException.
	 */
	@Override
	public void refreshOnShelfRule() {
		if (productPrice != null) {
			productPrice.refresh();
		}
		onShelfRule.refresh();
	}

	/**
	 * Uses the same productPrice handler as refreshOnShelfRule, so both commands reload prices.
	 */
	@Override
	public void refreshProductPrice() {
		if (productPrice != null) {
			productPrice.refresh();
		}
	}

	public Refresh getExclude() {
		return exclude;
	}

	public Refresh getRecommend() {
		return recommend;
	}

	public void setExclude(Refresh exclude) {
		this.exclude = exclude;
	}

	public void setRecommend(Refresh recommend) {
		this.recommend = recommend;
	}

	public void setProductConvertor(Refresh productConvertor) {
		this.productConvertor = productConvertor;
	}
}
