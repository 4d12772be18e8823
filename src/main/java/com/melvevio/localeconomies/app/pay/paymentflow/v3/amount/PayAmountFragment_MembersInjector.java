/*
 * Fills the injectable fields of an already created PayAmountFragment. injectMembers takes one
 * value from each of five providers. The child fragment injector and the push manager are set
 * through the injectors of DaggerFragment and BaseFragment, and imageLoadingUtil, presenter and
 * emailUtils are assigned directly. The static inject methods set one field each, so other
 * injectors can reuse them.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.amount;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.utils.EmailUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class PayAmountFragment_MembersInjector implements MembersInjector<PayAmountFragment> {
    /**
     * Passed on to DaggerFragment_MembersInjector, which sets the injector used for this
     * fragment's child fragments.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<PushManager> mPushManagerProvider;
    private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;
    private final Provider<PayAmountPresenter> presenterProvider;
    private final Provider<EmailUtils> emailUtilsProvider;

    /**
     * Stores the providers without calling them; values are fetched on each injectMembers call.
     */
    public PayAmountFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PushManager> mPushManagerProvider,
            Provider<ImageLoadingUtil> imageLoadingUtilProvider,
            Provider<PayAmountPresenter> presenterProvider,
            Provider<EmailUtils> emailUtilsProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPushManagerProvider = mPushManagerProvider;
        this.imageLoadingUtilProvider = imageLoadingUtilProvider;
        this.presenterProvider = presenterProvider;
        this.emailUtilsProvider = emailUtilsProvider;
    }

    public static MembersInjector<PayAmountFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<PushManager> mPushManagerProvider,
            Provider<ImageLoadingUtil> imageLoadingUtilProvider,
            Provider<PayAmountPresenter> presenterProvider,
            Provider<EmailUtils> emailUtilsProvider) {
        return new PayAmountFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, imageLoadingUtilProvider, presenterProvider, emailUtilsProvider);
    }

    /**
     * Parent-class fields are set before the fragment's own fields, in the order DaggerFragment,
     * BaseFragment, then PayAmountFragment. Each call fetches fresh values from the providers, so
     * injecting the same fragment twice may replace its presenter with a different instance unless
     * that binding is scoped.
     */
    @Override
    public void injectMembers(PayAmountFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
        injectImageLoadingUtil(instance, imageLoadingUtilProvider.get());
        injectPresenter(instance, presenterProvider.get());
        injectEmailUtils(instance, emailUtilsProvider.get());
    }

    public static void injectImageLoadingUtil(PayAmountFragment instance, ImageLoadingUtil imageLoadingUtil) {
        // This is a direct field assignment, which compiles only because the field is not private
        // and this class shares the fragment's package.
        instance.imageLoadingUtil = imageLoadingUtil;
    }

    public static void injectPresenter(PayAmountFragment instance, PayAmountPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectEmailUtils(PayAmountFragment instance, EmailUtils emailUtils) {
        instance.emailUtils = emailUtils;
    }
}
