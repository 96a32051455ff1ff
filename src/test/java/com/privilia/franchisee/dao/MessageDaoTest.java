/*
 * Tests the internal-message DAO: which global messages still need a per-receiver row, unread
 * counts, cascading saves, and the receiver and sender list filters. messages() reloads a fixed
 * set of three senders' messages before each test. One test also deletes through its own Hibernate
 * session to check delete behaviour outside the DAO.
 */
package com.privilia.franchisee.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.dao.message.InternalMessageDao;
import com.privilia.franchisee.model.code.InternalMessageStatusCode;
import com.privilia.franchisee.model.code.MessageTypeCode;
import com.privilia.franchisee.model.message.InternalMessage;
import com.privilia.franchisee.model.message.Message;
import com.privilia.franchisee.model.user.User;

import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Internal messages.
 */
public class MessageDaoTest extends DaoTestSupport {
	/**
	 * The status every findByStatus count here is asked for.
	 */
	private static final InternalMessageStatusCode UNREAD = InternalMessageStatusCode.CODE_STATUS_UNREAD;

	@Autowired
	private InternalMessageDao internalMessageDao;
	/**
	 * Used to delete a row in a separate session and transaction, apart from the DAO.
	 */
	@Autowired
	private SessionFactory franchiseeSessionFactory;

	/**
	 * Sender 501 (boss) sends 51 (global, to 502), 52 (global, to 503), 53 (private, to 502);
	 * 503 sent global 54 before the window and gave it to nobody.
	 */
	private void messages() {
		rows(new String[] { "internal_message", "message", "user" },
				"insert into user (id, name) values (501, 'boss'), (502, 'shopA'), (503, 'shopB')",
				"insert into message (id, createTime, sender, type) values (51, '2024-03-01', 501, 2002),"
						+ " (52, '2024-03-05', 501, 2002), (53, '2024-03-05', 501, 2001), (54, '2024-02-01', 503, 2002)",
				"insert into internal_message (id, message, revicer, status) values (61, 51, 502, 1901),"
						+ " (62, 52, 503, 1902), (63, 53, 502, 1902)");
	}

	@Test
	public void needInitAndCountsByStatus() {
		messages();
		Date from = Timestamp.valueOf("2024-02-15 00:00:00");
		// Yields global messages created after `from` for which 502 has no row. 51 is already
		// delivered to 502, 53 is private and 54 is older than the window, which leaves 52.
		List<Message> forA = internalMessageDao.findNeedInit(from, new User(502L));
		assertEquals(1, forA.size());
		assertEquals(Long.valueOf(52), forA.get(0).getId());
		// For 503 the same rules leave 51, since 52 already has a row for 503.
		assertEquals(Long.valueOf(51), internalMessageDao.findNeedInit(from, new User(503L)).get(0).getId());
		assertEquals(Long.valueOf(1), internalMessageDao.findByStatus(new User(502L), UNREAD));
		assertEquals(Long.valueOf(0), internalMessageDao.findByStatus(new User(503L), UNREAD));
	}

	@Test
	public void saveCascadesTheMessageAndUpdateMarksRead() {
		messages();
		Message message = new Message();
		message.setSender(new User(501L));
		message.setType(MessageTypeCode.CODE_TYPE_PRIVATE);
		message.setCreateTime(new Date());
		// The DAO also saves a bare Message and assigns its id, which the per-receiver row below
		// needs.
		internalMessageDao.save(message);
		assertNotNull(message.getId());
		InternalMessage internal = new InternalMessage(new User(503L), message);
		internalMessageDao.save(internal);
		InternalMessage cascaded = new InternalMessage(new User(503L), new Message());
		// Saving a row whose Message is unsaved cascades, so the message gets an id too.
		internalMessageDao.save(cascaded);
		assertNotNull(cascaded.getMessage().getId());
		// The two new rows for 503 both start unread.
		assertEquals(Long.valueOf(2), internalMessageDao.findByStatus(new User(503L), UNREAD));
		InternalMessage loaded = internalMessageDao.get(internal.getId());
		assertEquals(InternalMessageStatusCode.STATUS_UNREAD, loaded.getStatus().getId());
		loaded.setStatus(InternalMessageStatusCode.CODE_STATUS_READ);
		loaded.setReadTime(new Date());
		// Marking the row read through update() lowers 503's unread count from 2 to 1.
		internalMessageDao.update(loaded);
		assertEquals(InternalMessageStatusCode.STATUS_READ, internalMessageDao.get(internal.getId()).getStatus().getId());
		assertEquals(Long.valueOf(1), internalMessageDao.findByStatus(new User(503L), UNREAD));

		// removing one revicer's row keeps the message that another revicer's row shares
		InternalMessage shared = new InternalMessage(new User(502L), message);
		internalMessageDao.save(shared);
		// The delete runs and commits in its own transaction, so the count query below sees its
		// result.
		Session session = franchiseeSessionFactory.openSession();
		session.beginTransaction();
		session.delete(session.get(InternalMessage.class, internal.getId()));
		session.getTransaction().commit();
		session.close();
		assertEquals(Integer.valueOf(1), franchiseeJdbcTemplate.queryForObject("select count(*) from message where id = ?",
				Integer.class, message.getId()));
	}

	@Test
	public void listsOfARevicerAndOfASender() {
		messages();
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("id", 502L);
		Pagination page = new Pagination(1, 1);
		// Receiver 502 has rows 61 and 63; a page size of 1 returns the higher id, 63, and the
		// total still counts 2.
		assertEquals(Arrays.asList(63L), ids(internalMessageDao.findByRevicer(p, page, (short) 0)));
		assertEquals(2, page.getTotal());
		p.put("id", 501L);
		// Every row of sender 501, by descending id; 54 has no row and never appears.
		assertEquals(Arrays.asList(63L, 62L, 61L), ids(internalMessageDao.findBySender(p, new Pagination(), (short) 0)));
		// Without an id there is no sender filter, which yields the same three rows.
		assertEquals(3, internalMessageDao.findBySender(new HashMap<String, Object>(), new Pagination(), (short) 0).size());

		p.put("id", 502L);
		p.put("senderName", "boss");
		p.put("endTime", Timestamp.valueOf("2024-03-01 00:00:00"));
		// endTime equals message 51's createTime and 51 still matches, so the bound is inclusive;
		// 53 is created later and drops out.
		assertEquals(Arrays.asList(61L), ids(internalMessageDao.findReceiverMessage(p, new Pagination(), (short) 0)));
		p.remove("endTime");
		p.put("startTime", Timestamp.valueOf("2024-03-02 00:00:00"));
		// A startTime after 51's createTime leaves only 63.
		assertEquals(Arrays.asList(63L), ids(internalMessageDao.findReceiverMessage(p, new Pagination(), (short) 0)));

		Map<String, Object> s = new HashMap<String, Object>();
		s.put("id", 501L);
		s.put("revicer", "shopB");
		// The revicer key filters by receiver name: shopB is user 503, whose only row is 62.
		assertEquals(Arrays.asList(62L), ids(internalMessageDao.findSenderMessage(s, new Pagination(), (short) 0)));
		s.put("revicer", "");
		// An empty revicer name drops that filter, so all three rows of sender 501 return.
		assertEquals(3, internalMessageDao.findSenderMessage(s, new Pagination(), (short) 0).size());
	}
}
