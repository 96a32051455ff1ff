/*
 * Verifier that wraps one TaobaoAuthorizationParameter and carries the Franchisee resolved for it.
 * isLogonAndLeagalTopResponse checks the signature first and only then parses the parameters for
 * the logon test.
 */
package com.privilia.franchisee.model.user.verifier;

import com.privilia.framework.validator.Verifier;
import com.privilia.franchisee.model.user.Franchisee;
import com.privilia.franchisee.model.user.TaobaoAuthorizationParameter;

public class TaobaoFranchiseeVerifier implements Verifier {
	private final TaobaoAuthorizationParameter para;
	private Franchisee franchisee;
	
	public TaobaoFranchiseeVerifier(TaobaoAuthorizationParameter para) {
		this.para = para;
	}
	
	/**
	 * Short-circuits, so an invalid signature returns false without decoding topParameters.
	 */
	public boolean isLogonAndLeagalTopResponse() {
		return para.leagalTopResponse() && para.isLogon();
	}

	public TaobaoAuthorizationParameter getTaobaoAuthoriazationPara() {
		return para;
	}

	public Franchisee getFranchisee() {
		return franchisee;
	}

	public void setFranchisee(Franchisee franchisee) {
		this.franchisee = franchisee;
	}
}
