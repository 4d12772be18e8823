/*
 * Retrofit Callback base that funnels outcomes into two abstract hooks: a response outside the 2xx
 * range goes to onResponseFailure with a ColuException, a transport failure goes there with a null
 * response, and only a successful response reaches onResponseSuccess.
 */
package com.melvevio.localeconomies.app.common.network;

import com.melvevio.localeconomies.app.common.exception.ColuException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class ColuCallback<T> implements Callback<T> {

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        if (!response.isSuccessful()) {
            onResponseFailure(call, response, new ColuException("Response returned as unsuccessful but not as failure"));
        } else {
            onResponseSuccess(call, response);
        }
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        onResponseFailure(call, null, t);
    }

    public abstract void onResponseFailure(Call<T> call, Response<T> response, Throwable throwable);

    public abstract void onResponseSuccess(Call<T> call, Response<T> response);
}
