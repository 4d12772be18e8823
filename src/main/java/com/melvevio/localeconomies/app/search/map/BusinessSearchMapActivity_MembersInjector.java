/*
 * Fills the injectable fields of a BusinessSearchMapActivity from five providers held since
 * construction. Each injectMembers call asks every provider for a value and writes the values in a
 * fixed order. The two fragment injectors of the DaggerAppCompatActivity layer go first, then the
 * current-user state owned by the base activity, then the image loader and presenter declared on
 * this activity. The static inject methods each set one field and can be called without an
 * injector instance.
 */
package com.melvevio.localeconomies.app.search.map;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class BusinessSearchMapActivity_MembersInjector implements MembersInjector<BusinessSearchMapActivity> {
    /**
     * These two providers feed the fragment injectors held by DaggerAppCompatActivity, and
     * injectMembers sets both before any field of the base class or of this activity.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<CurrentUserState> mCurrentUserStateProvider;
    private final Provider<ImageLoadingUtil> mImageLoadingUtilProvider;
    private final Provider<BusinessSearchMapPresenter> mPresenterProvider;

    public BusinessSearchMapActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CurrentUserState> mCurrentUserStateProvider, Provider<ImageLoadingUtil> mImageLoadingUtilProvider, Provider<BusinessSearchMapPresenter> mPresenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mCurrentUserStateProvider = mCurrentUserStateProvider;
        this.mImageLoadingUtilProvider = mImageLoadingUtilProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BusinessSearchMapActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<CurrentUserState> mCurrentUserStateProvider, Provider<ImageLoadingUtil> mImageLoadingUtilProvider, Provider<BusinessSearchMapPresenter> mPresenterProvider) {
        return new BusinessSearchMapActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCurrentUserStateProvider, mImageLoadingUtilProvider, mPresenterProvider);
    }

    /**
     * Every call asks each provider for a value. Whether the activity receives a shared or a fresh
     * object therefore depends on how each binding is scoped, not on this method.
     */
    @Override
    public void injectMembers( BusinessSearchMapActivity instance) {
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        // The current-user field is declared on the base activity, so the base activity's own
        // static setter writes it rather than a method of this class.
        BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
        injectMImageLoadingUtil(instance, mImageLoadingUtilProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Assigns the field directly. This compiles only while mImageLoadingUtil is not private and
     * both classes share this package, so changing either breaks this line.
     */
    public static void injectMImageLoadingUtil( BusinessSearchMapActivity instance, ImageLoadingUtil mImageLoadingUtil) {
        instance.mImageLoadingUtil = mImageLoadingUtil;
    }

    public static void injectMPresenter( BusinessSearchMapActivity instance, BusinessSearchMapPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
