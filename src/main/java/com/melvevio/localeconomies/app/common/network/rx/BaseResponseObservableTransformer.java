/*
 * Turns a stream of Retrofit Result wrappers into plain bodies. Transport failures become stream
 * errors, while non-2xx replies are parsed from the error body into the same type T.
 */
package com.melvevio.localeconomies.app.common.network.rx;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

import retrofit2.Response;
import retrofit2.adapter.rxjava2.Result;

public class BaseResponseObservableTransformer<T> implements ObservableTransformer<Result<T>, T> {
	private final Gson gson;
	private final Class<T> clazz;

	public BaseResponseObservableTransformer(Gson gson, Class<T> clazz) {
		this.gson = gson;
		this.clazz = clazz;
	}

	@Override
	public ObservableSource<T> apply(Observable<Result<T>> observable) {
		return observable.map(new Function<Result<T>, T>() {
			@Override
			public T apply(Result<T> response) throws Exception {
				// isError is true when no HTTP response arrived, so the cause is wrapped and the
				// stream terminates with it.
				if (response.isError()) {
					throw new Exception(response.error());
				}

				Response<T> serverResponse = response.response();
				if (serverResponse == null) {
					throw new NullPointerException();
				}

				if (!serverResponse.isSuccessful()) {
					// An error reply is parsed as clazz and emitted like a normal value, so T must
					// be able to hold the server's error shape too.
					return gson.fromJson(serverResponse.errorBody().charStream(), clazz);
				}
				return serverResponse.body();
			}
		});
	}
}
