package com.melvevio.localeconomies.app.common.presenter.v4;

import android.util.Log;

import com.melvevio.localeconomies.app.common.dialog.DialogRoute;
import com.melvevio.localeconomies.app.common.utils.GsonFactory;
import com.melvevio.localeconomies.app.deeplink.Route;
import com.google.gson.Gson;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

/**
 * PA is the action type passed to processAction and US the UI state type. Every state or route
 * change ends in notifyChange, so a bound view is told to refresh.
 */
public abstract class BasePresenter<PA, US> {

    private Gson mGson;
    /**
     * Held weakly so a presenter that outlives its view does not keep the view reachable.
     */
    private WeakReference<MvpView> mMvpView;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private Route mPendingRoute;
    private DialogRoute mPendingDialogRoute;
    private US mUiState;

    public BasePresenter() {
        mGson = GsonFactory.getLoggingGson();
    }

    protected abstract void generateInitialUiState();

    /**
     * With no view bound the value is only stored; the view picks it up later because bind also
     * calls notifyChange.
     */
    public final void setUIState(US uiState) {
        mUiState = uiState;
        notifyChange();
    }

    protected final Route getPendingRoute() {
        return mPendingRoute;
    }

    protected final void setPendingRoute(Route route) {
        mPendingRoute = route;
        notifyChange();
    }

    public final void setPendingDialogRoute(DialogRoute dialogRoute) {
        mPendingDialogRoute = dialogRoute;
        notifyChange();
    }

    public final US getUiState() {
        return mUiState;
    }

    /**
     * Hands the route out once: later calls return null until a new route is set, so a view that
     * re-reads on every notifyChange navigates only once.
     */
    public final Route popPendingRoute() {
        Route tempState = mPendingRoute;
        if ( tempState != null) {
            mPendingRoute = null;
        }
        return tempState;
    }

    /**
     * Same one-shot rule as popPendingRoute, for dialogs.
     */
    public final DialogRoute popPendingDialogRoute() {
        DialogRoute tempState = mPendingDialogRoute;
        if ( tempState != null) {
            mPendingDialogRoute = null;
        }
        return tempState;
    }

    public final void notifyChange() {
        // allows for non-view bound presenter updates
        if (mMvpView != null && mMvpView.get() != null) {
            mMvpView.get().notifyChange();
        }
    }

    /**
     * Called when presenter has been bound to the view.  Use to capture a reference
     * to the view.  Not called for View agnostic presenters.
     *
     * @param view - The view the presenter will be interacting with.
     */
    protected void onViewBind(MvpView view) {}

    /**
     * Called when presenter has been unbound from the view.  View reference will now be null.  Use
     * to unsubscribe any observable processes to prevent memory leaks in the case that the view lives
     * longer than its host.
     * Not called for View agnostic presenters. If you have pending Observables, make
     * sure that you dispose them here manually.
     */
    protected void onViewUnbind() {}

    /**
     //////**************************** HANDLING VIEW LIFECYCLE METHODS *******************************\\\\\\\
     */

    public final void bind(MvpView v) {
        mMvpView = new WeakReference<>(v);
        // Passes the referent just wrapped, which is v itself, since v is still strongly held
        // here.
        onViewBind(mMvpView.get());
        notifyChange();
    }

    public final void unbind() {
        if (mMvpView != null) {
            mMvpView.clear();
            mMvpView = null;
        }
        // Disposes everything added through addToDisposeBag. clear keeps the bag usable, so
        // subscriptions added after a later bind are tracked again.
        mCompositeDisposable.clear();
        onViewUnbind();
    }

    public <D extends Disposable> void addToDisposeBag(D disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Only logs the action as JSON at verbose level under the tag "MVP". The action must not be
     * null, since toString is called on it.
     */
    public void processAction(PA action) {
        String json = mGson.toJson(action);

        String presenterName = getClass().getSimpleName();
        String actionName = action.toString();
        StringBuilder sb = new StringBuilder(String.format("/////*********************** Action @ %s - %s ***********************\\\\\\\\\\\n",
                presenterName, actionName));
        sb.append(json).append("\n");
        sb.append(String.format("\\\\\\\\\\*********************** Action @ %s - %s ***********************/////\n",
                presenterName, actionName));
        Log.v("MVP", sb.toString());
    }

    public boolean isViewAttached() {
        // True only while a view is bound and not yet garbage collected.
        return mMvpView != null && mMvpView.get() != null;
    }
}
