/*
 * Declares the stored operations for internal messages and the shared Message records they point
 * to through im.message. The methods carry only dynamicdao annotations and query text, with no
 * bodies of their own. findNeedInit finds messages that have no InternalMessage yet for a
 * receiver, and save(InternalMessage) can then record one. The finder methods list a receiver's or
 * a sender's messages, newest id first.
 */
package com.privilia.franchisee.dao.message;

import com.privilia.framework.dynamicdao.annotation.Get;
import com.privilia.framework.dynamicdao.annotation.Save;
import com.privilia.framework.dynamicdao.annotation.Update;
import com.privilia.framework.dynamicdao.annotation.query.Condition;
import com.privilia.framework.dynamicdao.annotation.query.Conditions;
import com.privilia.framework.dynamicdao.annotation.query.Order;
import com.privilia.framework.dynamicdao.annotation.query.OrderBy;
import com.privilia.framework.dynamicdao.annotation.query.OrderBys;
import com.privilia.framework.dynamicdao.annotation.query.Page;
import com.privilia.framework.dynamicdao.annotation.query.ParameterMap;
import com.privilia.framework.dynamicdao.annotation.query.Query;
import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.code.InternalMessageStatusCode;
import com.privilia.franchisee.model.message.InternalMessage;
import com.privilia.franchisee.model.message.Message;
import com.privilia.franchisee.model.user.User;

import java.util.Date;
import java.util.List;
import java.util.Map;

public interface InternalMessageDao {
	
	@Get
	public InternalMessage get(Long id);
	
	@Save
	public void save(InternalMessage message);
	
	/**
	 * This overload stores the shared Message record itself, the row that InternalMessage entries
	 * reference through im.message.
	 */
	@Save
	public void save(Message message);
	
	@Update
	public void update(InternalMessage message);
	
	/**
	 * Returns type-2002 messages created at or after createTime that have no InternalMessage for
	 * revicer yet. Because the subquery excludes messages already delivered to that receiver, a
	 * second call after saving the new entries returns none of them again.
	 */
	@Query(" from Message m where m.type = 2002 and m.createTime >= ? and m.id not in( "
			+ "select im.message from InternalMessage im where im.revicer = ? )")
	public List<Message> findNeedInit(
			Date createTime, User revicer
	);
	
	/**
	 * Returns a count, not rows: the number of the receiver's internal messages that are in the
	 * given status.
	 */
	@Query("select count(*) from InternalMessage im WHERE " + " im.revicer = ? and im.status = ? ")
	Long findByStatus(User revicer, InternalMessageStatusCode status);
	
	/**
	 * The map must carry key id, holding the receiver's id. The descending id order is fixed in
	 * the query text.
	 */
	@Query("from InternalMessage im where im.revicer.id = :id order by im.id desc")
	List<InternalMessage > findByRevicer(
			@ParameterMap Map<String, Object> messageParameter,
			@Page Pagination pagination, @Order short order);
	
	@Query("from InternalMessage m")
	@Conditions(@Condition("m.message.sender.id = :id"))
	@OrderBys( {@OrderBy("m.id desc")} )
	List<InternalMessage> findBySender(@ParameterMap Map<String, Object> messageParameter, @Page Pagination pagination, @Order short order);
	
	/**
	 * Receiver search. The id key holds the receiver's id, senderName must equal the sender's name
	 * exactly, and startTime and endTime bound the message creation time inclusively at both ends.
	 */
	@Query("from InternalMessage m")
	@Conditions({
		@Condition("m.revicer.id = :id"),
		@Condition("m.message.sender.name = :senderName"),
		@Condition("m.message.createTime >= :startTime"),
		@Condition("m.message.createTime <= :endTime")
	})
	@OrderBys( {@OrderBy("m.id desc")} )
	List<InternalMessage> findReceiverMessage(@ParameterMap Map<String, Object> messageParameter, @Page Pagination pagination, @Order short order);
	
	/**
	 * This mirrors findReceiverMessage from the sender's side: id is the sender's id, and the
	 * revicer key matches the receiver's name.
	 */
	@Query("from InternalMessage m")
	@Conditions({
		@Condition("m.message.sender.id = :id"),
		@Condition("m.revicer.name = :revicer"),
		@Condition("m.message.createTime >= :startTime"),
		@Condition("m.message.createTime <= :endTime")
	})
	@OrderBys( {@OrderBy("m.id desc")} )
	List<InternalMessage> findSenderMessage(@ParameterMap Map<String, Object> messageParameter, @Page Pagination pagination, @Order short order);
}
