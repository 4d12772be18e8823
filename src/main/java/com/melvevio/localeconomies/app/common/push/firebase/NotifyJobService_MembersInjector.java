/*
 * Dagger members injector that fills four fields of a NotifyJobService: the current user state,
 * the KYC repository, the push manager and the KYC data manager. injectMembers takes a value from
 * each provider in that order and passes it to the matching static setter. Each setter can also be
 * called on its own with a ready value.
 */
package com.melvevio.localeconomies.app.common.push.firebase;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyJobService_MembersInjector implements MembersInjector<NotifyJobService> {
  /**
   * Providers are held rather than values, so each injectMembers call fetches its values fresh.
   */
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<KycRepository> kycRepositoryProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<KycDataManager> kycDataManagerProvider;

  public NotifyJobService_MembersInjector(Provider<CurrentUserState> currentUserStateProvider,
      Provider<KycRepository> kycRepositoryProvider, Provider<PushManager> pushManagerProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.kycDataManagerProvider = kycDataManagerProvider;
  }

  /**
   * Takes the four providers in the same order as the constructor.
   */
  public static MembersInjector<NotifyJobService> create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<KycRepository> kycRepositoryProvider, Provider<PushManager> pushManagerProvider,
      Provider<KycDataManager> kycDataManagerProvider) {
    return new NotifyJobService_MembersInjector(
        currentUserStateProvider, kycRepositoryProvider, pushManagerProvider, kycDataManagerProvider);
  }

  @Override
  public void injectMembers(NotifyJobService instance) {
    // Fields are set one at a time in this order. If a provider throws, the fields after it are
    // left unset.
    injectCurrentUserState(instance, currentUserStateProvider.get());
    injectKycRepository(instance, kycRepositoryProvider.get());
    injectPushManager(instance, pushManagerProvider.get());
    injectKycDataManager(instance, kycDataManagerProvider.get());
  }

  public static void injectCurrentUserState(NotifyJobService instance,
      CurrentUserState currentUserState) {
    // A plain field write with no null check, as in the other three setters.
    instance.currentUserState = currentUserState;
  }

  public static void injectKycRepository(NotifyJobService instance, KycRepository kycRepository) {
    instance.kycRepository = kycRepository;
  }

  public static void injectPushManager(NotifyJobService instance, PushManager pushManager) {
    instance.pushManager = pushManager;
  }

  public static void injectKycDataManager(NotifyJobService instance,
      KycDataManager kycDataManager) {
    instance.kycDataManager = kycDataManager;
  }
}
