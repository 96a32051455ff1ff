package com.privilia.framework.validator;

/**
 * Stand-in for the validator framework's Principal (outside code, written from its callers): the
 * signed-in operator that an AutoLog records. The callers only pass it on, so it has no members.
 */
public interface Principal {
}
