package com.privilia.framework.pagination;

/**
 * Stand-in for the pagination framework's Pagination (outside code, written from its callers):
 * the 1-based page number and page size that a query asks for, and the total row count that the
 * dynamic-DAO engine fills in.
 */
public class Pagination {

	private int page = 1;

	private int size = 20;

	private long total;

	public Pagination() {
	}

	public Pagination(int page, int size) {
		this.page = page;
		this.size = size;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public long getTotal() {
		return total;
	}

	public void setTotal(long total) {
		this.total = total;
	}
}
