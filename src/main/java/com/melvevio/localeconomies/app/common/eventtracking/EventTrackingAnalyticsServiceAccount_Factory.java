/*
 * Dagger Factory that builds EventTrackingAnalyticsServiceAccount from seven providers. get()
 * delegates to the static provideInstance, which calls the providers and feeds the results to the
 * constructor, so a new account object is created on every call. create wraps providers in a
 * factory, and newEventTrackingAnalyticsServiceAccount calls the constructor with values already
 * in hand. Without qualifiers, injection matches by type. As a result, one Money provider serves
 * both balance arguments and one String provider serves the notification status, the location
 * status and the first referrer, each through its own get() call.
 */
package com.melvevio.localeconomies.app.common.eventtracking;

import com.melvevio.localeconomies.app.common.appmodel.Account;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.User;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigParameterKey;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class EventTrackingAnalyticsServiceAccount_Factory implements Factory<EventTrackingAnalyticsServiceAccount> {
  private final Provider<Account> accountProvider;

  /**
   * Supplies both balance and cryptoBalance; its get() is called twice per built instance.
   */
  private final Provider<Money> balanceAndCryptoBalanceProvider;

  private final Provider<Community> communityProvider;

  private final Provider<User> userProvider;

  /**
   * Supplies all three String constructor arguments; its get() is called three times per built
   * instance.
   */
  private final Provider<String> firstReferrerAndLocationPermissionStatusAndNotificationPermissionStatusProvider;

  private final Provider<Boolean> isPINCodeSetProvider;

  private final Provider<Map<RemoteConfigParameterKey, String>> remoteConfigKeyValuesProvider;

  public EventTrackingAnalyticsServiceAccount_Factory(Provider<Account> accountProvider,
      Provider<Money> balanceAndCryptoBalanceProvider, Provider<Community> communityProvider,
      Provider<User> userProvider,
      Provider<String> firstReferrerAndLocationPermissionStatusAndNotificationPermissionStatusProvider,
      Provider<Boolean> isPINCodeSetProvider,
      Provider<Map<RemoteConfigParameterKey, String>> remoteConfigKeyValuesProvider) {
    this.accountProvider = accountProvider;
    this.balanceAndCryptoBalanceProvider = balanceAndCryptoBalanceProvider;
    this.communityProvider = communityProvider;
    this.userProvider = userProvider;
    this.firstReferrerAndLocationPermissionStatusAndNotificationPermissionStatusProvider = firstReferrerAndLocationPermissionStatusAndNotificationPermissionStatusProvider;
    this.isPINCodeSetProvider = isPINCodeSetProvider;
    this.remoteConfigKeyValuesProvider = remoteConfigKeyValuesProvider;
  }

  /**
   * Builds a fresh instance each time; this factory keeps no cached account.
   */
  @Override
  public EventTrackingAnalyticsServiceAccount get() {
    return provideInstance(accountProvider, balanceAndCryptoBalanceProvider, communityProvider, userProvider, firstReferrerAndLocationPermissionStatusAndNotificationPermissionStatusProvider, isPINCodeSetProvider, remoteConfigKeyValuesProvider);
  }

  public static EventTrackingAnalyticsServiceAccount provideInstance(
      Provider<Account> accountProvider, Provider<Money> balanceAndCryptoBalanceProvider,
      Provider<Community> communityProvider, Provider<User> userProvider,
      Provider<String> firstReferrerAndLocationPermissionStatusAndNotificationPermissionStatusProvider,
      Provider<Boolean> isPINCodeSetProvider,
      Provider<Map<RemoteConfigParameterKey, String>> remoteConfigKeyValuesProvider) {
    // Java evaluates arguments left to right, so the Money provider's first result becomes balance
    // and its second cryptoBalance. The String provider's first result becomes
    // notificationPermissionStatus, its second locationPermissionStatus and its third, after
    // isPINCodeSet and the map, firstReferrer. A provider that returns the same string each time
    // gives all three fields that string.
    return new EventTrackingAnalyticsServiceAccount(accountProvider.get(), balanceAndCryptoBalanceProvider.get(), balanceAndCryptoBalanceProvider.get(), communityProvider.get(), userProvider.get(), firstReferrerAndLocationPermissionStatusAndNotificationPermissionStatusProvider.get(), firstReferrerAndLocationPermissionStatusAndNotificationPermissionStatusProvider.get(), isPINCodeSetProvider.get(), remoteConfigKeyValuesProvider.get(), firstReferrerAndLocationPermissionStatusAndNotificationPermissionStatusProvider.get());
  }

  /**
   * Wraps the providers without calling them; no provider is asked for a value until get() runs.
   */
  public static EventTrackingAnalyticsServiceAccount_Factory create(
      Provider<Account> accountProvider, Provider<Money> balanceAndCryptoBalanceProvider,
      Provider<Community> communityProvider, Provider<User> userProvider,
      Provider<String> firstReferrerAndLocationPermissionStatusAndNotificationPermissionStatusProvider,
      Provider<Boolean> isPINCodeSetProvider,
      Provider<Map<RemoteConfigParameterKey, String>> remoteConfigKeyValuesProvider) {
    return new EventTrackingAnalyticsServiceAccount_Factory(accountProvider, balanceAndCryptoBalanceProvider, communityProvider, userProvider, firstReferrerAndLocationPermissionStatusAndNotificationPermissionStatusProvider, isPINCodeSetProvider, remoteConfigKeyValuesProvider);
  }

  /**
   * Skips the providers entirely, so each argument reaches its matching constructor parameter
   * without any shared-provider duplication.
   */
  public static EventTrackingAnalyticsServiceAccount newEventTrackingAnalyticsServiceAccount(
      Account account, Money balance, Money cryptoBalance, Community community, User user,
      String notificationPermissionStatus, String locationPermissionStatus, boolean isPINCodeSet,
      Map<RemoteConfigParameterKey, String> remoteConfigKeyValues, String firstReferrer) {
    return new EventTrackingAnalyticsServiceAccount(account, balance, cryptoBalance, community, user, notificationPermissionStatus, locationPermissionStatus, isPINCodeSet, remoteConfigKeyValues, firstReferrer);
  }
}
