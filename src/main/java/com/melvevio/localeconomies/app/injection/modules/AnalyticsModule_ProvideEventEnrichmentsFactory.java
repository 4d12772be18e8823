/*
 * Builds the list of event enrichments for analytics by taking one instance from each of eight
 * enrichment providers and handing them to the module's provideEventEnrichments method. The path
 * runs from get() to the static provideInstance, which resolves each provider. It then goes to
 * proxyProvideEventEnrichments, which calls the module and rejects a null result. The constructor
 * sets the fields once and nothing is cached, so each get() resolves every provider and asks the
 * module again. The static create builds the factory with the same argument order as the
 * constructor.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.eventtracking.enrichments.CommunityAndBalanceEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.CreditCardEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.DeviceClassEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.EventEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.PermissionsEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.ReferralEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.SecurityEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.TimestampEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.UserIdentityEnrichment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideEventEnrichmentsFactory implements Factory<List<EventEnrichment>> {
  /**
   * The module whose provideEventEnrichments assembles the list. A null module fails with a
   * NullPointerException on the first get(), not at construction.
   */
  private final AnalyticsModule module;

  /**
   * Each provider field is read only when a list is requested. Whether a provider hands back a new
   * or a shared instance is decided by whoever supplies it, not by this class.
   */
  private final Provider<CommunityAndBalanceEnrichment> communityAndBalanceEnrichmentProvider;

  private final Provider<UserIdentityEnrichment> userIdentityEnrichmentProvider;

  private final Provider<ReferralEnrichment> referralEnrichmentProvider;

  private final Provider<PermissionsEnrichment> permissionsEnrichmentProvider;

  private final Provider<TimestampEnrichment> timestampEnrichmentProvider;

  private final Provider<DeviceClassEnrichment> deviceClassEnrichmentProvider;

  private final Provider<SecurityEnrichment> securityEnrichmentProvider;

  private final Provider<CreditCardEnrichment> creditCardEnrichmentProvider;

  /**
   * Stores the arguments without null checks, so a null provider surfaces later as a
   * NullPointerException inside provideInstance.
   */
  public AnalyticsModule_ProvideEventEnrichmentsFactory(
      AnalyticsModule module,
      Provider<CommunityAndBalanceEnrichment> communityAndBalanceEnrichmentProvider,
      Provider<UserIdentityEnrichment> userIdentityEnrichmentProvider,
      Provider<ReferralEnrichment> referralEnrichmentProvider,
      Provider<PermissionsEnrichment> permissionsEnrichmentProvider,
      Provider<TimestampEnrichment> timestampEnrichmentProvider,
      Provider<DeviceClassEnrichment> deviceClassEnrichmentProvider,
      Provider<SecurityEnrichment> securityEnrichmentProvider,
      Provider<CreditCardEnrichment> creditCardEnrichmentProvider) {
    this.module = module;
    this.communityAndBalanceEnrichmentProvider = communityAndBalanceEnrichmentProvider;
    this.userIdentityEnrichmentProvider = userIdentityEnrichmentProvider;
    this.referralEnrichmentProvider = referralEnrichmentProvider;
    this.permissionsEnrichmentProvider = permissionsEnrichmentProvider;
    this.timestampEnrichmentProvider = timestampEnrichmentProvider;
    this.deviceClassEnrichmentProvider = deviceClassEnrichmentProvider;
    this.securityEnrichmentProvider = securityEnrichmentProvider;
    this.creditCardEnrichmentProvider = creditCardEnrichmentProvider;
  }

  @Override
  public List<EventEnrichment> get() {
    // Passes the providers themselves rather than resolved values, so no enrichment is obtained
    // until a list is actually requested.
    return provideInstance(
        module,
        communityAndBalanceEnrichmentProvider,
        userIdentityEnrichmentProvider,
        referralEnrichmentProvider,
        permissionsEnrichmentProvider,
        timestampEnrichmentProvider,
        deviceClassEnrichmentProvider,
        securityEnrichmentProvider,
        creditCardEnrichmentProvider);
  }

  public static List<EventEnrichment> provideInstance(
      AnalyticsModule module,
      Provider<CommunityAndBalanceEnrichment> communityAndBalanceEnrichmentProvider,
      Provider<UserIdentityEnrichment> userIdentityEnrichmentProvider,
      Provider<ReferralEnrichment> referralEnrichmentProvider,
      Provider<PermissionsEnrichment> permissionsEnrichmentProvider,
      Provider<TimestampEnrichment> timestampEnrichmentProvider,
      Provider<DeviceClassEnrichment> deviceClassEnrichmentProvider,
      Provider<SecurityEnrichment> securityEnrichmentProvider,
      Provider<CreditCardEnrichment> creditCardEnrichmentProvider) {
    // Java evaluates these arguments left to right, so providers resolve in the listed order, from
    // community-and-balance to credit-card. If, for example, the referral provider throws, the
    // permissions through credit-card providers and the module method are never reached.
    return proxyProvideEventEnrichments(
        module,
        communityAndBalanceEnrichmentProvider.get(),
        userIdentityEnrichmentProvider.get(),
        referralEnrichmentProvider.get(),
        permissionsEnrichmentProvider.get(),
        timestampEnrichmentProvider.get(),
        deviceClassEnrichmentProvider.get(),
        securityEnrichmentProvider.get(),
        creditCardEnrichmentProvider.get());
  }

  public static AnalyticsModule_ProvideEventEnrichmentsFactory create(
      AnalyticsModule module,
      Provider<CommunityAndBalanceEnrichment> communityAndBalanceEnrichmentProvider,
      Provider<UserIdentityEnrichment> userIdentityEnrichmentProvider,
      Provider<ReferralEnrichment> referralEnrichmentProvider,
      Provider<PermissionsEnrichment> permissionsEnrichmentProvider,
      Provider<TimestampEnrichment> timestampEnrichmentProvider,
      Provider<DeviceClassEnrichment> deviceClassEnrichmentProvider,
      Provider<SecurityEnrichment> securityEnrichmentProvider,
      Provider<CreditCardEnrichment> creditCardEnrichmentProvider) {
    return new AnalyticsModule_ProvideEventEnrichmentsFactory(
        module,
        communityAndBalanceEnrichmentProvider,
        userIdentityEnrichmentProvider,
        referralEnrichmentProvider,
        permissionsEnrichmentProvider,
        timestampEnrichmentProvider,
        deviceClassEnrichmentProvider,
        securityEnrichmentProvider,
        creditCardEnrichmentProvider);
  }

  /**
   * Takes enrichments that are already resolved, so a caller holding concrete instances can build
   * the list without wrapping them in providers.
   */
  public static List<EventEnrichment> proxyProvideEventEnrichments(
      AnalyticsModule instance,
      CommunityAndBalanceEnrichment communityAndBalanceEnrichment,
      UserIdentityEnrichment userIdentityEnrichment,
      ReferralEnrichment referralEnrichment,
      PermissionsEnrichment permissionsEnrichment,
      TimestampEnrichment timestampEnrichment,
      DeviceClassEnrichment deviceClassEnrichment,
      SecurityEnrichment securityEnrichment,
      CreditCardEnrichment creditCardEnrichment) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so consumers never receive a null list. The check does not look at the list's
    // size or contents.
    return Preconditions.checkNotNull(
        instance.provideEventEnrichments(
            communityAndBalanceEnrichment,
            userIdentityEnrichment,
            referralEnrichment,
            permissionsEnrichment,
            timestampEnrichment,
            deviceClassEnrichment,
            securityEnrichment,
            creditCardEnrichment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
