/*
 * Calls execute and executeOnce against a local HttpServer. It checks which credentials, method
 * and fields reach the server, and whether each answer becomes a response or a
 * FranchiseeApiException. The server starts once for the class. Its handler runs on the server's
 * own thread and shares ANSWERS and RECEIVED with the tests, which is why those are concurrent
 * collections. clear empties both before each test, and assertServerReceives empties RECEIVED
 * again before each of its calls so that index 0 is always that call's form.
 */
package com.privilia.franchisee.support.taobao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Queue;
import java.util.Scanner;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.privilia.franchisee.exception.api.FranchiseeApiException;
import com.privilia.franchisee.model.user.Franchisee;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.taobao.api.TaobaoRequest;
import com.taobao.api.TaobaoResponse;

/**
 * Marketplace API calls over HTTP: TaobaoClientFactory builds the wrapper, the wrapper's client posts
 * to a stand-in server on the port that taobaoAuthorize.properties names. The server records the
 * form fields of each call and answers with the next JSON that the test queued.
 */
public class TaobaoApiClientWrapperTest {

	/**
	 * A successful answer whose response object carries nick shop-one.
	 */
	private static final String OK = "{\"shop_nick_get_response\":{\"nick\":\"shop-one\"}}";
	/**
	 * The error that execute retries, as the retry test shows; executeOnce throws on it instead.
	 */
	private static final String REMOTE_ERROR = "{\"error_response\":{\"code\":15,\"msg\":\"Remote service error\","
			+ "\"sub_code\":\"isp.remote-service-error\",\"sub_msg\":\"busy\"}}";

	/** taobaoAuthorize.properties, which names the server's port and path */
	private static final Properties SETTINGS = new Properties();
	/** the answers that the server gives, in order */
	private static final Queue<String> ANSWERS = new ConcurrentLinkedQueue<String>();
	/** the form fields of each call that the server got */
	private static final List<Map<String, String>> RECEIVED = new CopyOnWriteArrayList<Map<String, String>>();
	private static HttpServer server;

	/** the default app's wrapper with a seller's session */
	private final TaobaoApiClientWrapper wrapper = TaobaoClientFactory.getTaobaoApiClientWrapper("own-session");

	@BeforeClass
	public static void startServer() throws IOException {
		// If the file is missing the stream is null, and Properties.load throws on it, so the
		// whole class fails at startup.
		try (InputStream in = TaobaoApiClientWrapperTest.class.getResourceAsStream("/taobaoAuthorize.properties")) {
			SETTINGS.load(in);
		}
		URL serverUrl = new URL(SETTINGS.getProperty("serverUrl"));
		// Only the port and path of serverUrl are used here; the server always listens on
		// localhost. A backlog of 0 lets the system choose its default.
		server = HttpServer.create(new InetSocketAddress("localhost", serverUrl.getPort()), 0);
		server.createContext(serverUrl.getPath(), TaobaoApiClientWrapperTest::answer);
		server.start();
	}

	@AfterClass
	public static void stopServer() {
		// Stops at once, without waiting for open exchanges.
		server.stop(0);
	}

	@Before
	public void clear() {
		// The collections are static, so without this an answer a failed test left unused would be
		// served to the next test.
		ANSWERS.clear();
		RECEIVED.clear();
	}

	@Test
	public void franchiseeOwnCredentialsAreUsedOnlyWhenKeySecretAndSessionAreAllSet() throws Exception {
		String defaultKey = SETTINGS.getProperty("appKey");
		Franchisee franchisee = new Franchisee();
		franchisee.setSessionKey("own-session");
		// Only a session key is set, so the default app key from the properties goes out with the
		// franchisee's own session.
		assertServerReceives(franchisee, defaultKey, "own-session");
		franchisee.setOuterAppKey("outer-key");
		franchisee.setOuterSessionKey("outer-session");
		// An outer key and session without an outer secret still fall back to the default key and
		// own session.
		assertServerReceives(franchisee, defaultKey, "own-session");
		franchisee.setOuterAppSecret("outer-secret");
		// With the outer key, secret and session all set, the outer key and outer session are
		// sent.
		assertServerReceives(franchisee, "outer-key", "outer-session");
	}

	@Test
	public void authorizeUrlsEndWithTheAppKey() {
		String authorizeUrl = SETTINGS.getProperty("authorizeUrl");
		// The URL is the authorizeUrl property with the app key appended: the default key without
		// an argument, otherwise the given key.
		assertEquals(authorizeUrl + SETTINGS.getProperty("appKey"), TaobaoClientFactory.getAuthorizeUrl());
		assertEquals(authorizeUrl + "outer-key", TaobaoClientFactory.getAuthorizeUrl("outer-key"));
	}

	@Test
	public void executeReadsTheAnswerIntoTheResponse() throws Exception {
		ANSWERS.add(OK);
		NickResponse response = wrapper.execute(new NickRequest());
		assertEquals("shop-one", response.getNick());
		assertEquals(OK, response.getBody());
		// The request's method name and text parameters arrive as the form fields method and
		// fields.
		assertEquals("shop.nick.get", RECEIVED.get(0).get("method"));
		assertEquals("nick", RECEIVED.get(0).get("fields"));
	}

	@Test
	public void executeRetriesARemoteServiceErrorThenReturnsTheSuccess() throws Exception {
		ANSWERS.add(REMOTE_ERROR);
		ANSWERS.add(OK);
		assertEquals("shop-one", wrapper.execute(new NickRequest()).getNick());
		// Two posts were made: the failed one and the retry that succeeded.
		assertEquals(2, RECEIVED.size());
	}

	@Test
	public void executeFailsAtOnceOnOtherErrors() {
		// Code 27 with sub_code invalid-sessionkey is not retried; its sub code and sub message
		// are copied onto the exception.
		ANSWERS.add("{\"error_response\":{\"code\":27,\"msg\":\"Invalid session\","
				+ "\"sub_code\":\"invalid-sessionkey\",\"sub_msg\":\"session expired\"}}");
		FranchiseeApiException withSubMsg = assertThrows(FranchiseeApiException.class,
				() -> wrapper.execute(new NickRequest()));
		assertEquals("invalid-sessionkey", withSubMsg.getSubCode());
		assertEquals("session expired", withSubMsg.getSubMsg());
		String noSubMsg = "{\"error_response\":{\"code\":7,\"msg\":\"App Call Limited\"}}";
		ANSWERS.add(noSubMsg);
		FranchiseeApiException withBody = assertThrows(FranchiseeApiException.class,
				() -> wrapper.execute(new NickRequest()));
		// Without a sub_msg, the exception message is the whole answer body and the sub code is
		// null.
		assertEquals(noSubMsg, withBody.getMessage());
		assertNull(withBody.getSubCode());
		// One post for each of the two calls, so neither error was retried.
		assertEquals(2, RECEIVED.size());
	}

	@Test
	public void executeOnceCallsOnceAndNeverRetries() throws Exception {
		ANSWERS.add(OK);
		assertEquals("shop-one", wrapper.executeOnce(new NickRequest()).getNick());
		ANSWERS.add(REMOTE_ERROR);
		FranchiseeApiException e = assertThrows(FranchiseeApiException.class,
				() -> wrapper.executeOnce(new NickRequest()));
		assertEquals("isp.remote-service-error", e.getSubCode());
		assertEquals("busy", e.getSubMsg());
		// Both executeOnce calls posted exactly once, the failed one included.
		assertEquals(2, RECEIVED.size());
	}

	/** Calls through the franchisee's wrapper and checks the app key and session that the server got. */
	private static void assertServerReceives(Franchisee franchisee, String appKey, String session)
			throws FranchiseeApiException {
		RECEIVED.clear();
		ANSWERS.add(OK);
		// Uses a wrapper built from this franchisee, not the field built from the session key
		// alone.
		TaobaoClientFactory.getTaobaoApiClientWrapper(franchisee).execute(new NickRequest());
		assertEquals(appKey, RECEIVED.get(0).get("app_key"));
		assertEquals(session, RECEIVED.get(0).get("session"));
	}

	/** Records the posted form fields and writes the next queued answer. */
	private static void answer(HttpExchange exchange) throws IOException {
		String form;
		try (Scanner scanner = new Scanner(exchange.getRequestBody(), "UTF-8")) {
			// The \A delimiter makes the whole body one token. An empty body would make next()
			// throw, so every call must post form fields.
			form = scanner.useDelimiter("\\A").next();
		}
		Map<String, String> fields = new HashMap<String, String>();
		for (String pair : form.split("&")) {
			// A limit of 2 keeps any later '=' inside the value. A pair without '=' would leave no
			// value at index 1, so each pair must have one.
			String[] keyValue = pair.split("=", 2);
			fields.put(URLDecoder.decode(keyValue[0], "UTF-8"), URLDecoder.decode(keyValue[1], "UTF-8"));
		}
		RECEIVED.add(fields);
		// With nothing queued, the handler answers with an error body rather than nothing, so a
		// call the test did not plan for gets an error answer.
		String answer = ANSWERS.isEmpty() ? "{\"error_response\":{\"code\":0,\"msg\":\"no answer\"}}" : ANSWERS.poll();
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		// The content length is the byte count, which differs from the character count for
		// multibyte text.
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	/** A request for a shop's nick. */
	private static class NickRequest implements TaobaoRequest<NickResponse> {
		/**
		 * Sent as the method form field, as executeReadsTheAnswerIntoTheResponse checks.
		 */
		public String getApiMethodName() {
			return "shop.nick.get";
		}
		public Map<String, String> getTextParams() {
			// These text parameters are posted as form fields, here fields=nick.
			return Collections.singletonMap("fields", "nick");
		}
		public Class<NickResponse> getResponseClass() {
			// The class the client fills from the answer.
			return NickResponse.class;
		}
	}

	/** The answer to a NickRequest. */
	public static class NickResponse extends TaobaoResponse {
		private static final long serialVersionUID = 1L;
		/**
		 * No setter exists; the client fills nick from the answer, as the tests read it back.
		 */
		private String nick;

		public String getNick() {
			return nick;
		}
	}
}
