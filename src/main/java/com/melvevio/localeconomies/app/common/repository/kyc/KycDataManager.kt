/*
 * Caches the latest KYC server response and derives from it a KYCState object that the app queries
 * synchronously for limits, permissions and personal details. Repository calls pass fresh
 * responses to updateKYCData, which stores them and rebuilds kycState. The community's KYC
 * settings and a remote-config flag also feed that choice, but they are read live on each access.
 * Limit and payment checks delegate to the current kycState, so they change only after the next
 * updateKYCData call.
 */
package com.melvevio.localeconomies.app.common.repository.kyc

import com.melvevio.localeconomies.app.common.appmodel.KYCProcessState
import com.melvevio.localeconomies.app.common.appmodel.KYCUserDataServerModel
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.KYC
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider
import com.melvevio.localeconomies.app.kyc.ApprovedAdvancedKYCState
import com.melvevio.localeconomies.app.kyc.ApprovedBasicKYCState
import com.melvevio.localeconomies.app.kyc.DeniedKYCState
import com.melvevio.localeconomies.app.kyc.ErrorKYCState
import com.melvevio.localeconomies.app.kyc.InactiveKYCState
import com.melvevio.localeconomies.app.kyc.KYCState
import com.melvevio.localeconomies.app.kyc.NoneKYCState
import com.melvevio.localeconomies.app.kyc.PendingKYCState

import java.util.Date

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * Data manager that holds the kyc details in memory to enable synchronous access in the application
 */
@Singleton
class KycDataManager @Inject constructor(
    private val currentUserState: CurrentUserState,
    private val remoteConfigProvider: RemoteConfigProvider
) {

    /**
     * Set only in updateKycState, and the init block below assigns it during construction, so
     * reads never reach an uninitialized lateinit.
     */
    lateinit var kycState: KYCState
        private set

    /**
     * A null argument keeps the stored response but still recomputes kycState, which picks up
     * changed community settings or a changed remote KYC flag.
     */
    fun updateKYCData(kycUserData: KYCUserDataServerModel? = null) {
        kycUserData?.let {
            this.kycUserData = kycUserData
        }
        updateKycState()
    }

    private var kycUserData: KYCUserDataServerModel? = null

    /**
     * Needs both basic and advanced approved, whereas updateKycState treats advanced approval
     * alone as ApprovedAdvancedKYCState.
     */
    val isKycApproved: Boolean
        get() {
            val kycUserData = this.kycUserData ?: return false
            val statusData = kycUserData.statusData ?: return false
            return (statusData.basic.processState == KYCProcessState.APPROVED &&
                    statusData.advanced.processState == KYCProcessState.APPROVED)
        }

    val firstName: String
        get() = kycUserData?.applicantData?.firstName ?: ""

    val lastName: String
        get() = kycUserData?.applicantData?.lastName ?: ""

    val street: String
        get() = kycUserData?.applicantData?.address?.street ?: ""

    val postCode: String
        get() = kycUserData?.applicantData?.address?.postcode ?: ""

    val country: String
        get() = kycUserData?.applicantData?.address?.country ?: ""

    val dateOfBirth: Date?
        get() = kycUserData?.applicantData?.dateOfBirth

    val applicantId: String
        get() = kycUserData?.applicantId ?: ""

    private val validAge = 18

    private val kycSettings: KYC?
        get() = currentUserState.selectedCommunity?.kycSettings()

    /**
     * YEARS.between counts completed years only. Someone whose eighteenth birthday is tomorrow
     * gets 17 and fails; from the birthday itself the result is 18 and passes.
     */
    fun isUserAgeValid(birthDate: LocalDate): Boolean {
        val today = LocalDate.now()
        return ChronoUnit.YEARS.between(birthDate, today) >= validAge
    }

    val topUpLimit: Money?
        get() = kycState.topUpLimit

    val transactionLimit: Money?
        get() = kycState.transactionLimit

    val p2pLimit: Money?
        get() = kycState.p2pLimit

    val learnMoreUrl: String
        get() = kycSettings?.learnMoreUrl ?: ""

    /**
     * False when either status or the community settings are missing. Otherwise true if either
     * stage reached the limit: with a limit of 3, basic attempts of 3 and advanced attempts of 0
     * give true.
     */
    val didExceedAttemptsLimit: Boolean
        get() {
            val basicStatus = kycUserData?.statusData?.basic ?: return false
            val advancedStatus = kycUserData?.statusData?.advanced ?: return false
            val localKycSettings = kycSettings ?: return false

            return basicStatus.attempts >= localKycSettings.attemptsLimit || advancedStatus.attempts >= localKycSettings.attemptsLimit
        }

    /**
     * Without settings, or with KYC inactive, P2P is allowed. When KYC is active it needs
     * p2pEnabled to be true and the state to permit it; a null p2pEnabled counts as false.
     */
    val p2pAllowed: Boolean
        get() {
            kycSettings?.run {
                if (this.active) {
                    return if (this.p2pEnabled == true) kycState.p2pAllowed else false
                }
            }
            return true
        }

    init {
        updateKYCData()
    }

    fun canTopUp(amount: Money, balance: Money): Boolean = kycState.canTopUp(amount, balance)

    fun canPay(amount: Money, total: Money, currency: Currency, accountType: String): Boolean =
        kycState.canSend(amount, total, currency, accountType)

    /**
     * Unlike p2pAllowed, missing settings give false here, and the active flag is not consulted.
     */
    fun isP2PTransactionAllowed(): Boolean {
        val localKycSettings = this.kycSettings ?: return false

        return if (localKycSettings.p2pEnabled == true)
            kycState.p2pAllowed
        else
            false
    }

    /**
     * Names are not checked; only the birth date and a non-empty street, postcode and country are
     * required.
     */
    fun hasKYCUserDetails(): Boolean {
        val applicantData = kycUserData?.applicantData ?: return false

        applicantData.dateOfBirth ?: return false

        val address = applicantData.address ?: return false

        return address.street.isNotEmpty() &&
                address.postcode.isNotEmpty() &&
                address.country.isNotEmpty()
    }

    private val isInactiveKYCState: Boolean
        get() = kycSettings?.active?.not() ?: true || !remoteConfigProvider.getKycEnabled()

    private val didApproveAdvancedKYC: Boolean
        get() = kycUserData?.statusData?.advanced?.processState == KYCProcessState.APPROVED

    private val basicKYCProcessState: KYCProcessState?
        get() = kycUserData?.statusData?.basic?.processState


    private fun updateKycState() {
        // Order matters: inactive wins over any server status, and advanced approval wins over the
        // basic state. Otherwise the basic process state picks the class, with a missing status
        // treated as NONE.
        kycState = when {
            isInactiveKYCState -> InactiveKYCState(currentUserState)
            didApproveAdvancedKYC -> ApprovedAdvancedKYCState(currentUserState)
            else -> when (basicKYCProcessState) {
                KYCProcessState.APPROVED -> ApprovedBasicKYCState(currentUserState)
                KYCProcessState.DENIED -> DeniedKYCState(currentUserState)
                KYCProcessState.PENDING -> PendingKYCState(currentUserState)
                KYCProcessState.ERROR -> ErrorKYCState(currentUserState)
                KYCProcessState.NONE, null -> NoneKYCState(currentUserState)
            }
        }
    }
}
