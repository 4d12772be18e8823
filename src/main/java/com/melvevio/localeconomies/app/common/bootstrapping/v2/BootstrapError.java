/*
 * Describes why a bootstrapping step failed: a type from the enum, plus an HTTP code, the simple
 * name of the emitter class and an internal error text. Each constructor fills the details it
 * lacks with fixed placeholders, so every getter returns a value.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2;

public class BootstrapError extends Exception {

    private final BootstrapExceptionType mType;
    /**
     * Holds -1 when the error did not come from an HTTP status.
     */
    private final int mErrorCode;
    private final String mEmitter;
    private final String mInternalError;

    /**
     * Used when there is no emitter or status to report; the emitter and internal error fields
     * both become "Irrelevant".
     */
    public BootstrapError(BootstrapExceptionType type) {
        mType = type;
        mErrorCode = -1;
        mEmitter = "Irrelevant";
        mInternalError = "Irrelevant";
    }

    /**
     * Records which emitter failed and with what HTTP code; for example, a 404 in BalancesEmitter
     * gives emitter "BalancesEmitter" and code 404.
     */
    public <T extends BootstrappingEmitter> BootstrapError(BootstrapExceptionType type, Class<T> emitter, int errorCode) {
        mType = type;
        mEmitter = emitter.getSimpleName();
        mErrorCode = errorCode;
        mInternalError = "none";
    }

    /**
     * Used for caught exceptions, where there is no HTTP code, so the code stays -1.
     */
    public <T extends BootstrappingEmitter> BootstrapError(BootstrapExceptionType type, Class<T> emitter, String internalError) {
        mType = type;
        mEmitter = emitter.getSimpleName();
        mErrorCode = -1;
        mInternalError = internalError;
    }

    public BootstrapExceptionType getType() {
        return mType;
    }

    public int getErrorCode() {
        return mErrorCode;
    }

    public String getEmitter() {
        return mEmitter;
    }

    public String getInternalError() {
        return mInternalError;
    }

    /**
     * Only RECOVERABLE_NETWORK_ERROR makes BootstrappingDataProvider retry a request.
     */
    public enum BootstrapExceptionType {
        NON_RECOVERABLE_NETWORK_ERROR,
        RECOVERABLE_NETWORK_ERROR,
        NO_SESSION_TOKEN,
        NO_PRIVATE_ACCOUNT,
        NO_LOCATION_PERMISSION,
        NO_SELECTED_COMMUNITY,
        NO_SELECTED_COMMUNITY_WITHOUT_LOCATION_APPROVAL,
        NO_BALANCE_ERROR
    }
}
