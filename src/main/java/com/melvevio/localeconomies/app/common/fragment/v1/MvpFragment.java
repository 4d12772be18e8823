/*
 * Base fragment that ties a view to a presenter for the lifetime of that view. The presenter is
 * created in onViewCreated, bound to this fragment while it is resumed, and released in
 * onDestroyView. On resume, the presenter's current state is pushed through displayState, which
 * subclasses extend to render the state. The base version of displayState serializes the state to
 * JSON and logs it. User input reaches the presenter through processAction. Only processAction and
 * onSaveInstanceState tolerate a missing presenter; the other lifecycle methods expect
 * onViewCreated to have run first.
 */
package com.melvevio.localeconomies.app.common.fragment.v1;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.melvevio.localeconomies.app.common.eventtracking.EventTracker;
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.LogEventFactory;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment;
import com.melvevio.localeconomies.app.common.presenter.v1.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v1.PresenterAction;
import com.melvevio.localeconomies.app.common.presenter.v1.UiState;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class MvpFragment<PA extends PresenterAction, US extends UiState> extends
                                                                                 BaseFragment
    implements BasePresenter.MvpView<US> {

  /**
   * Null before onViewCreated and again after onDestroyView.
   */
  private BasePresenter<PA, US> mBasePresenter;

  /**
   * Called on every onViewCreated, so each new view gets a fresh presenter instead of reusing the
   * previous one.
   */
  public abstract BasePresenter<PA, US> createNewPresenter();

  /**
   * Pretty printing makes the JSON multi-line, and it is used only for the log output in
   * displayState.
   */
  private Gson mGson = new GsonBuilder().setPrettyPrinting().create();

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    mBasePresenter = createNewPresenter();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Binding first lets the presenter push later updates, and replaying the current state lets a
    // resumed view show that state without waiting for a change.
    mBasePresenter.bindUiCallback(this);
    displayState(mBasePresenter.getUiState());
  }

  @Override
  public void onPause() {
    super.onPause();
    // After unbinding, the presenter has no callback to deliver states to while the fragment is
    // paused.
    mBasePresenter.unbindUiCallback();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Guarded because the presenter is null outside the view's lifetime.
    if(mBasePresenter!=null)
      mBasePresenter.persistUiState();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // The state is cleared before the reference is dropped, so the next view starts from a new
    // presenter's state.
    mBasePresenter.clearUiState();
    mBasePresenter = null;
  }

  @Override
  public void displayState(US uiState) {
    String strUstate = mGson.toJson(uiState);
    String fragment = getClass().getSimpleName();
    // Fallback label for states without a type, so the log header still has text.
    String fragmentState = "State .getType() = null";
    if(uiState.getType()!=null)
      fragmentState = uiState.getType().toString();
    // Only a fragment whose simple class name is OnBoardingFragment also sends its state to event
    // tracking; all others only log.
    if(fragment!=null && fragment.equals("OnBoardingFragment")){
      EventTracker.track(LogEventFactory.newStateLog(fragment, fragmentState, strUstate));
    }
    // The header and footer bracket the JSON with class name and state type, for example "UiState
    // @ LoginFragment - LOADING".
    String header = String.format("/////*********************** UiState @ %s - %s ***********************\\\\\\\\\\\n", fragment, fragmentState);
    String footer = String.format("\\\\\\\\\\*********************** UiState @ %s - %s ***********************/////\n", fragment, fragmentState);
    Log.v("MVP", header + strUstate+"\n" +footer);
  }

  public void processAction(PA action) {
    if(mBasePresenter!=null)
      mBasePresenter.processAction(action);
  }

  protected BasePresenter<PA, US> getPresenter(){
    return mBasePresenter;
  }

  protected US getCurrentUiState(){
    return mBasePresenter.getUiState();
  }

}
