/*
 * Declares eight no-argument, no-result commands, each refreshing one named data set, such as area
 * mapping or product price.
 */
package com.privilia.distribute.service.command;

public interface CommandService {
	void refreshAreaMapping();

	void refreshCategoryMapping();

	void refreshKeywordFilter();

	void refreshOnShelfRule();

	void refreshProductPrice();

	void refreshRecommend();

	void refreshExclude();

	void refreshProductConvertor();
}
