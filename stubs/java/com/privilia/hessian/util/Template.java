package com.privilia.hessian.util;

/**
 * Stand-in for the remoting library's Template (outside code, written from its callers, the order
 * service interfaces, which only pass it on): a type with no members.
 */
public interface Template {
}
