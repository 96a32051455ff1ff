package com.privilia.ec.model.order;

/**
 * Stand-in for the e-commerce system's Order (outside code, written from its callers): the order
 * that the order service interfaces pass on. No caller uses a member of it.
 */
public class Order {
}
