package com.melvevio.localeconomies.app.common.presenter.v2;

import android.util.Log;

import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.utils.GsonFactory;
import com.google.gson.Gson;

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
public abstract class BasePresenter<PA extends Enum, US extends Enum> {

    /**
     * Reference to the UI state
     */
    protected State<US> uiState;

    /**
     * The implementation providing the presenter with the UI actions
     */
    private MvpView<US> mMvpView;

    // UI CALLBACKS
    private Class clazzOfUiState;
    /**
     * Cache key. Presenter classes with the same simple name share one stored state.
     */
    private final String PRESENTER_KEY = this.getClass().getSimpleName();

    private Gson mGson = GsonFactory.getLoggingGson();

    private PresentersStateCache mPresentersStateCache;

    public BasePresenter(PresentersStateCache presentersStateCache) {
        mPresentersStateCache = presentersStateCache;
    }

    /**
     * Bind the state display instance passed in by the UI implementation (Activities / Fragment)
     *
     * @param uiCallback
     */
    public final void bindUiCallback(MvpView<US> uiCallback) {
        // This is held by a strong reference until unbindUiCallback clears it.
        mMvpView = uiCallback;
        // Once the presenter gets the 'view' attached we restore what we still hold in the UI state
        // (in a fist pass it should be a default state object with nothing to display).
        restoreUiState();
    }

    /**
     * Saves only when a view was bound. The reference is cleared afterwards, so hasView becomes false.
     */
    public final void unbindUiCallback() {
        if (hasView()) {
            persistUiState();
        }
        mMvpView = null;

    }

    /**
     * Method called in the {@link #processAction(Action)} method when a operation / check has finished with the passed {@link State} parameter
     * containing the information that will be displayed in the UI.
     *
     * @param updatedUiState The UiState that will be displayed when this triggers the callback of the method through any registered callback.
     */
    protected final void displayState(State<US> updatedUiState) {
        // Every new state is written to preferences before it reaches the view, so the stored copy
        // matches what was last shown.
        uiState = updatedUiState;

        // Persist every new state.
        persistUiState();

        // With no view, the state is only stored. The next bind reads it back through
        // restoreUiState.
        if (mMvpView != null) {
            mMvpView.displayState(uiState);
        } // else There is no view attached right now so state will be cached.

    }

    /**
     * This method defines a generic action handler to handle the actions triggered by the user interacting with
     * the screen implementation.
     *
     * @param action
     */
    public void processAction(Action<PA> action) {
        String interactionJson = mGson.toJson(action); // Will log the action so the app logs can be filtered by the user interactions.
        Log.v("MVP", String.format("/////*********************** Action @ %s - %s ***********************\\\\\\\\\\\n", getClass().getSimpleName(), action.toString()) +
                interactionJson +
                '\n' +
                String.format("\\\\\\\\\\*********************** Action @ %s - %s ***********************/////\n", getClass().getSimpleName(), action.toString())
        );
    }


    /**
     * Persist the current UiState of the presenter into the state cache, if there is one.
     */
    public void persistUiState() {
        // Cache the UI state so we can re-create all of the state of the presenter once the UI is attached again.

        if (uiState != null) {

            /* This ClazzOfUiState will be used by the next call of {@link #restoreUiState} */

            clazzOfUiState = uiState.getClass();
            // uiState is typed as State, so this goes to the preferences overload and is saved as
            // JSON.
            mPresentersStateCache.persistUiState(PRESENTER_KEY, uiState);
        }

    }

    public void restoreUiState() {

        // clazzOfUiState is set only by persistUiState on this instance. A new presenter therefore
        // starts from generateInitialUiState, even if preferences still hold a state under its
        // key.
        State restoredUiState = null;
        if (clazzOfUiState != null) {
            restoredUiState = mPresentersStateCache.readUiState(PRESENTER_KEY, clazzOfUiState);
        }

        // Generate the UIt State by default if its the first time its been created, or if the cache is missed.
        uiState = (restoredUiState == null) ? generateInitialUiState() : (State<US>) restoredUiState;
    }

    /**
     * Clear the UI State cached for this presenter.
     */
    public void clearUiState() {
        mPresentersStateCache.clearUiState(PRESENTER_KEY);
        // The next restore still reads with the remembered class, finds no key, and falls back to
        // the initial state.
        uiState = null;
    }


    /**
     * Generates an {@link State state} with the data that represents the initial / clean state to be displayed.
     *
     * @return An {@link State state} with the data that represents the initial / clean state to be displayed.
     */
    protected abstract State<US> generateInitialUiState();

    public State<US> getUiState() {
        return uiState;
    }


    /**
     * Simple method to know if the presenter has the 'view' attached.
     *
     * @return True just if the Passive View (V in the MVP) has been bound.
     */
    public boolean hasView() {
        return mMvpView != null;
    }

    /**
     * Whether the presenter should be kept alive.
     *
     * @return false by default
     */
    public boolean keepAlive() {
        // By default the presenter is not kept alive; subclasses override this to return true.
        return false;
    }
}
