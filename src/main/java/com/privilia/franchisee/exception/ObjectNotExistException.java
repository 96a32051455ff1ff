/*
 * Signals a missing object; the given name becomes the identifier, the sole message argument.
 */
package com.privilia.franchisee.exception;

/**
 * 对象实例为NULL
 * 
 * 
 */
public class ObjectNotExistException extends BusinessException {

	private static final long serialVersionUID = 1L;

	public ObjectNotExistException(String name) {
		this.setIdentifier(name);
	}

	@Override
	public Object[] getArgs() {
		return null;
	}
}
