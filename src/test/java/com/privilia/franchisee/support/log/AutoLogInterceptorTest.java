/*
 * Checks the change log written when orders and consignees are saved through
 * franchiseeSessionFactory. Each changed property that is logged becomes one row with its old and
 * new value, the franchisee in FranchiseeHolder as operator, and an update time. The test edits
 * entities in plain sessions and commits. It then reads the log back as pipe-joined rows through
 * logRows, and finally through the order's log association. The log grows across the steps, so
 * later checks look past the earlier rows.
 */
package com.privilia.franchisee.support.log;

import static org.junit.Assert.assertEquals;

import com.privilia.ec.model.code.Code;
import com.privilia.ec.model.delivery.DeliveryType;
import com.privilia.franchisee.dao.DaoTestSupport;
import com.privilia.franchisee.model.order.FranchiseeOrder;
import com.privilia.franchisee.model.order.FranchiseeOrderConsignee;
import com.privilia.franchisee.model.order.FranchiseeOrderUpdateLog;
import com.privilia.franchisee.model.user.Franchisee;
import com.privilia.franchisee.model.user.FranchiseeHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.After;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The change log of orders and consignees, written by the interceptor on
 * franchiseeSessionFactory.
 */
public class AutoLogInterceptorTest extends DaoTestSupport {
	@Autowired
	private SessionFactory franchiseeSessionFactory;

	@After
	public void resetHolder() {
		// Clears the operator set during a test so that it does not carry over into later tests.
		FranchiseeHolder.reset();
	}

	@Test
	public void logsChangedListedPropertiesOnTheOrder() {
		// Orders 7 and 8 start unaudited, each with one consignee that is loaded by its order's
		// id.
		rows(new String[] { "franchisee_order", "franchisee_consignee", "franchisee_order_upate_log" },
				"insert into franchisee_order (id, audit) values (7, 0), (8, 0)",
				"insert into franchisee_consignee (_order, name, mobile, deliveryoption, deliverytype) values "
						+ "(7, 'Li', '13800000000', 2801, 1), (8, 'Wu', '13700000000', 2801, 1)");
		// Franchisee 5 is the operator, so the first rows carry user 5.
		FranchiseeHolder.set(new Franchisee(5L));
		Session session = franchiseeSessionFactory.openSession();
		session.beginTransaction();
		session.get(FranchiseeOrder.class, 7L).setAudit(true);
		FranchiseeOrderConsignee consignee = session.get(FranchiseeOrderConsignee.class, 7L);
		consignee.setMobile("13900000000");
		// Setting the name to its current value writes no row; only real changes are logged.
		consignee.setName("Li");
		// nickName is not among the logged properties, so this change to order 8 adds nothing to
		// the log.
		session.get(FranchiseeOrder.class, 8L).setNickName("renamed");
		session.getTransaction().commit();
		session.close();
		// Each row reads targetId|field|old|new|operator|1, where the last 1 means updateTime was
		// set.
		assertEquals(Arrays.asList("7|audit|false|true|5|1", "7|mobile|13800000000|13900000000|5|1"), logRows());

		// a code reads as its name, another entity as its id; no one logged on: no operator
		FranchiseeHolder.reset();
		session = franchiseeSessionFactory.openSession();
		session.beginTransaction();
		consignee = session.get(FranchiseeOrderConsignee.class, 8L);
		// session.load gives references without reading their rows. The log still records the code
		// by its name and the delivery type by its id.
		consignee.setDeliveryOption(session.load(Code.class, 1001L));
		consignee.setDeliveryType(session.load(DeliveryType.class, 2L));
		session.getTransaction().commit();
		session.close();
		// The two rows from the first commit come first, so this commit's rows are at positions 2
		// and 3.
		assertEquals(Arrays.asList("8|deliveryOption|delivery_option_anytime|type_account|null|1",
				"8|deliveryType|1|2|null|1"), logRows().subList(2, 4));

		session = franchiseeSessionFactory.openSession();
		List<String> shown = new ArrayList<String>();
		// Read through the entity, the field comes back as a display label and the boolean as a
		// yes or no word, while the table holds the raw property name and values.
		for (FranchiseeOrderUpdateLog log : session.get(FranchiseeOrder.class, 7L).getFranchiseeOrderUpdateLogs()) {
			shown.add(log.getFieldName() + " " + log.getOriginalValue() + "->" + log.getChangedValue());
		}
		session.close();
		assertEquals(Arrays.asList("审核状态 否->是", "手机 13800000000->13900000000"), shown);
	}

	/**
	 * MySQL's concat_ws skips null arguments, so ifnull keeps a missing operator visible as the
	 * word null instead of dropping the column. The last field is 1 when updateTime is set and 0
	 * otherwise, and ordering by id gives write order.
	 */
	private List<String> logRows() {
		return franchiseeJdbcTemplate.queryForList("select concat_ws('|', targetId, fieldName, originalValue, changedValue, "
				+ "ifnull(user, 'null'), updateTime is not null) from franchisee_order_upate_log order by id", String.class);
	}
}
