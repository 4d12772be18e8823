/*
 * Creates JoinCCFlowPresenter objects from a JoinCCFlowInteractor and a SchedulerProvider. get()
 * passes both stored providers to provideInstance, which resolves them in that order and calls the
 * constructor. create() builds the factory itself, while newJoinCCFlowPresenter skips providers
 * and takes resolved values.
 */
package com.melvevio.localeconomies.app.joinflow;

import com.melvevio.localeconomies.app.common.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinCCFlowPresenter_Factory implements Factory<JoinCCFlowPresenter> {
  private final Provider<JoinCCFlowInteractor> interactorProvider;

  /**
   * Supplies the SchedulerProvider that the presenter receives as its second constructor argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public JoinCCFlowPresenter_Factory(Provider<JoinCCFlowInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.interactorProvider = interactorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public JoinCCFlowPresenter get() {
    return provideInstance(interactorProvider, schedulerProvider);
  }

  public static JoinCCFlowPresenter provideInstance(
      Provider<JoinCCFlowInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Nothing is cached here: each call builds a separate presenter, and the interactor is
    // resolved before the scheduler provider.
    return new JoinCCFlowPresenter(interactorProvider.get(), schedulerProvider.get());
  }

  public static JoinCCFlowPresenter_Factory create(Provider<JoinCCFlowInteractor> interactorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new JoinCCFlowPresenter_Factory(interactorProvider, schedulerProvider);
  }

  public static JoinCCFlowPresenter newJoinCCFlowPresenter(JoinCCFlowInteractor interactor,
      SchedulerProvider schedulerProvider) {
    return new JoinCCFlowPresenter(interactor, schedulerProvider);
  }
}
