package com.privilia.ec.model.product;

/**
 * Stand-in for the e-commerce system's ProductSale (outside code, written from its callers): the
 * product on sale that ProductExcutor takes and FranchiseeOrderItem holds as a transient field. No
 * caller uses a member of it.
 */
public class ProductSale {
}
