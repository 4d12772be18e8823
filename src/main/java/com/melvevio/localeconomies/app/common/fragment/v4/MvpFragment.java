/*
 * Keeps one presenter per fragment view, forwards UI actions to it, and redraws when the presenter
 * reports a change. The presenter is created in onViewCreated only when none is held, bound in
 * onResume, unbound in onPause and dropped in onDestroyView, so each new view gets a new
 * presenter. notifyChange reads the current state and a pending dialog route and navigation route.
 * The state is shown only when its toString differs from the last one shown, while routes are
 * handled on every call. displayState here only logs the state as JSON.
 */
package com.melvevio.localeconomies.app.common.fragment.v4;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.melvevio.localeconomies.app.common.dialog.DialogRoute;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v4.MvpView;
import com.melvevio.localeconomies.app.common.utils.GsonFactory;
import com.melvevio.localeconomies.app.deeplink.Route;
import com.google.gson.Gson;

public abstract class MvpFragment<PA, US> extends BaseFragment implements MvpView<US> {

    /**
     * Null before onViewCreated and after onDestroyView; onResume and onPause use it without a
     * null check, so they depend on the fragment's view lifecycle order.
     */
    private BasePresenter<PA, US> mBasePresenter;

    private Gson mGson;

    /**
     * toString of the last state shown, used as the change key in notifyChange; the empty string
     * means nothing has been shown for the current presenter.
     */
    private String mLatestUiStateHash = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, which runs before onViewCreated, so the Gson is ready before a
        // presenter exists to deliver a state.
        mGson = GsonFactory.getLoggingGson();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resetting the key with each new presenter makes its first state display even if its text
        // matches the last state from the previous presenter.
        if (mBasePresenter == null) {
            mLatestUiStateHash = "";
            mBasePresenter = createNewPresenter();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mBasePresenter.bind(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBasePresenter.unbind();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBasePresenter != null) {
            mBasePresenter = null;
        }
    }

    public abstract BasePresenter<PA, US> createNewPresenter();


    /**
     * Actions sent while no presenter is held, before onViewCreated or after onDestroyView, are
     * dropped.
     */
    public void processAction(PA action) {
        if (mBasePresenter != null) {
            mBasePresenter.processAction(action);
        }
    }

    @Override
    public void displayState(US uiState) {
        String logUiData = mGson.toJson(uiState);
        String className = getClass().getSimpleName();
        // The same toString value labels the log block and serves as the change key in
        // notifyChange.
        String uiStateHashString = uiState.toString();

        String logString = String.format("/////*********************** UiState @ %s - %s ***********************\\\\\\\\\\\n",
                className,
                uiStateHashString)
                + logUiData
                + "\n"
                + String.format("\\\\\\\\\\*********************** UiState @ %s - %s ***********************/////\n",
                className,
                uiStateHashString);
        Log.v("MVP", logString);
    }

    @Override
    public void notifyChange() {
        US uiState = mBasePresenter.getUiState();
        DialogRoute dialogRoute = mBasePresenter.popPendingDialogRoute();
        Route    route = mBasePresenter.popPendingRoute();
        // Change detection compares text: a state whose toString lists the same values as last
        // time is skipped, while a state without its own toString prints an identity hash, so each
        // new instance redraws.
        if (uiState != null && !uiState.toString().equals(mLatestUiStateHash)) {
            displayState(uiState);
            mLatestUiStateHash = uiState.toString();
        }
        // Always process actions, even if state hasn't changed.
        if (dialogRoute != null) {
            displayDialog(dialogRoute);
        }
        if (route != null) {
            navigate(route);
        }
    }

}
