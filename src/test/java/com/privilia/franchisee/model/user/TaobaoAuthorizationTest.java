/*
 * Builds marketplace parameters the way a sender would, as Base64 text plus an MD5 signature. It
 * then checks what TaobaoAuthorizationParameter reads from them and whether
 * TaobaoFranchiseeVerifier accepts them. The signing secret and the receiving secret are set
 * apart, so a test can break the signature while keeping the content valid.
 */
package com.privilia.franchisee.model.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.privilia.franchisee.model.user.verifier.TaobaoFranchiseeVerifier;

import java.security.MessageDigest;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

/**
 * The marketplace sign-in check: TaobaoAuthorizationParameter decodes the Base64 parameters and
 * checks their signature, and TaobaoFranchiseeVerifier asks for both.
 */
public class TaobaoAuthorizationTest {

	private static final String APP_KEY = "12345678";
	private static final String APP_SECRET = "app-secret";
	private static final String SESSION_KEY = "session-9";

	/**
	 * ISO-8859-1 turns the ASCII Base64 bytes into a String byte for byte.
	 */
	private static String base64(String text, String charset) throws Exception {
		return new String(Base64.encodeBase64(text.getBytes(charset)), "ISO-8859-1");
	}

	/**
	 * Base64(MD5(appKey + topParameters + sessionKey + appSecret)) of the UTF-8 bytes.
	 */
	private static String sign(String topParameters, String secret) throws Exception {
		// The signature covers the Base64 text as sent, not the decoded parameters.
		byte[] md5 = MessageDigest.getInstance("MD5")
				.digest((APP_KEY + topParameters + SESSION_KEY + secret).getBytes("UTF-8"));
		return Base64.encodeBase64String(md5);
	}

	/**
	 * Parameters signed with APP_SECRET, with the app secret of the receiving side set to secret.
	 */
	private static TaobaoAuthorizationParameter parameter(String keyValues, String encode, String secret)
			throws Exception {
		// When encode is null the text is encoded as GBK, which the passing tests show the class
		// decodes by default.
		String top = base64(keyValues, encode == null ? "GBK" : encode);
		TaobaoAuthorizationParameter para = new TaobaoAuthorizationParameter(APP_KEY, top, SESSION_KEY,
				sign(top, APP_SECRET), encode);
		para.setAppSecret(secret);
		return para;
	}

	@Test
	public void signedLogonParametersPassTheVerifier() throws Exception {
		TaobaoAuthorizationParameter para = parameter("visitor_id=123&visitor_nick=小明&visitor_role=1", null,
				APP_SECRET);

		// The verifier passes only with a valid signature and a logged-on visitor; an id with role
		// 1 counts as logged on.
		assertTrue(new TaobaoFranchiseeVerifier(para).isLogonAndLeagalTopResponse());
		assertEquals("123", para.getCurrentTaobaoUserId());
		assertEquals("小明", para.getCurrentTaobaoUserName());
	}

	@Test
	public void verifierNeedsBothSignatureAndLogon() throws Exception {
		// Signed with APP_SECRET but checked with other-secret: a logon alone is not enough.
		TaobaoAuthorizationParameter forged = parameter("visitor_id=123&visitor_role=1", null, "other-secret");
		assertFalse(forged.leagalTopResponse());
		assertTrue(forged.isLogon());
		assertFalse(new TaobaoFranchiseeVerifier(forged).isLogonAndLeagalTopResponse());

		// A null receiving secret fails the check instead of throwing.
		TaobaoAuthorizationParameter noSecret = parameter("visitor_id=123&visitor_role=1", null, null);
		assertFalse(noSecret.leagalTopResponse());

		// Role 5 carries a valid signature but is not a logon.
		TaobaoAuthorizationParameter guest = parameter("visitor_id=123&visitor_role=5", null, APP_SECRET);
		assertTrue(guest.leagalTopResponse());
		assertFalse(new TaobaoFranchiseeVerifier(guest).isLogonAndLeagalTopResponse());
	}

	@Test
	public void blankVisitorIdIsNotLogon() throws Exception {
		// An id made of a single space counts as missing.
		assertFalse(parameter("visitor_id= &visitor_role=1", null, APP_SECRET).isLogon());
	}

	@Test
	public void malformedEntryEmptiesAllParameters() throws Exception {
		// The entry visitor_nick has no '=', so the whole parameter set is dropped, including the
		// valid visitor_id.
		TaobaoAuthorizationParameter para = parameter("visitor_id=123&visitor_nick", null, APP_SECRET);

		assertFalse(para.isLogon());
		assertNull(para.getCurrentTaobaoUserId());
		// Null parameters also mean no logon, and no exception.
		assertFalse(new TaobaoAuthorizationParameter(APP_KEY, null, SESSION_KEY, "", null).isLogon());

		// an empty value, or a value holding "=", is a well-formed entry
		TaobaoAuthorizationParameter nick = parameter("visitor_id=123&sub_nick=&visitor_nick=a=b&visitor_role=1", null,
				APP_SECRET);
		assertTrue(nick.isLogon());
		// Only the first '=' separates the key from the value.
		assertEquals("a=b", nick.getCurrentTaobaoUserName());
	}

	@Test
	public void givenCharsetDecodesTheParameters() throws Exception {
		// Given UTF-8, the same name decodes as it does with the GBK default.
		assertEquals("小明", parameter("visitor_id=1&visitor_nick=小明", "UTF-8", APP_SECRET)
				.getCurrentTaobaoUserName());
		// An unknown charset name yields no user id instead of an exception.
		assertNull(new TaobaoAuthorizationParameter(APP_KEY, "dmzauXTvie4hVW6i", SESSION_KEY, "", "no-such-charset")
				.getCurrentTaobaoUserId());
	}
}
