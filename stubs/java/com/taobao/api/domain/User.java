/*
 * The SDK bean has properties; this stub has none.
 */
package com.taobao.api.domain;

import java.io.Serializable;

/**
 * Stand-in for the marketplace SDK's seller account bean (outside code, written from its caller
 * UserService, which only returns it): no caller reads a property of it.
 */
public class User implements Serializable {

	private static final long serialVersionUID = 1L;
}
