package com.privilia.ec.model.order;

/**
 * Stand-in for the e-commerce system's OrderInvoice (outside code, written from its callers): the
 * invoice that the order service interfaces pass on. No caller uses a member of it.
 */
public class OrderInvoice {
}
