/*
 * RxJava helpers. safeDispose disposes only a non-null, undisposed handle. zipWithDelay emits the
 * source value once both it and the timer finish, so a one-second source with delay 3 emits at
 * three seconds.
 */
package com.melvevio.localeconomies.app.common.utils;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxUtil {

    public static <D extends Disposable> void safeDispose(D disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public static <T> Single<T> zipWithDelay(Single<T> source, int delay) {
        return Single.zip(source, Single.timer(delay, TimeUnit.SECONDS), (o, l) -> o);
    }
}
