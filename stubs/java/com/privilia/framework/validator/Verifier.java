package com.privilia.framework.validator;

/**
 * Stand-in for the validator framework's Verifier (outside code, written from its callers): the
 * marker type of a sign-in check such as TaobaoFranchiseeVerifier. No caller uses a member of it.
 */
public interface Verifier {
}
