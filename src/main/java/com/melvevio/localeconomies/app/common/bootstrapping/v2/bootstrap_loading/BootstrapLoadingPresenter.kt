/*
 * Drives the loading screen from download progress reported by a network interceptor. On
 * Initialize, it subscribes to the interceptor's progress stream on the IO scheduler and delivers
 * each value on the main thread as a LoadingProgressUpdated state. It then emits a texts state
 * built from the injected data, or empty defaults when that data is null. The CompositeDisposable
 * holds the progress subscription, and it is cleared before each new one is added.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading

import android.util.Log
import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkProgressInterceptor
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class BootstrapLoadingPresenter
    @Inject constructor(private val bootstrapLoadingData : BootstrapLoadingData?, private val networkProgressInterceptor: ColuNetworkProgressInterceptor)
    : BasePresenter<BootstrapLoadingAction, BootstrapLoadingUiState>()
{
    private val disposable = CompositeDisposable()

    override fun generateInitialUiState()
    {
        // Null data yields empty strings, which the fragment treats as a signal to use its
        // language defaults.
        bootstrapLoadingData?.let { setUIState(BootstrapLoadingUiState.InitializeViewTexts(it.mainTitle, it.descriptionText)) }
            ?: setUIState(BootstrapLoadingUiState.InitializeViewTexts())
    }

    override fun processAction(action: BootstrapLoadingAction)
    {
        super.processAction(action)

        when (action)
        {
            is BootstrapLoadingAction.Initialize -> {
                subscribeToProgressObserver()
                generateInitialUiState()
            }
        }
    }



    /***********************************************************************************************
     * ASYNC TASKS PERFORMERS
     **********************************************************************************************/
    private fun subscribeToProgressObserver()
    {
        // Clearing first keeps repeated Initialize actions from stacking duplicate progress
        // subscriptions.
        disposable.clear()
        disposable.add(
            networkProgressInterceptor.progressObserver
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { progress->
                        setUIState(BootstrapLoadingUiState.LoadingProgressUpdated(progress))
                    },
                    { error->
                        Log.e("BootstrapLoadingError", "Something went wrong!")
                    })
        )
    }
}
