/*
 * Dagger factory for FirebaseEventTrackerService, which takes its FirebaseAnalytics instance from
 * an injected provider. get and provideInstance call the provider each time and build a new
 * service around the instance it returns. create wraps a provider in a new factory, and
 * newFirebaseEventTrackerService builds a service from an instance the caller already has.
 */
package com.melvevio.localeconomies.app.common.eventtracking.services;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseEventTrackerService_Factory implements Factory<FirebaseEventTrackerService> {
  private final Provider<FirebaseAnalytics> firebaseProvider;

  public FirebaseEventTrackerService_Factory(Provider<FirebaseAnalytics> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public FirebaseEventTrackerService get() {
    return provideInstance(firebaseProvider);
  }

  public static FirebaseEventTrackerService provideInstance(Provider<FirebaseAnalytics> firebaseProvider) {
    return new FirebaseEventTrackerService(firebaseProvider.get());
  }

  public static FirebaseEventTrackerService_Factory create(Provider<FirebaseAnalytics> firebaseProvider) {
    return new FirebaseEventTrackerService_Factory(firebaseProvider);
  }

  public static FirebaseEventTrackerService newFirebaseEventTrackerService(FirebaseAnalytics firebase) {
    return new FirebaseEventTrackerService(firebase);
  }
}
