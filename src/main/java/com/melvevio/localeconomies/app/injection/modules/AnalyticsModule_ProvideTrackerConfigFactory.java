/*
 * Produces the TrackerConfig by combining the current user state, a list of event enrichments and
 * a list of tracker services, all handed to the module's provideTrackerConfig. The two list inputs
 * have the same types that the enrichment and tracker-services factories in this package produce.
 * A request for a config can therefore cascade into resolving every enrichment and service. Each
 * get() resolves all three providers and calls the module again, and no state is kept beyond the
 * references set in the constructor.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.eventtracking.TrackerConfig;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.EventEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.services.EventTrackerService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideTrackerConfigFactory implements Factory<TrackerConfig> {
  private final AnalyticsModule module;

  private final Provider<CurrentUserState> currentUserStateProvider;

  /**
   * Supplies the already assembled enrichment list. This factory passes it on without looking
   * inside it or checking whether it is empty.
   */
  private final Provider<List<EventEnrichment>> eventEnrichmentsProvider;

  /**
   * Supplies the list of tracker services, which is likewise passed through unchanged.
   */
  private final Provider<List<EventTrackerService>> servicesProvider;

  public AnalyticsModule_ProvideTrackerConfigFactory(
      AnalyticsModule module,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<List<EventEnrichment>> eventEnrichmentsProvider,
      Provider<List<EventTrackerService>> servicesProvider) {
    this.module = module;
    this.currentUserStateProvider = currentUserStateProvider;
    this.eventEnrichmentsProvider = eventEnrichmentsProvider;
    this.servicesProvider = servicesProvider;
  }

  @Override
  public TrackerConfig get() {
    return provideInstance(
        module, currentUserStateProvider, eventEnrichmentsProvider, servicesProvider);
  }

  public static TrackerConfig provideInstance(
      AnalyticsModule module,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<List<EventEnrichment>> eventEnrichmentsProvider,
      Provider<List<EventTrackerService>> servicesProvider) {
    // Arguments resolve left to right: user state first, then enrichments, then services. An
    // exception from an earlier provider stops the later ones and the module call.
    return proxyProvideTrackerConfig(
        module,
        currentUserStateProvider.get(),
        eventEnrichmentsProvider.get(),
        servicesProvider.get());
  }

  public static AnalyticsModule_ProvideTrackerConfigFactory create(
      AnalyticsModule module,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<List<EventEnrichment>> eventEnrichmentsProvider,
      Provider<List<EventTrackerService>> servicesProvider) {
    return new AnalyticsModule_ProvideTrackerConfigFactory(
        module, currentUserStateProvider, eventEnrichmentsProvider, servicesProvider);
  }

  /**
   * Static and free of providers, so a caller holding the three resolved values can build a config
   * directly, still subject to the null check below.
   */
  public static TrackerConfig proxyProvideTrackerConfig(
      AnalyticsModule instance,
      CurrentUserState currentUserState,
      List<EventEnrichment> eventEnrichments,
      List<EventTrackerService> services) {
    // A null from provideTrackerConfig is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTrackerConfig(currentUserState, eventEnrichments, services),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
