/*
 * Supplies the KYCRequiredType from the fragment's arguments. The non-null cast throws when the
 * argument is missing or of another type.
 */
package com.melvevio.localeconomies.app.kyc.requiredDialog

import dagger.Module
import dagger.Provides

@Module
class KYCRequiredFragmentModule
{
    @Provides
    fun provideRequiredType(fragment: KYCRequiredFragment): KYCRequiredType = fragment.arguments?.getSerializable(KYCRequiredFragment.argsKycRequiredType) as KYCRequiredType
}
