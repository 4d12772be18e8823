package com.melvevio.localeconomies.app.common.presenter;

import android.content.SharedPreferences;

import com.melvevio.localeconomies.app.common.presenter.v1.UiState;
import com.melvevio.localeconomies.app.common.presenter.v2.State;
import com.melvevio.localeconomies.app.injection.qualifiers.PresenterStateCachePreferences;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * This class is responsible for persisting and recovering captured pieces of the presenter's UI state,
 * so that after changes such as configuration changes, presenters can 'recover' the state that
 * the screens are going through.
 */
@Singleton
public class PresentersStateCache {
    /* SHARED PREFS FILE KEY */
    public final static String FILE_NAME = "presenter_ui_state_cache";

    private final static Gson GSON = new GsonBuilder().create();

    /* PRESENTERS SHARED PREFERENCES */
    private SharedPreferences prefs;

    /**
     * One editor is taken once and reused. Each write calls apply(), which updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    private SharedPreferences.Editor editor;

    /**
     * Memory cache container for the ui state objects
     *
     * @see #persistUiState(String key, Object uiState)
     * @see #readUIState(String key)
     */
    private HashMap<String, Object> mMemCahce;

    /**
     * The memory map starts empty for every instance, so only states written to preferences
     * outlive this object.
     */
    @Inject
    PresentersStateCache(@PresenterStateCachePreferences SharedPreferences prefs) {
        this.prefs = prefs;
        editor = prefs.edit();
        mMemCahce = new HashMap<>();
    }

    /**
     * Save a presenter's {@link com.melvevio.localeconomies.app.common.presenter.v3.UIState}
     * NOTE: The persistence is done only in memory.
     *
     * @param key     presenter's tag name.
     * @param uiState UI state to keep in memory
     */
    public void persistUiState(String key, Object uiState) {
        // The overload is chosen by the argument's static type at compile time. Only states typed
        // as neither UiState nor State land here, and they live only as long as this instance.
        mMemCahce.put(key, uiState);
    }

    /**
     * This reads the memory map only, so states written to preferences by the other overloads are
     * not returned here.
     */
    public Object readUIState(String key) {
        return mMemCahce.get(key);
    }

    /**
     * Write on UiState's {@link com.melvevio.localeconomies.app.common.presenter.v1.UiState} into shared preferences
     *
     * @param key        presenter's tag name.
     * @param uiState UiState to persist into SP
     */
    public void persistUiState(String key, UiState uiState) {
        String presenterStateJson = GSON.toJson(uiState);
        editor.putString(key, presenterStateJson).apply();
    }


    /**
     * Retrieve a presenter's UI state saved in shared preferences.
     *
     * @param key presenter's tag name.
     * @return object previously stored in this presenter name.
     */
    public <T> T readUiState(String key, Type type) {
        // A missing key yields null, and Gson returns null for null input, so a miss returns null.
        String presenterStateJson = prefs.getString(key, null);
        return GSON.fromJson(presenterStateJson, type);
    }

    /**
     * Clear the UI state saved for a specific presenter key.
     *
     * @param key presenter's tag name to identify which cached UI state to remove.
     */
    public void clearUiState(String key) {
        // Both stores are cleared, since either overload may have written this key.
        editor.remove(key).apply();

        if (mMemCahce.containsKey(key)) {
            mMemCahce.remove(key);
        }
    }

    /**
     * Clear all of the cached UI state data from all presenters.
     */
    public void clearAllPresentersUiState() {
        // This removes every key in this preferences file, whichever presenter wrote it.
        editor.clear().apply();
        mMemCahce.clear();
    }

    /**
     * State is an interface, so Gson writes the runtime object's fields. Reading it back needs the
     * concrete class passed to readUiState.
     */
    public void persistUiState(String key, State uiState) {
        String presenterStateJson = GSON.toJson(uiState);
        editor.putString(key, presenterStateJson).apply();
    }
}
