package com.privilia.framework.pagination;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the pagination framework's PaginationParser (outside code, written from its
 * caller PaginationResolver): reads the request parameters "page" and "size". A parameter that is
 * absent, not a number or below 1 keeps the default of Pagination. The response is taken for the
 * caller's form only.
 */
public class PaginationParser {

	private final HttpServletRequest request;

	public PaginationParser(HttpServletRequest request, HttpServletResponse response) {
		this.request = request;
	}

	public Pagination parse() {
		Pagination pagination = new Pagination();
		pagination.setPage(readInt("page", pagination.getPage()));
		pagination.setSize(readInt("size", pagination.getSize()));
		return pagination;
	}

	private int readInt(String name, int defaultValue) {
		String value = request.getParameter(name);
		if (value == null) {
			return defaultValue;
		}
		try {
			int number = Integer.parseInt(value.trim());
			return number < 1 ? defaultValue : number;
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
