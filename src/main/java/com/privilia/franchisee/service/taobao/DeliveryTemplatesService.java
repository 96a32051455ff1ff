/*
 * Overloads of getTemplateId keyed by a session string, returning one Long or a list.
 */
package com.privilia.franchisee.service.taobao;

import java.util.List;

public interface DeliveryTemplatesService {
	List<Long> getTemplateId(String session, String sendArea, String receiveArea);
	List<Long> getTemplateId(String session);
	Long getTemplateId(String session,Long templateId);
}
