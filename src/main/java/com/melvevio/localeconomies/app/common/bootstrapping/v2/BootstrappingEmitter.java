/*
 * Base class for the Observable sources of the bootstrapping steps. Subclasses implement
 * onSubscribe, and the final subscribe method wraps it so that any exception becomes a
 * NON_RECOVERABLE_NETWORK_ERROR carrying the exception's class and message. handleErrorCode maps
 * HTTP codes: 503 is recoverable, 404 is non-recoverable, and 410 or 499 emit nothing.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public abstract class BootstrappingEmitter<T> implements ObservableOnSubscribe<T> {

    protected void onError(ObservableEmitter emitter, BootstrapError bootstrapError) {
        // Skips emitting once the subscriber has disposed, because RxJava sends errors emitted
        // after disposal to its global error handler.
        if (!emitter.isDisposed()) {
            emitter.onError(bootstrapError);
        }
    }

    protected void handleErrorCode(ObservableEmitter emitter, int errorCode) {
        if (isResponseCodeRecoverable(errorCode)) {
            onError(emitter, new BootstrapError(BootstrapError.BootstrapExceptionType.RECOVERABLE_NETWORK_ERROR, getClass(), errorCode));
        } else if (!isResponseCodeHandled(errorCode)) {
            onError(emitter, new BootstrapError(BootstrapError.BootstrapExceptionType.NON_RECOVERABLE_NETWORK_ERROR, getClass(), errorCode));
        }
    }

    public abstract void onSubscribe(ObservableEmitter<T> emitter) throws Exception;


    @Override
    public final void subscribe(ObservableEmitter<T> emitter) throws Exception {
        if (!emitter.isDisposed()) {
            try {
                onSubscribe(emitter);
            } catch (Exception e) {
                if (!emitter.isDisposed()) {
                    // The internal error text joins the exception's class name and message, for
                    // example "IOException:timeout".
                    emitter.onError(new BootstrapError(BootstrapError.BootstrapExceptionType.NON_RECOVERABLE_NETWORK_ERROR, getClass(), e.getClass().getSimpleName() + ":" + e.getLocalizedMessage()));
                }
            }
        }
    }

    protected boolean isResponseCodeHandled(int responseCode) {
        return responseCode == 410 || responseCode == 499;
    }

    protected boolean isResponseCodeRecoverable(int responseCode) {
        // Codes below 400 are counted as recoverable too, so a non-successful 3xx response is
        // retried.
        return responseCode < 400 || responseCode >= 500;
    }
}
