/*
 * Two body-less POST endpoints, each emitting the server's KYCUserDataServerModel once through a
 * Single. Nothing is sent until subscription.
 */
package com.melvevio.localeconomies.app.common.network.services;

import com.melvevio.localeconomies.app.common.appmodel.KYCUserDataServerModel;

import io.reactivex.Single;

import retrofit2.http.POST;

public interface KYCRxService {

	@POST("/api/kyc/createApplicant")
	Single<KYCUserDataServerModel> createApplicant();

	@POST("/api/kyc/startCheck")
	Single<KYCUserDataServerModel> startCheck();
}
