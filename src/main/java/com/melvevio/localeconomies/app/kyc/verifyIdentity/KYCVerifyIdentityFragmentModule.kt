/*
 * Dagger module that builds the identity verification presenter for the fragment scope. It reads
 * the flow type from the fragment's arguments, which the host activity fills from its launch
 * intent.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity

import android.content.Context

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepository
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.melvevio.localeconomies.app.injection.scopes.KYCVerifyIdentityFragmentScope

import dagger.Module
import dagger.Provides

@Module
class KYCVerifyIdentityFragmentModule {

    @KYCVerifyIdentityFragmentScope
    @Provides
    fun providePresenter(kycVerifyIdentityFragment: KYCVerifyIdentityFragment,
                         currentUserState: CurrentUserState,
                         @AppContext context: Context,
                         kycRepository: KycRepository,
                         kycDataManager: KycDataManager) : KYCVerifyIdentityPresenter {

        // The arguments must hold a KycFlowType under flowTypeKey; a missing bundle or key leaves
        // null, and the cast to a non-null type throws.
        val kycFlowType: KycFlowType = kycVerifyIdentityFragment.arguments?.getSerializable(KYCVerifyIdentityActivity.flowTypeKey) as KycFlowType
        // Uses the fragment's context when it is attached, or otherwise the injected application
        // context.
        return KYCVerifyIdentityPresenter(kycVerifyIdentityFragment.context ?: context, kycRepository, kycDataManager, currentUserState ,kycFlowType)
    }
}
