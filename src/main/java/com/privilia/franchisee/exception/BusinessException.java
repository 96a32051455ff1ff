/*
 * Root of the checked business exceptions: each subclass supplies message arguments, and
 * getMessage resolves its text from a resource bundle keyed by the subclass's simple name,
 * ignoring the constructor message.
 */
package com.privilia.franchisee.exception;

import java.util.Locale;

import org.springframework.context.MessageSource;
import org.springframework.context.support.ResourceBundleMessageSource;

/**
 * 业务异常根
 * 
 */
public abstract class BusinessException extends Exception {

	private static final long serialVersionUID = 1L;

	private String identifier;

	public BusinessException() {
		super();
	}

	public BusinessException(String message) {
		super(message);
	}

	public BusinessException(String message, Throwable cause) {
		super(message, cause);
	}

	@Override
	public String getMessage() {
		Class<?> cls = this.getClass();
		// The fully qualified class name is the fallback text when no key matches, and the locale
		// is always US.
		return BusinessException.getMessageSourceInstance().getMessage(
				cls.getSimpleName(), getArgsWithIdentifier(), cls.getName(), Locale.US);
	}

	/**
	 * Puts the identifier first: identifier "7" with args [50, 20] gives ["7", 50, 20]; null args
	 * give just ["7"].
	 */
	private Object[] getArgsWithIdentifier() {
		if (getArgs() == null) {
			return new Object[] { getIdentifier() };
		}

		Object[] objs = new Object[getArgs().length + 1];
		objs[0] = getIdentifier();
		System.arraycopy(getArgs(), 0, objs, 1, getArgs().length);
		return objs;
	}

	public abstract Object[] getArgs();

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public static MessageSource getMessageSourceInstance() {
		return MessageSourceHolder.MESSAGE_SOURCE;
	}

	/**
	 * The bundle source is created on the first call to getMessageSourceInstance and shared by
	 * every subclass.
	 */
	private static class MessageSourceHolder {
		private static final ResourceBundleMessageSource MESSAGE_SOURCE = new ResourceBundleMessageSource();
		static {
			MESSAGE_SOURCE.setBasename("com.privilia.franchisee.exception.message");
		}
	}
}
