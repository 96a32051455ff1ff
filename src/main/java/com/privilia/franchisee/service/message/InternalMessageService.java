package com.privilia.franchisee.service.message;

import com.privilia.framework.pagination.Pagination;
import com.privilia.franchisee.model.message.InternalMessage;
import com.privilia.franchisee.model.user.User;

import java.util.List;
import java.util.Map;

/**
 * 站内信服务接口
 *
 */
public interface InternalMessageService {

	/**
	 * 创建私信
	 * 发件人发送给指定收件人一封新的有主题的站内信
	 * @param title 标题
	 * @param content 内容
	 * @param sender 发件人
	 * @param receiver 收件人user.name
	 */
	void createPrivateMessage(String title, String content, User sender, String receiver);
	
	/**
	 * 创建私信
	 * 发件人可发送给相同主题的站内信给多个加盟商
	 * @param title 标题
	 * @param content 内容
	 * @param sender 发件人
	 * @param receivers 收件人
	 */
	void createPrivateMessage(String title, String content, User sender, List<String> receivers);

	/**
	 * 创建全局信，给全体加盟商群发系统消息
	 * @param title 标题
	 * @param content 内容
	 * @param sender 发件人
	 */
	void createGlobalMessage(String title, String content, User sender);

	/**
	 * 回复消息
	 * 回复收件人或全局信
	 * @param oldMessageId 原消息id
	 * @param newMessageTitle 回复标题
	 * @param content 回复内容
	 * @param sender 发件人
	 */
	void replyMessage(Long oldMessageId, String newMessageTitle, String content, User sender);

	/**
	 * 查看信息
	 * @param id
	 * @return InternalMessage
	 */
	InternalMessage get(Long id);

	/**
	 * 查看加盟商未读信息个数
	 * @param user
	 * @return
	 */
	Long getUnReadCount(User user);

	/**
	 * 已发信息列表
	 * @param sender
	 * @return
	 */
	List<InternalMessage> findBySender(User sender, Pagination pagination);

	/**
	 * 收信箱信息列表
	 * @param receiver
	 * @return
	 */
	List<InternalMessage> findByRevicer(User receiver, Pagination pagination);

	/**
	 * 更新已读消息
	 * @param internalMessage
	 */
	void update(InternalMessage internalMessage);

	/**
	 * 加盟商收信箱列表搜索
	 * @param parameters
	 * @param pagination
	 * @return
	 */
	List<InternalMessage> findReceiverMessage(Map<String, Object> parameters, Pagination pagination);

	/**
	 * 加盟商已发信息箱列表搜索
	 * @param parameters
	 * @param pagination
	 * @return
	 */
	List<InternalMessage> findSenderMessage(Map<String, Object> parameters, Pagination pagination);
}
