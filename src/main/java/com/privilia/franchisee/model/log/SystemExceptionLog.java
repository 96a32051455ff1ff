/*
 * Subclass of ExceptionLog that adds no fields or behaviour of its own.
 */
package com.privilia.franchisee.model.log;

public class SystemExceptionLog extends ExceptionLog{

}
