/*
 * Dagger members injector that fills PayFlowActivity's injected fields from five providers.
 * injectMembers sets the support and framework fragment injectors through
 * DaggerAppCompatActivity_MembersInjector, the current user state through
 * BaseActivity_MembersInjector and the session controller through
 * BaseLoggedInActivity_MembersInjector. It sets the activity's own PaymentFlowChooser last. Each
 * call pulls a new value from every provider. The activity reads paymentFlowChooser in
 * initFragment and createFragment, so injection must be complete before either of them runs.
 */
package com.melvevio.localeconomies.app.pay;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.activity.BaseLoggedInActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.utils.SessionController;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentFlowChooser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PayFlowActivity_MembersInjector implements MembersInjector<PayFlowActivity> {
  /**
   * Fragment injector for AndroidX fragments; the next field serves platform android.app.Fragment,
   * and only the type argument keeps the two apart.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<SessionController> mSessionControllerProvider;

  private final Provider<PaymentFlowChooser> paymentFlowChooserProvider;

  /**
   * Providers are stored unresolved; nothing is fetched until injectMembers runs.
   */
  public PayFlowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<SessionController> mSessionControllerProvider,
      Provider<PaymentFlowChooser> paymentFlowChooserProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.mSessionControllerProvider = mSessionControllerProvider;
    this.paymentFlowChooserProvider = paymentFlowChooserProvider;
  }

  /**
   * Static entry point that only calls the constructor with the same five providers.
   */
  public static MembersInjector<PayFlowActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<SessionController> mSessionControllerProvider,
      Provider<PaymentFlowChooser> paymentFlowChooserProvider) {
    return new PayFlowActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCurrentUserStateProvider,
        mSessionControllerProvider,
        paymentFlowChooserProvider);
  }

  @Override
  public void injectMembers(PayFlowActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMCurrentUserState(
        instance, mCurrentUserStateProvider.get());
    BaseLoggedInActivity_MembersInjector.injectMSessionController(
        instance, mSessionControllerProvider.get());
    // Sets the only field declared on PayFlowActivity itself, after all inherited fields.
    injectPaymentFlowChooser(instance, paymentFlowChooserProvider.get());
  }

  /**
   * Writes the field directly, so paymentFlowChooser must stay non-private and this class must
   * stay in the activity's package.
   */
  public static void injectPaymentFlowChooser(
      PayFlowActivity instance, PaymentFlowChooser paymentFlowChooser) {
    instance.paymentFlowChooser = paymentFlowChooser;
  }
}
