/*
 * Presenter-backed fragment whose actions and states are typed by enums, wrapped in Action and
 * State. Its lifecycle follows the same path: the presenter is created with the view, bound and
 * replayed on resume, unbound on pause, and its state is cleared when the view goes. The
 * difference is keepAlive: a presenter that reports true survives view recreation, so the fragment
 * resumes with the same presenter object. displayState here only logs the state as JSON.
 */
package com.melvevio.localeconomies.app.common.fragment.v2;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment;
import com.melvevio.localeconomies.app.common.presenter.v2.Action;
import com.melvevio.localeconomies.app.common.presenter.v2.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v2.MvpView;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.common.utils.GsonFactory;
import com.google.gson.Gson;

public abstract class MvpFragment<PA extends Enum, US extends Enum> extends
                                                                 BaseFragment
    implements MvpView<US> {

  private BasePresenter<PA, US> mBasePresenter;

  public abstract BasePresenter<PA, US> createNewPresenter();

  private Gson mGson = GsonFactory.getLoggingGson();

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Example: on the first view the presenter is null, so one is created. If the view is rebuilt
    // with keepAlive true, the existing presenter is reused; with keepAlive false, a new one
    // replaces it.
    if(mBasePresenter==null || !mBasePresenter.keepAlive()) {
      mBasePresenter = createNewPresenter();
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Binding first lets the presenter push later updates, and replaying the current state shows
    // it immediately on resume.
    mBasePresenter.bindUiCallback(this);
    displayState(mBasePresenter.getUiState());
  }

  @Override
  public void onPause() {
    super.onPause();
    mBasePresenter.unbindUiCallback();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if(mBasePresenter!=null)
      mBasePresenter.persistUiState();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The state is cleared even when the presenter is kept alive; only the reference is preserved
    // for the next onViewCreated.
    mBasePresenter.clearUiState();
    if(mBasePresenter!=null && !mBasePresenter.keepAlive())
      mBasePresenter = null;
  }

  @Override
  public void displayState(State<US> uiState) {
    String strUstate = mGson.toJson(uiState);
    String fragment = getClass().getSimpleName();
    // There is no fallback label here, so every state passed in needs a type.
    String fragmentState = uiState.getType().toString();
    String header = String.format("/////*********************** UiState @ %s - %s ***********************\\\\\\\\\\\n", fragment, fragmentState);
    String footer = String.format("\\\\\\\\\\*********************** UiState @ %s - %s ***********************/////\n", fragment, fragmentState);
    Log.v("MVP", header + strUstate+"\n" +footer);
  }

  public void processAction(Action<PA> action) {
    if(mBasePresenter!=null)
      mBasePresenter.processAction(action);
  }

  /**
   * Public, so subclasses or hosts can save state outside onSaveInstanceState; it does nothing
   * once the presenter has been released.
   */
  public void persistUiState(){
    if(mBasePresenter!=null)
      mBasePresenter.persistUiState();
  }

  protected State<US> getCurrentUiState(){
    return mBasePresenter.getUiState();
  }

}
