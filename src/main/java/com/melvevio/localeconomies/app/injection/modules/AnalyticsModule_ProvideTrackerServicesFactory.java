/*
 * Assembles the list of event tracker services by resolving six service providers and giving the
 * instances to the module's provideTrackerServices. The path runs from get() to provideInstance,
 * which resolves each provider. It then goes to proxyProvideTrackerServices, which calls the
 * module and rejects a null list. Nothing is cached here: each get() resolves all six providers
 * and calls the module again. Whether the services are shared instances therefore depends only on
 * the providers passed in.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.eventtracking.services.AppsFlyerService;
import com.melvevio.localeconomies.app.common.eventtracking.services.BranchService;
import com.melvevio.localeconomies.app.common.eventtracking.services.CrashlyticsService;
import com.melvevio.localeconomies.app.common.eventtracking.services.EventTrackerService;
import com.melvevio.localeconomies.app.common.eventtracking.services.FacebookAnalyticsService;
import com.melvevio.localeconomies.app.common.eventtracking.services.FirebaseEventTrackerService;
import com.melvevio.localeconomies.app.common.eventtracking.services.MixPanelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackerServicesFactory implements Factory<List<EventTrackerService>> {
  /**
   * The module whose provideTrackerServices builds the list. A null module fails with a
   * NullPointerException on the first get(), not at construction.
   */
  private final AnalyticsModule module;

  private final Provider<MixPanelService> mixPanelServiceProvider;

  private final Provider<AppsFlyerService> appsFlyerServiceProvider;

  private final Provider<FacebookAnalyticsService> facebookAnalyticsServiceProvider;

  private final Provider<CrashlyticsService> crashlyticsServiceProvider;

  private final Provider<BranchService> branchServiceProvider;

  private final Provider<FirebaseEventTrackerService> firebaseEventTrackerServiceProvider;

  /**
   * The six providers have distinct service types, so passing them in the wrong order fails to
   * compile rather than miswiring a service. The constructor stores them without null checks.
   */
  public AnalyticsModule_ProvideTrackerServicesFactory(
      AnalyticsModule module,
      Provider<MixPanelService> mixPanelServiceProvider,
      Provider<AppsFlyerService> appsFlyerServiceProvider,
      Provider<FacebookAnalyticsService> facebookAnalyticsServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<FirebaseEventTrackerService> firebaseEventTrackerServiceProvider) {
    this.module = module;
    this.mixPanelServiceProvider = mixPanelServiceProvider;
    this.appsFlyerServiceProvider = appsFlyerServiceProvider;
    this.facebookAnalyticsServiceProvider = facebookAnalyticsServiceProvider;
    this.crashlyticsServiceProvider = crashlyticsServiceProvider;
    this.branchServiceProvider = branchServiceProvider;
    this.firebaseEventTrackerServiceProvider = firebaseEventTrackerServiceProvider;
  }

  @Override
  public List<EventTrackerService> get() {
    // Hands over providers, not resolved services, so no service is obtained until a list is
    // actually requested.
    return provideInstance(
        module,
        mixPanelServiceProvider,
        appsFlyerServiceProvider,
        facebookAnalyticsServiceProvider,
        crashlyticsServiceProvider,
        branchServiceProvider,
        firebaseEventTrackerServiceProvider);
  }

  public static List<EventTrackerService> provideInstance(
      AnalyticsModule module,
      Provider<MixPanelService> mixPanelServiceProvider,
      Provider<AppsFlyerService> appsFlyerServiceProvider,
      Provider<FacebookAnalyticsService> facebookAnalyticsServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<FirebaseEventTrackerService> firebaseEventTrackerServiceProvider) {
    // Resolution follows argument order: MixPanel, AppsFlyer, Facebook, Crashlytics, Branch, then
    // Firebase. An exception from, for example, the Crashlytics provider leaves Branch and
    // Firebase unresolved and the module uncalled.
    return proxyProvideTrackerServices(
        module,
        mixPanelServiceProvider.get(),
        appsFlyerServiceProvider.get(),
        facebookAnalyticsServiceProvider.get(),
        crashlyticsServiceProvider.get(),
        branchServiceProvider.get(),
        firebaseEventTrackerServiceProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments in the same order.
   */
  public static AnalyticsModule_ProvideTrackerServicesFactory create(
      AnalyticsModule module,
      Provider<MixPanelService> mixPanelServiceProvider,
      Provider<AppsFlyerService> appsFlyerServiceProvider,
      Provider<FacebookAnalyticsService> facebookAnalyticsServiceProvider,
      Provider<CrashlyticsService> crashlyticsServiceProvider,
      Provider<BranchService> branchServiceProvider,
      Provider<FirebaseEventTrackerService> firebaseEventTrackerServiceProvider) {
    return new AnalyticsModule_ProvideTrackerServicesFactory(
        module,
        mixPanelServiceProvider,
        appsFlyerServiceProvider,
        facebookAnalyticsServiceProvider,
        crashlyticsServiceProvider,
        branchServiceProvider,
        firebaseEventTrackerServiceProvider);
  }

  /**
   * Static and free of providers, so a caller holding the six concrete services can build the list
   * directly. The result still goes through the null check below.
   */
  public static List<EventTrackerService> proxyProvideTrackerServices(
      AnalyticsModule instance,
      MixPanelService mixPanelService,
      AppsFlyerService appsFlyerService,
      FacebookAnalyticsService facebookAnalyticsService,
      CrashlyticsService crashlyticsService,
      BranchService branchService,
      FirebaseEventTrackerService firebaseEventTrackerService) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null. Consumers therefore always receive a list, though this check says nothing
    // about its size or contents.
    return Preconditions.checkNotNull(
        instance.provideTrackerServices(
            mixPanelService,
            appsFlyerService,
            facebookAnalyticsService,
            crashlyticsService,
            branchService,
            firebaseEventTrackerService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
