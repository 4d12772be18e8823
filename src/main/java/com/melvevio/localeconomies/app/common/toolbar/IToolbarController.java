/*
 * Contract for objects that switch a toolbar's layout state and set its title.
 */
package com.melvevio.localeconomies.app.common.toolbar;

public interface IToolbarController {
    void setToolbarState(ToolbarState toolbarState);

    void setTitle(int resId);

    void setTitle(CharSequence text);
}
