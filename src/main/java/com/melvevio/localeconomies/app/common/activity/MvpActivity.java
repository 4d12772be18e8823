/*
 * Ties a presenter to the activity lifecycle. onCreate builds the presenter through
 * createNewPresenter and initialises it with whether saved state exists. onResume binds the view,
 * and onStop unbinds it. onSaveInstanceState persists the UI state and onDestroy clears it.
 * Actions flow in through processAction, and UI state flows out through displayState, which in
 * this class only logs the state as JSON. onResume, onStop, onDestroy and getUiState dereference
 * the presenter without a null check, so onCreate must have run first.
 */
package com.melvevio.localeconomies.app.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.CallSuper;

import com.melvevio.localeconomies.app.common.presenter.v3.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v3.MvpView;
import com.melvevio.localeconomies.app.common.utils.GsonFactory;
import com.google.gson.Gson;

public abstract class MvpActivity<PA, US> extends BaseActivity implements MvpView<US> {

  private Gson mGson;
  private BasePresenter<PA, US> mBasePresenter;

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The presenter receives only a flag: a first launch passes false, while recreation from a
    // saved Bundle passes true.
    initPresenter(savedInstanceState != null);
  }

  @CallSuper
  @Override
  protected void onNewIntent(Intent newIntent) {
    super.onNewIntent(newIntent);

    // Set before initPresenter so that anything reading getIntent() while the presenter is created
    // sees the new intent rather than the original.
    setIntent(newIntent);

    // Re-create the presenter for the new intent and show its state.
    initPresenter(false);
    // The presenter is always initialised with false here, whatever state was saved, and the state
    // is shown at once because onResume displays it only on first init.
    displayState(mBasePresenter.getUiState());
  }

  @SuppressWarnings("unchecked")
  private void initPresenter(boolean hasSavedState) {

    // The Gson must exist before any displayState call, because displayState serialises with it
    // unconditionally.
    mGson = GsonFactory.getLoggingGson();

    mBasePresenter = createNewPresenter();
    mBasePresenter.init(hasSavedState);
  }

  @Override
  protected void onResume(boolean firstInit) {
    super.onResume(firstInit);
    mBasePresenter.bind(this);

    registerRequestPermissionsResultCallback(this);

    // Later resumes only rebind; the state is not redisplayed.
    if (firstInit) {
      displayState(mBasePresenter.getUiState());
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Paired with the registration in onResume, so permission results reach this view only while
    // it is resumed.
    unregisterRequestPermissionsResultCallback(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    mBasePresenter.unbind();
  }

  @CallSuper
  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // This is the only lifecycle callback that guards against a missing presenter; without one,
    // persisting is skipped.
    if (mBasePresenter != null) {
      mBasePresenter.persistUiState();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    mBasePresenter.clearUiState();
  }

  public abstract BasePresenter<PA, US> createNewPresenter();

  /**
   * With no presenter, the action is silently dropped.
   */
  public void processAction(PA action) {
    if (mBasePresenter != null) {
      mBasePresenter.processAction(action);
    }
  }

  @Override
  public void displayState(US uiState) {
    String jsonOutput = mGson.toJson(uiState);

    final String uiStateTitle = String.format(
        "/////*********************** UiState @ %s - %s ***********************\\\\\\\\\\\n",
        getClass().getSimpleName(),
        uiState.toString()
    );

    final String uiStateEnd = String.format(
        "\\\\\\\\\\*********************** UiState @ %s - %s ***********************/////\n",
        getClass().getSimpleName(),
        uiState.toString()
    );
    String massiveLog = uiStateTitle
        + jsonOutput + "\n"
        + uiStateEnd;
    Log.v("MVP", massiveLog);
  }

  public US getUiState() {
    return mBasePresenter.getUiState();
  }
}
