package com.privilia.framework.util.io;

/**
 * Stand-in for the framework's io Resource (outside code, written from its caller
 * ProductTransporter, which only passes it on): a type with no members.
 */
public interface Resource {
}
