/*
 * View contract for presenters: a presenter's notifyChange forwards here, and the view renders
 * states, dialogs and routes.
 */
package com.melvevio.localeconomies.app.common.presenter.v4;

import com.melvevio.localeconomies.app.common.dialog.DialogRoute;
import com.melvevio.localeconomies.app.deeplink.Route;

public interface MvpView<US> {
    void displayState(US newState);
    void displayDialog(DialogRoute dialogInfo);
    void notifyChange();
    void navigate(Route route);
}
