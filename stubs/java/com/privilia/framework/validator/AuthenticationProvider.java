package com.privilia.framework.validator;

/**
 * Stand-in for the validator framework's AuthenticationProvider (outside code, written from its
 * callers): EmployeeService extends it, and no caller uses a member of it.
 */
public interface AuthenticationProvider {
}
