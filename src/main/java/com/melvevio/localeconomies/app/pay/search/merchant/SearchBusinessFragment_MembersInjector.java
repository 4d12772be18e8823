/*
 * Fills the injected fields of a SearchBusinessFragment from four providers when Dagger injects
 * the fragment. injectMembers sets the child fragment injector and the push manager through the
 * base classes' injectors, then the presenter and the image loader through the static helpers
 * here. The helpers assign the fragment's package-private fields directly, which works only
 * because both classes share a package.
 */
package com.melvevio.localeconomies.app.pay.search.merchant;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SearchBusinessFragment_MembersInjector
        implements MembersInjector<SearchBusinessFragment> {

    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<PushManager> mPushManagerProvider;

    private final Provider<SearchBusinessPresenter> mPresenterProvider;

    private final Provider<ImageLoadingUtil> mImageLoadingUtilProvider;

    public SearchBusinessFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PushManager> mPushManagerProvider,
            Provider<SearchBusinessPresenter> mPresenterProvider,
            Provider<ImageLoadingUtil> mImageLoadingUtilProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPushManagerProvider = mPushManagerProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mImageLoadingUtilProvider = mImageLoadingUtilProvider;
    }

    /**
     * Static construction entry that matches the constructor's arguments.
     */
    public static MembersInjector<SearchBusinessFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PushManager> mPushManagerProvider,
            Provider<SearchBusinessPresenter> mPresenterProvider,
            Provider<ImageLoadingUtil> mImageLoadingUtilProvider) {
        return new SearchBusinessFragment_MembersInjector(
                childFragmentInjectorProvider,
                mPushManagerProvider,
                mPresenterProvider,
                mImageLoadingUtilProvider);
    }

    @Override
    public void injectMembers(SearchBusinessFragment instance) {
        // Base class fields are set first, then this fragment's own. Each provider is asked once
        // per injection, so injecting again hands out whatever the providers return at that time.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectMImageLoadingUtil(instance, mImageLoadingUtilProvider.get());
    }

    /**
     * Overwrites any presenter already in the field with whatever the caller passes, including
     * null.
     */
    public static void injectMPresenter(
            SearchBusinessFragment instance, SearchBusinessPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    /**
     * Sets the loader that the fragment later passes to each new results adapter.
     */
    public static void injectMImageLoadingUtil(
            SearchBusinessFragment instance, ImageLoadingUtil mImageLoadingUtil) {
        instance.mImageLoadingUtil = mImageLoadingUtil;
    }
}
