/*
 * Binds a presenter to the activity lifecycle. The presenter is created in onCreate, bound on
 * resume and unbound on stop. The presenter signals changes through notifyChange, which pulls the
 * current state and any pending dialog route or route. It redisplays the state only when its text
 * differs from the last one shown, then opens the dialog and navigates. No state is persisted or
 * cleared here, and a new intent only replaces getIntent() without rebuilding the presenter.
 */
package com.melvevio.localeconomies.app.common.activity.mvp.v4;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.CallSuper;

import com.melvevio.localeconomies.app.common.activity.BaseActivity;
import com.melvevio.localeconomies.app.common.dialog.DialogRoute;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v4.MvpView;
import com.melvevio.localeconomies.app.common.utils.GsonFactory;
import com.melvevio.localeconomies.app.deeplink.Route;
import com.google.gson.Gson;

public abstract class MvpActivity<PA, US> extends BaseActivity implements MvpView<US> {

  private Gson mGson;
  private BasePresenter<PA, US> mBasePresenter;

  /**
   * Holds the toString of the last displayed state; despite the name, the comparison uses that
   * full string, not a hash code.
   */
  private String mLatestUiStateHash = "";

  /**
   * BaseActivity is extended raw here, which erases its generic view lookup for every subclass;
   * redeclared so that subclasses keep the typed form.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T findViewById(int id) {
    // The cast is unchecked, so asking for the wrong view type fails with a ClassCastException
    // where the result is assigned.
    return (T) super.findViewById(id);
  }

  @CallSuper
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initPresenter();
  }

  @CallSuper
  @Override
  protected void onNewIntent(Intent newIntent) {
    super.onNewIntent(newIntent);

    setIntent(newIntent);
  }

  @SuppressWarnings("unchecked")
  private void initPresenter() {
    mGson = GsonFactory.getLoggingGson();
    // The Gson is fetched before the presenter exists, so displayState can serialise from its
    // first call; the presenter gets no saved-state flag.
    mBasePresenter = createNewPresenter();
  }

  @Override
  protected void onResume(boolean firstInit) {
    super.onResume(firstInit);
    mBasePresenter.bind(this);
    // Registered on every resume and removed on pause, so permission results are delivered only
    // while resumed.
    registerRequestPermissionsResultCallback(this);
  }

  @Override
  protected void onPause() {
    super.onPause();
    unregisterRequestPermissionsResultCallback(this);
  }

  @Override
  protected void onStop() {
    super.onStop();
    // The view stays bound while paused but still visible, and loses the binding only once
    // stopped.
    mBasePresenter.unbind();
  }

  public abstract BasePresenter<PA, US> createNewPresenter();

  public void processAction(PA action) {
    if (mBasePresenter != null) {
      mBasePresenter.processAction(action);
    }
  }

  @Override
  public void displayState(US uiState) {
    // uiState must be non-null, since toString is called on it.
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

  @Override
  public void notifyChange() {
    // Both routes are popped on every call, before the state comparison, so each is delivered once
    // even when the state text is unchanged.
    US uiState = mBasePresenter.getUiState();
    DialogRoute dialogRoute = mBasePresenter.popPendingDialogRoute();
    Route route = mBasePresenter.popPendingRoute();

    // States with equal toString count as unchanged: if the previous state printed "A" and the new
    // one also prints "A", displayState is skipped even if the fields differ.
    if (!uiState.toString().equals(mLatestUiStateHash)) {
      displayState(uiState);
      mLatestUiStateHash = uiState.toString();
    }

    // The order is state first, then dialog, then navigation.
    if (dialogRoute != null) {
      displayDialog(dialogRoute);
    }

    if (route != null) {
      navigate(route);
    }
  }
}
