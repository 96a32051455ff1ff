/*
 * Signals a requested amount exceeding an account balance, with the account id as identifier and
 * both amounts as arguments.
 */
package com.privilia.franchisee.exception.franchisee;

import com.privilia.franchisee.exception.BusinessException;

import java.math.BigDecimal;

/**
 * 余额不足
 * 
 * 
 */
public class BalanceNotEnoughExcetion extends BusinessException {

	private static final long serialVersionUID = 1L;
	
	private BigDecimal useMoney;

	private BigDecimal balace;

	public BalanceNotEnoughExcetion(Long accountId, BigDecimal useMoney,
			BigDecimal balace) {
		super();
		// A null account id becomes the text "null", because String.valueOf takes it as an object.
		this.setIdentifier(String.valueOf(accountId));
		this.useMoney = useMoney;
		this.balace = balace;
	}

	public BigDecimal getUseMoney() {
		return useMoney;
	}

	public BigDecimal getBalace() {
		return balace;
	}

	public void setUseMoney(BigDecimal useMoney) {
		this.useMoney = useMoney;
	}

	public void setBalace(BigDecimal balace) {
		this.balace = balace;
	}

	@Override
	public Object[] getArgs() {
		// Built on each call, so setter changes show in later messages; the amount used precedes
		// the balance.
		return new Object[] { useMoney, balace };
	}
}
