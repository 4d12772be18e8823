/*
 * Wraps another Rx call adapter so that errors from the Single, Observable or Completable it
 * produces are re-emitted as ColuException. adapt delegates to the wrapped adapter, then attaches
 * onErrorResumeNext, which converts each error through asColuException. An HTTP error first tries
 * the transformer on its error body and falls back to a generic message from GeneralErrorsMapper.
 * Any other adapted type is returned without error mapping.
 */
package com.melvevio.localeconomies.app.common.network.calladapterfactories

import com.melvevio.localeconomies.app.common.exception.ColuException
import com.melvevio.localeconomies.app.common.network.error.mappers.GeneralErrorsMapper
import com.melvevio.localeconomies.app.common.network.error.mappers.GeneralErrorsMapper.Companion.GENERAL_ERROR
import com.melvevio.localeconomies.app.common.network.error.mappers.GeneralErrorsMapper.Companion.NETWORK_ERROR
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.HttpException
import java.io.IOException
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
class ColuRxCallAdapter<R>(
    private val exceptionsTransformer: ColuExceptionsTransformer,
    private val generalErrorsMapper: GeneralErrorsMapper,
    private val wrappedCallAdapter: CallAdapter<R, *>
) : CallAdapter<R, Any> {


    override fun responseType(): Type {
        return wrappedCallAdapter.responseType()
    }


    override fun adapt(call: Call<R>): Any {
        // The concrete type depends on the wrapped adapter; only the three Rx types checked below
        // get their errors converted.
        var types = wrappedCallAdapter.adapt(call) as Any

        if (types is Single<*>) {
            types = (types as Single<Any>).onErrorResumeNext { throwable: Throwable? ->
                Single.error<Any>(
                    asColuException(
                        throwable!!
                    )
                )
            }
        } else if (types is Observable<*>) {
            types = (types as Observable<Any>).onErrorResumeNext { throwable: Throwable? ->
                Observable.error<Any>(
                    asColuException(
                        throwable!!
                    )
                )
            }
        } else if (types is Completable) {
            types = (types as Completable).onErrorResumeNext { throwable: Throwable? ->
                Completable.error(
                    asColuException(
                        throwable!!
                    )
                )
            }
        }

        return types
    }

    /**
     * Checks run in this order: an HttpException whose body the transformer maps wins; any other
     * HttpException gets the GENERAL_ERROR text; an IOException goes to fromIOException with the
     * NETWORK_ERROR text; anything else gets the GENERAL_ERROR text.
     */
    private fun asColuException(throwable: Throwable): ColuException {
        if (throwable is HttpException) {
            val response = throwable.response()
            if (response?.errorBody() != null) {

                val responseBody = response.errorBody()


                // A failure while reading the body is treated like a null result, so the generic
                // fallback below applies.
                val transformedException = try {
                    exceptionsTransformer.fromErrorResponseBody(throwable, responseBody!!)
                } catch (e: IOException) {
                    null
                }
                if (transformedException != null) return transformedException
            }
            return ColuException(
                throwable, generalErrorsMapper.map(
                    GENERAL_ERROR
                )
            )
        }
        return if (throwable is IOException) {
            exceptionsTransformer.fromIOException(
                throwable,
                generalErrorsMapper.map(NETWORK_ERROR)
            )
        } else ColuException(
            throwable,
            generalErrorsMapper.map(GENERAL_ERROR)
        )
    }


}
