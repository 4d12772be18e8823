/*
 * Loads KYC information and turns the outcome into KYCFlowUiState values for KYCFlowActivity.
 * Initialize and TryAgain both run startLoading. It subscribes to the repository request and
 * reports Loading, then Error on failure. On completion it picks the next screen from the state
 * held in KycDataManager.
 */
package com.melvevio.localeconomies.app.kyc.flowRapper

import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepository
import com.melvevio.localeconomies.app.kyc.NoneKYCState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class KYCFlowPresenter @Inject constructor(
    private val kycRepository: KycRepository,
    private val kycDataManager: KycDataManager
) : BasePresenter<KYCFlowAction, KYCFlowUiState>() {

    init {
        generateInitialUiState()
    }

    /**
     * Starts at Initialize, which the activity ignores until an action arrives.
     */
    override fun generateInitialUiState() {
        setUIState(KYCFlowUiState(KYCFlowUiState.State.Initialize))
    }


    override fun processAction(action: KYCFlowAction?) {
        super.processAction(action)

        when (action) {
            KYCFlowAction.Initialize -> {
                startLoading()
            }
            KYCFlowAction.TryAgain -> {
                startLoading()
            }
            null -> Unit
        }
    }

    private fun startLoading() {
        // The request runs on the io scheduler and its results are delivered on the Android main
        // thread, so the state changes in the callbacks happen on the main thread.
        val requestKYCObservable = kycRepository
            .requestKycInformation()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // Registering the subscription lets the presenter dispose of it with its others;
                // each TryAgain adds a new one and switches back to Loading.
                addToDisposeBag(it)
                setUIState(KYCFlowUiState(KYCFlowUiState.State.Loading))
            }

        // On error the state becomes Error. Completion carries no value, so the next screen comes
        // from kycDataManager.kycState: NoneKYCState leads to ShowUserDetails, and any other state
        // leads to ShowKYCStatus.
        requestKYCObservable.subscribeBy(onError = {
            setUIState(KYCFlowUiState(KYCFlowUiState.State.Error))
        }, onComplete = {
            if (kycDataManager.kycState is NoneKYCState){
                setUIState(KYCFlowUiState(KYCFlowUiState.State.ShowUserDetails))
            } else {
                setUIState(KYCFlowUiState(KYCFlowUiState.State.ShowKYCStatus))
            }
        })
    }
}
