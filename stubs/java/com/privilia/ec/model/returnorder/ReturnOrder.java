package com.privilia.ec.model.returnorder;

/**
 * Stand-in for the e-commerce system's ReturnOrder (outside code, written from its callers): the
 * return order that the order and return services pass on. No caller uses a member of it.
 */
public class ReturnOrder {
}
