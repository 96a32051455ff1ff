package com.privilia.ec.model.product;

/**
 * Stand-in for the e-commerce system's MessageStock (outside code, written from its callers): the
 * stock message that ProductExcutor takes. No caller uses a member of it.
 */
public class MessageStock {
}
