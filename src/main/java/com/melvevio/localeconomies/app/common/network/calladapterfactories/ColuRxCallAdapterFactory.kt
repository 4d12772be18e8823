/*
 * Retrofit call adapter factory that lets the standard RxJava2 factory choose an adapter for each
 * return type, then wraps that adapter in ColuRxCallAdapter. The transformer and mapper injected
 * here are shared by every adapter it creates.
 */
package com.melvevio.localeconomies.app.common.network.calladapterfactories

import com.melvevio.localeconomies.app.common.network.error.mappers.GeneralErrorsMapper
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import java.lang.reflect.Type
import javax.inject.Inject

class ColuRxCallAdapterFactory<T : ColuExceptionsTransformer> @Inject constructor(
	private val exceptionTransformer: T,
	private val generalErrorsMapper: GeneralErrorsMapper
) : CallAdapter.Factory() {

	/**
	 * Built on first use and reused for every later get call.
	 */
	private val _original by lazy {
		RxJava2CallAdapterFactory.create()
	}

	@Suppress("UNCHECKED_CAST")
	override fun get(
		returnType: Type,
		annotations: Array<out Annotation>,
		retrofit: Retrofit
	): CallAdapter<*, *> {
		// The delegate still decides the response type; its adapter is wrapped, not replaced.
		val adapter = _original.get(returnType, annotations, retrofit) as
			CallAdapter<Any?, *>

		return ColuRxCallAdapter(
			exceptionTransformer, generalErrorsMapper,
			adapter
		)
	}
}
