/*
 * The SDK bean has properties; this stub has none.
 */
package com.taobao.api.domain;

import java.io.Serializable;

/**
 * Stand-in for the marketplace SDK's shop category bean (outside code, written from its caller
 * SellerCatService, which only returns it): no caller reads a property of it.
 */
public class SellerCat implements Serializable {

	private static final long serialVersionUID = 1L;
}
