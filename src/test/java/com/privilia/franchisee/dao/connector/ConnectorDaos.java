/*
 * Keeps one DAO for each connector database. The bean post-processor named in the class comment
 * fills the fields, and the connector tests reach the DAOs only through these getters.
 */
package com.privilia.franchisee.dao.connector;

import com.privilia.franchisee.dao.connector.channel.ChannelJdbcTemplateDao;
import com.privilia.franchisee.dao.connector.ec.EcJdbcTemplateDao;
import com.privilia.franchisee.dao.connector.franchisee.FranchiseeJdbcTemplateDao;
import com.privilia.franchisee.support.dao.InjectJdbcTemplate;

/**
 * Test bean of connectorTestContext.xml: AutoInjectJdbcTemplateBeanPostProcessor fills each field
 * with a DAO on the template of the longest package prefix that the DAO's type matches.
 */
public class ConnectorDaos {
	/**
	 * The three DAO types sit in three packages, so each field exercises a different prefix match:
	 * ec and channel each match their own longer prefix, and franchisee matches only the shorter
	 * one.
	 */
	@InjectJdbcTemplate
	private EcJdbcTemplateDao ecDao;
	@InjectJdbcTemplate
	private ChannelJdbcTemplateDao channelDao;
	@InjectJdbcTemplate
	private FranchiseeJdbcTemplateDao franchiseeDao;

	public EcJdbcTemplateDao getEcDao() {
		return ecDao;
	}

	public ChannelJdbcTemplateDao getChannelDao() {
		return channelDao;
	}

	public FranchiseeJdbcTemplateDao getFranchiseeDao() {
		return franchiseeDao;
	}
}
