/*
 * When applied with compose, runs subscription work on the io scheduler and delivers items on the
 * Android main thread, keeping the item type unchanged.
 */
package com.melvevio.localeconomies.app.common.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MainThreadTransformer<T> implements ObservableTransformer<T, T> {
    @Override
    public ObservableSource<T> apply(Observable upstream) {
        return (ObservableSource<T>) upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
