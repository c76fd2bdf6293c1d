/*
 * Performs one blocking HTTP request with OkHttp and stores its outcome on the instance. Callers
 * build it with create or createGET, run execute() or requestSyncCall(), then read the getters,
 * which reflect only the latest execute. Each execute builds a fresh client with fixed timeouts
 * and sets a user agent. It sends the call through FirebasePerfOkHttpClient so Firebase
 * Performance Monitoring records it.
 */
package com.zalvinia.modules.corelib.data.net;

import com.zalvinia.modules.corelib.data.common.network.OkHttpFactory;
import com.zalvinia.modules.corelib.utils.Logging;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class ApiConnection implements Callable<String> {

	private static final String CONTENT_TYPE_LABEL = "Content-Type";
	private static final String USER_AGENT = "User-Agent";
	protected static final String PROTOCOL_CHARSET = "utf-8";
	/**
	 * Evaluates to "application/json; charset=utf-8" and serves both as the GET header value and
	 * as the POST body media type.
	 */
	private static final String PROTOCOL_CONTENT_TYPE = String.format("application/json; charset=%s", PROTOCOL_CHARSET);

	public enum Method {
	    GET, POST
	}

	private boolean isSuccessful;
	private int responseCode;
	private URL url;
	private Method mMethod;
	private String mRequestBody;
	private String responseString;

	/**
	 * The URL is parsed here, so a malformed address fails at creation with MalformedURLException
	 * rather than during execute.
	 */
	private ApiConnection(Method method, String _url, String post) throws MalformedURLException {
		mMethod = method;
		url = new URL(_url);
		mRequestBody = post;
	}

	public static ApiConnection create(Method method, String url, JSONObject requestJson)
			throws MalformedURLException {
		return new ApiConnection(method, url, requestJson == null ? null : requestJson.toString());
	}

	public static ApiConnection createGET(String url) throws MalformedURLException {
		return new ApiConnection(Method.GET, url, null);
	}

	public boolean isSuccessful() {
		return this.isSuccessful;
	}

	public int getResponseCode() {
		return responseCode;
	}

	public String getResponseString() {
		return responseString;
	}

	/**
	 * Returns null whenever the status is not 2xx or the call threw an IOException.
	 */
	public String requestSyncCall() {
		execute();
		return responseString;
	}

	public ApiConnection execute() {

		OkHttpClient client = createClient();

		Request request = null;
		switch (mMethod) {

			case GET:
				request = new Request.Builder().url(url)
				                               .header(USER_AGENT, getUserAgent())
				                               .addHeader(CONTENT_TYPE_LABEL, PROTOCOL_CONTENT_TYPE)
				                               .get()
				                               .build();
				break;

			case POST:
				request = new Request.Builder().url(url)
				                               .header(USER_AGENT, getUserAgent())
				                               .post(RequestBody.create(MediaType.parse(PROTOCOL_CONTENT_TYPE), mRequestBody))
				                               .build();
				break;
		}

		Response response;
		try {
			// On IOException the fields keep their earlier values, which on a fresh instance are
			// false, 0 and null.
			response = FirebasePerfOkHttpClient.execute(client.newCall(request));
			isSuccessful = response.isSuccessful();
			responseCode = response.code();
			// The body is read before close(), because OkHttp cannot read it once the response is
			// closed.
			responseString = isSuccessful ? response.body()
			                                        .string() : null;
			response.close();
		} catch (IOException e) {
			Logging.e(e);
		}

		return this;
	}

	private String getUserAgent() {
		return "com.zalvinia.bernwelcome/1.4.0+" + System.getProperty("http.agent");
	}

	private OkHttpClient createClient() {
		// Connect timeout is 45 s and read timeout is 40 s.
		return OkHttpFactory.getBuilder()
		                    .readTimeout(40000, TimeUnit.MILLISECONDS)
		                    .connectTimeout(45000, TimeUnit.MILLISECONDS)
		                    .build();
	}

	/**
	 * Lets the request run on an executor, returning the same value as requestSyncCall.
	 */
	@Override public String call() throws Exception {
		return requestSyncCall();
	}
}
