/*
 * Runs Taobao API requests through a TaobaoClient with a fixed session and turns failures into
 * FranchiseeApiException. execute retries through a recursive private overload while isNeedRetry
 * accepts the result, and executeOnce makes a single call. The client and session come from the
 * constructor or the setters and must be set before either method is used.
 */
package com.privilia.franchisee.support.taobao;

import com.taobao.api.ApiException;
import com.taobao.api.TaobaoClient;
import com.taobao.api.TaobaoRequest;
import com.taobao.api.TaobaoResponse;
import com.privilia.franchisee.exception.api.FranchiseeApiException;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 处理远程调用的异常异常
 * 1，retry
 * 2，抛出统一的异常，比如session过期的异常
 */
public class TaobaoApiClientWrapper {
	
	private static final Log LOG = LogFactory.getLog(TaobaoApiClientWrapper.class); 
	
	private static final int MAX_RETRY_COUNT = 3;
	private static final long SLEEP_TIME = 1000;
	
	private TaobaoClient taobaoClient;
	private String session;
	
	public TaobaoApiClientWrapper() {
	}
	
	public TaobaoApiClientWrapper(TaobaoClient taobaoClient, String session) {
		this.taobaoClient = taobaoClient;
		this.session = session;
	}

	/**
	 * 返回成功的TaobaoResponse，失败时重试，仍失败则抛出异常
	 * 
	 * @param request
	 * @return
	 * @throws FranchiseeApiException
	 */
	public <T extends TaobaoResponse> T execute(TaobaoRequest<T> request)
			throws FranchiseeApiException {
		return execute(request, 0);
	}
	
	private <T extends TaobaoResponse> T execute(TaobaoRequest<T> request, int reTryIndex)
			throws FranchiseeApiException {
		// reTryIndex starts at 0, so the calls with index 0 to 3 reach the client (four attempts)
		// and the call with index 4 throws.
		if (reTryIndex > MAX_RETRY_COUNT) {
			throw new FranchiseeApiException("retry " + MAX_RETRY_COUNT + " times,won't retry");
		}
		T response = null;
		try {
			// An ApiException is only logged, which leaves response null, and isNeedRetry treats
			// null as retryable.
			response = taobaoClient.execute(request, session);
		} catch (ApiException e) {
			LOG.error(e.getMessage(),e);
		}
		if(isNeedRetry(response)) {
			LOG.info("reTryIndex:"+reTryIndex);
			try {
				// Waits grow linearly: 0, 1, 2 and 3 seconds after the first to fourth failures.
				// An interruption is logged, the thread's interrupt flag is set again, and the
				// retry goes on.
				Thread.sleep(SLEEP_TIME*reTryIndex);
			} catch (InterruptedException e) {
				LOG.error(e.getMessage(),e);
				Thread.currentThread().interrupt();
			}
			reTryIndex++;
			// The recursive call runs its own checks and either returns a successful response or
			// throws, so the checks below only see that result.
			response = execute(request, reTryIndex);
		}
		if (response == null) {
			throw new FranchiseeApiException("response is null");
		}
		// A failure that is not retried throws with the sub code and sub message when the message
		// is not blank, else with the raw body.
		if (!response.isSuccess()) {
			if (StringUtils.isNotBlank(response.getSubMsg())) {
				throw new FranchiseeApiException(response.getSubCode(), response.getSubMsg());
			} else {
				throw new FranchiseeApiException(response.getBody());
			}
		}
		return response;
	}
	
	/**
	 * Only a null response, or a failed one whose sub code is one of the six listed, is retried; a
	 * null sub code returns false.
	 */
	private static boolean isNeedRetry(TaobaoResponse response) {
		if(response == null) {
			return true;
		}
		if (response.isSuccess()) {
			return false;
		}
		if("isp.remote-service-error".equals(response.getSubCode())) {
			return true;
		}
		if("isp.remote-service-timeout".equals(response.getSubCode())) {
			return true;
		}
		if("isp.remote-connection-error".equals(response.getSubCode())) {
			return true;
		}
		if("isp.top-remote-connection-timeout".equals(response.getSubCode())) {
			return true;
		}
		if("isp.top-remote-connection-error".equals(response.getSubCode())) {
			return true;
		}
		if("isp.unknown-error".equals(response.getSubCode())) {
			return true;
		}
		return false;
	}
	/**
	 * execute one time
	 * @param request
	 * @return
	 * @throws FranchiseeApiException
	 */
	public <T extends TaobaoResponse> T executeOnce(TaobaoRequest<T> request)
	throws FranchiseeApiException {
		// Unlike execute, an ApiException is wrapped and thrown at once, and a failed response
		// always throws with its sub code and sub message.
		T response = null;
		try {
			response = taobaoClient.execute(request, session);
		} catch (ApiException e) {
			throw new FranchiseeApiException(e.getMessage(), e);
		}
		if (response == null) {
			throw new FranchiseeApiException("response is null");
		}
		if (!response.isSuccess()) {
			throw new FranchiseeApiException(response.getSubCode(),response.getSubMsg());
		}
		return response;
	}

	public void setTaobaoClient(TaobaoClient taobaoClient) {
		this.taobaoClient = taobaoClient;
	}

	public void setSession(String session) {
		this.session = session;
	}
}
