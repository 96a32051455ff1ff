/*
 * Code entity in the code table for batch switches (putting on shelf, adjusting price). It also
 * has an in-memory flag saying whether a switch is turned on.
 */
package com.privilia.franchisee.model.code;

import com.privilia.ec.model.code.Code;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "code")
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
public class BatchSwitchCode extends Code {
	/**
	 * Transient, so the flag is never stored. A freshly loaded instance always starts as false
	 * until setHasOpened is called.
	 */
	@Transient
	private boolean hasOpened; // 是否开启选项

	/**
	 * Group head 15000, with the on-shelf switch at 15001 and the price-adjust switch at 15002.
	 */
	public static final Long STATUS_BATCH_SWITCH = 15000L;
	public static final Long STATUS_BATCH_SWITCH_ONSHELF = 15001L;
	public static final Long STATUS_BATCH_SWITCH_ADJUST_PRICE = 15002L;

	private static final long serialVersionUID = 191460682837581556L;

	public BatchSwitchCode() {
		super();
	}

	public BatchSwitchCode(Long id) {
		super(id);
	}

	/**
	 * @return hasOpened
	 */

	public boolean getHasOpened() {
		return hasOpened;
	}

	/**
	 * @param hasOpened
	 *            要设置的 hasOpened
	 */

	public void setHasOpened(boolean hasOpened) {
		this.hasOpened = hasOpened;
	}

	@Override
	public String toString() {
		// Prints the id and flag joined by a colon. For example, id 15002 with the flag set gives
		// "15002:true".
		return super.getId() + ":" + this.hasOpened;
	}
}
