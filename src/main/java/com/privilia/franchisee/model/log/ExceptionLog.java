package com.privilia.franchisee.model.log;

/**
 * Base type of the exception logs, such as SystemExceptionLog.
 */
public class ExceptionLog {

}
