package com.melvevio.localeconomies.app.common.presenter.v3;

import android.util.Log;

import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.utils.GsonFactory;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

/**
 * Base class representing a presenter (P in MVP) responsible for connecting the data layer and the UI layer of the
 * application.
 * <p/>
 * It speaks a common language with the UI while getting the actions from the UI triggered by the user interaction with the screen
 * Connects to the data repositories and 'translates' those model entities to a 'readable' language states for the UI
 * <p/>
 * UI can be the same screen via. different Android views (V through the MVP asymmetric style) - mMvpView will hold a reference to the UI callbacks.
 * Extend this class and override {@link #generateInitialUiState()} to create your own BasePresenter for a specific feature / screen of the
 * application.
 *
 * @param <PA> The Actions that the presenter will receive.
 * @param <US> A class for wrapping the UI state that will be displayed so any view that wants to retrieve data
 *             or updates on the Action requests from the user can read it through this state.
 */
public abstract class BasePresenter<PA, US> {

    /**
     * Null until init runs and again after clearUiState; getUiState throws while it is null.
     */
    private US mUiState;
    /**
     * The implementation providing the presenter with the UI actions,
     * will be hold by a weakreference in order to avoid a memory leak between
     * fragment and mvp view.
     */
    private WeakReference<MvpView<US>> mMvpView;

    // UI CALLBACKS
    private final String PRESENTER_KEY = getClass().getSimpleName();

    private Gson mGson = GsonFactory.getLoggingGson();

    private PresentersStateCache mPresentersStateCache;

    public BasePresenter(PresentersStateCache presentersStateCache) {
        mPresentersStateCache = presentersStateCache;
    }

    /**
     * Sets up the UI state of the presenter.
     *
     * @param keepState restore the cached UI state instead of starting from the initial one
     */
    public final void init(boolean keepState) {
        // On a memory miss, keepState also falls back to the initial state, so mUiState is set
        // either way.
        mUiState = keepState ? restoreUiState() : generateInitialUiState();
    }

    /**
     * Fails fast instead of returning null before init or after clearUiState.
     */
    public final US getUiState() {
        if (mUiState == null) {
            throw new IllegalStateException("The presenter is not ready! Did you call init() before requesting a UiState?");
        }
        return mUiState;
    }

    /**
     * Bind the state display instance passed in by the UI implementation (Activities / Fragment)
     */
    public final void bind(MvpView<US> MvpView) {
        // The weak reference keeps the presenter from holding the view alive. Binding does not
        // push the current state.
        mMvpView = new WeakReference<>(MvpView);

    }

    public final void unbind() {
        if (mMvpView != null) {
            // Clearing and dropping the reference makes isViewAttached false at once. onViewUnbind
            // runs even if no view was bound.
            mMvpView.clear();
            mMvpView = null;
        }
        onViewUnbind();

    }

    /**
     * Called when {@link MvpView} is unbind
     */
    protected void onViewUnbind() {
    }

    /**
     * Method called in the {@link #processAction(Object)} method when a operation / check has finished with the passed state parameter
     * containing the information that will be displayed in the UI.
     *
     * @param updatedUiState The UiState that will be displayed when this triggers the callback of the method through any registered callback.
     */
    protected final void displayState(US updatedUiState) {

        mUiState = updatedUiState;
        // If the view is unbound or collected, the callback is skipped and the state is only kept
        // in mUiState.
        if (mMvpView != null && mMvpView.get() != null) {
            mMvpView.get().displayState(mUiState);
        } // else There is no view attached right now so state will be cached.

    }

    /**
     * This method defines a generic action handler to handle the actions triggered by the user interacting with
     * the screen implementation.
     *
     * @param action
     */
    public void processAction(PA action) {
        String interactionJson = mGson.toJson(action); // Will log the action so the app logs can be filtered by the user interactions.
        Log.v("MVP", String.format("/////*********************** Action @ %s - %s ***********************\\\\\\\\\\\n", getClass().getSimpleName(), action.toString()) +
                interactionJson +
                '\n' +
                String.format("\\\\\\\\\\*********************** Action @ %s - %s ***********************/////\n", getClass().getSimpleName(), action.toString())
        );
    }


    /**
     * Keep the current UiState of the presenter in the memory cache, if there is one.
     */
    public void persistUiState() {
        // Cache the UI state so we can re-create all of the state of the presenter once the UI is attached again.

        if (mUiState != null) {

            // US has no bound and erases to Object, so this resolves to the memory-only overload.
            // The state never reaches preferences.
            mPresentersStateCache.persistUiState(PRESENTER_KEY, mUiState);
        }


    }

    private US restoreUiState() {

        // Reads the memory map only; a state written to preferences under the same key is not
        // seen.
        Object cachedState = mPresentersStateCache.readUIState(PRESENTER_KEY);

        if (cachedState == null) {
            cachedState = generateInitialUiState();
        }

        // Unchecked cast. Because the key is the class simple name, the cached object is assumed
        // to come from a presenter of the same name.
        return (US) cachedState;
    }

    /**
     * Clear the UI State cached for this presenter.
     */
    public void clearUiState() {
        // Removes the memory entry and any preference entry under this key. getUiState throws
        // until init or displayState sets a state again.
        mPresentersStateCache.clearUiState(PRESENTER_KEY);
        mUiState = null;
    }

    /**
     * Generates a state with the data that represents the initial / clean state to be displayed.
     *
     * @return A state with the data that represents the initial / clean state to be displayed.
     */
    protected abstract US generateInitialUiState();


    /**
     * Simple method to know if the presenter has the 'view' attached.
     *
     * @return True just if the Passive View (V in the MVP) is attached and the instance is not null.
     */
    public boolean isViewAttached() {
        // Also false once the collector has cleared the weak reference.
        return mMvpView != null && mMvpView.get() != null;
    }

}
