/*
 * Fails chosen stubbed calls on demand. Each call id maps to a queue of Booleans, and each request
 * takes the next one to choose between the given call and an IOException failure.
 */
package com.melvevio.localeconomies.app.common.network.services;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.mock.Calls;

public class BaseStubService {

	private Map<String, List<Boolean>> whenToSucceedCall = new HashMap<>(); // when true- fail
                                                                            // when false- success

	public BaseStubService(Map<String, List<Boolean>> whenToSucceedCall) {
		this.whenToSucceedCall = whenToSucceedCall;
	}

	protected <C> Call<C> stub(String callId, Call<C> call) {
		boolean shouldFail = false;
		// The list is consumed from the front and changed in place, so the caller's list shrinks.
		// For example, [false, true] makes the first call pass and the second fail, and later
		// calls pass once the list is empty or missing.
		List<Boolean> statusList = whenToSucceedCall.get(callId);
		if (statusList != null && !statusList.isEmpty()) {
			shouldFail = statusList.remove(0);
			whenToSucceedCall.put(callId, statusList);
		}

		if (shouldFail) {
			return Calls.failure(new IOException("Hardcoded failure"));
		} else {
			return call;
		}
	}

	/**
	 * Uses the same queue as stub, but a failure becomes an Observable that emits the IOException
	 * on subscription.
	 */
	protected <C> Observable<C> stubRx(String callId, Observable<C> observable) {
		boolean shouldFail = false;
		List<Boolean> statusList = whenToSucceedCall.get(callId);
		if (statusList != null && !statusList.isEmpty()) {
			shouldFail = statusList.remove(0);
			whenToSucceedCall.put(callId, statusList);
		}

		if (shouldFail) {
			return Observable.error(new IOException("Hardcoded failure"));
		} else {
			return observable;
		}
	}
}
