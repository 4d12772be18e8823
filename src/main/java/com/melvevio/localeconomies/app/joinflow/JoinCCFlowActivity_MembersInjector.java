/*
 * Injects a JoinCCFlowActivity's fields in one pass. The five providers are captured at
 * construction; injectMembers takes one value from each and writes them in a fixed order: first
 * the two fragment injectors that belong to the Dagger activity base, then the current-user state
 * that belongs to BaseActivity, and last the presenter and page adapter of the activity itself.
 * The static inject helpers set a single field from a ready value, with no provider involved.
 */
package com.melvevio.localeconomies.app.joinflow;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class JoinCCFlowActivity_MembersInjector implements MembersInjector<JoinCCFlowActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Injector for platform android.app.Fragment instances, kept apart from the androidx Fragment
   * injector above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Its value is written into the field that BaseActivity owns, not into a field declared on
   * JoinCCFlowActivity.
   */
  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<JoinCCFlowPresenter> presenterProvider;

  private final Provider<JoinCCFlowPageAdapter> adapterProvider;

  public JoinCCFlowActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<JoinCCFlowPresenter> presenterProvider,
      Provider<JoinCCFlowPageAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<JoinCCFlowActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<JoinCCFlowPresenter> presenterProvider,
      Provider<JoinCCFlowPageAdapter> adapterProvider) {
    return new JoinCCFlowActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCurrentUserStateProvider,
        presenterProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(JoinCCFlowActivity instance) {
    // Superclass fields are written first, through their own classes' helpers, and the activity's
    // own presenter and adapter are written after them.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must be reachable from this package and cannot be
   * private.
   */
  public static void injectPresenter(JoinCCFlowActivity instance, JoinCCFlowPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct assignment as injectPresenter; adapter must also be reachable from this package.
   */
  public static void injectAdapter(JoinCCFlowActivity instance, JoinCCFlowPageAdapter adapter) {
    instance.adapter = adapter;
  }
}
