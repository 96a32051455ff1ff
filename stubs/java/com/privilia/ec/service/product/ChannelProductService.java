package com.privilia.ec.service.product;

/**
 * Stand-in for the e-commerce system's ChannelProductService (outside code, written from its
 * callers): the distribute ProductExcutor extends it, and no caller uses a member of it.
 */
public interface ChannelProductService {
}
