/*
 * Unlike the SDK client, which can also sign with HMAC, this stub always signs with MD5 and sends
 * the fixed API version 2.0.
 */
package com.taobao.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * Stand-in for the marketplace SDK's default client (outside code, written from its caller
 * TaobaoClientFactory): POSTs each request form-urlencoded in UTF-8 to the server URL with the
 * system fields and an MD5 signature, and reads the JSON answer into the request's response class.
 * An "error_response" object fills the error fields; otherwise the first member's object fills the
 * response by field name. The raw body is always kept. A failed connection, read or parse throws
 * ApiException.
 */
public class DefaultTaobaoClient implements TaobaoClient {

	private static final Gson GSON = new GsonBuilder()
			.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

	private final String serverUrl;
	private final String appKey;
	private final String appSecret;
	private final String format;
	private final int connectTimeout;
	private final int readTimeout;

	public DefaultTaobaoClient(String serverUrl, String appKey, String appSecret, String format,
			int connectTimeout, int readTimeout) {
		this.serverUrl = serverUrl;
		this.appKey = appKey;
		this.appSecret = appSecret;
		this.format = format;
		this.connectTimeout = connectTimeout;
		this.readTimeout = readTimeout;
	}

	public <T extends TaobaoResponse> T execute(TaobaoRequest<T> request, String session)
			throws ApiException {
		Map<String, String> fields = new TreeMap<String, String>();
		if (request.getTextParams() != null) {
			for (Map.Entry<String, String> entry : request.getTextParams().entrySet()) {
				put(fields, entry.getKey(), entry.getValue());
			}
		}
		put(fields, "method", request.getApiMethodName());
		put(fields, "app_key", appKey);
		put(fields, "session", session);
		// This stub formats the timestamp in the JVM's default time zone, while the SDK formats it
		// in GMT+8.
		put(fields, "timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
		put(fields, "format", format);
		put(fields, "v", "2.0");
		put(fields, "sign_method", "md5");
		put(fields, "sign", sign(fields));
		try {
			String body = post(fields);
			T response = read(body, request.getResponseClass());
			response.setBody(body);
			return response;
		} catch (IOException | JsonParseException | IllegalStateException e) {
			throw new ApiException(e);
		}
	}

	/** A null value is neither sent nor signed. */
	private static void put(Map<String, String> fields, String key, String value) {
		if (value != null) {
			fields.put(key, value);
		}
	}

	/** Upper-case hex MD5 of the secret, each field's key and value in key order, and the secret. */
	private String sign(Map<String, String> sortedFields) throws ApiException {
		StringBuilder text = new StringBuilder(appSecret);
		for (Map.Entry<String, String> entry : sortedFields.entrySet()) {
			text.append(entry.getKey()).append(entry.getValue());
		}
		text.append(appSecret);
		try {
			byte[] digest = MessageDigest.getInstance("MD5")
					.digest(text.toString().getBytes(StandardCharsets.UTF_8));
			return String.format("%032X", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			throw new ApiException(e);
		}
	}

	private String post(Map<String, String> fields) throws IOException {
		StringBuilder form = new StringBuilder();
		for (Map.Entry<String, String> entry : fields.entrySet()) {
			if (form.length() > 0) {
				form.append('&');
			}
			form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
					.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
		}
		HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl).openConnection();
		connection.setRequestMethod("POST");
		connection.setConnectTimeout(connectTimeout);
		connection.setReadTimeout(readTimeout);
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
		try (OutputStream out = connection.getOutputStream()) {
			out.write(form.toString().getBytes(StandardCharsets.UTF_8));
		}
		try (InputStream in = connection.getInputStream()) {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
				bytes.write(buffer, 0, n);
			}
			return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
		} finally {
			connection.disconnect();
		}
	}

	private static <T extends TaobaoResponse> T read(String body, Class<T> responseClass) {
		JsonObject root = JsonParser.parseString(body).getAsJsonObject();
		JsonElement error = root.get("error_response");
		if (error != null && error.isJsonObject()) {
			// Only code, sub_code and sub_msg are read here, while the SDK response also keeps the
			// error's msg.
			JsonObject e = error.getAsJsonObject();
			T response = GSON.fromJson(new JsonObject(), responseClass);
			response.setErrorCode(text(e, "code"));
			response.setSubCode(text(e, "sub_code"));
			response.setSubMsg(text(e, "sub_msg"));
			return response;
		}
		JsonObject content = new JsonObject();
		if (!root.entrySet().isEmpty() && root.entrySet().iterator().next().getValue().isJsonObject()) {
			content = root.entrySet().iterator().next().getValue().getAsJsonObject();
		}
		return GSON.fromJson(content, responseClass);
	}

	private static String text(JsonObject object, String name) {
		JsonElement value = object.get(name);
		return value == null || value.isJsonNull() ? null : value.getAsString();
	}
}
