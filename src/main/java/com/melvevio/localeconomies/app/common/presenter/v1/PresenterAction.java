package com.melvevio.localeconomies.app.common.presenter.v1;

import java.io.Serializable;

/**
 * Presenter Action
 *
 * @param <AT> Enum class representing the possible types.
 */
public class PresenterAction<AT extends Enum<?>> implements Serializable {
    /**
     * The enum value is read by BasePresenter for its log lines.
     */
    protected AT type;

    public PresenterAction(AT type) {
        this.type = type;
    }

    public AT getType() {
        return type;
    }

    public void setType(AT type) {
        this.type = type;
    }
}
