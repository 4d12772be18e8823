/*
 * Supplies the analytics objects that the event-tracking code builds on. Third-party SDK handles
 * come from their library singletons; AppsFlyer tracking is started when its handle is first
 * provided. Branch referral data is turned into strings. Eight enrichments and six tracker
 * services are collected into lists, and those lists plus CurrentUserState are combined into one
 * singleton TrackerConfig.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.Environment;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.eventtracking.TrackerConfig;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.CommunityAndBalanceEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.CreditCardEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.DeviceClassEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.EventEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.PermissionsEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.ReferralEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.SecurityEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.TimestampEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.UserIdentityEnrichment;
import com.melvevio.localeconomies.app.common.eventtracking.services.AppsFlyerService;
import com.melvevio.localeconomies.app.common.eventtracking.services.BranchService;
import com.melvevio.localeconomies.app.common.eventtracking.services.CrashlyticsService;
import com.melvevio.localeconomies.app.common.eventtracking.services.EventTrackerService;
import com.melvevio.localeconomies.app.common.eventtracking.services.FacebookAnalyticsService;
import com.melvevio.localeconomies.app.common.eventtracking.services.FirebaseEventTrackerService;
import com.melvevio.localeconomies.app.common.eventtracking.services.MixPanelService;
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext;
import com.melvevio.localeconomies.app.injection.qualifiers.FirstReferer;
import com.melvevio.localeconomies.app.injection.qualifiers.LastReferer;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.Module;
import dagger.Provides;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Module
public class AnalyticsModule {

    @Provides
    @Singleton
    AppsFlyerLib provideAppsFlyerLib(ColuApplication application){
        // Calls getInstance and starts tracking before returning, so anyone injecting AppsFlyerLib
        // gets a handle that is already tracking. Because the binding is @Singleton, startTracking
        // runs once per component.
        AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
        // Tracking starts against the application with the dev key from Environment.
        appsFlyerLib.startTracking(application, Environment.getAppsFlyerDevKey());
        return appsFlyerLib;
    }

    @LastReferer
    @Provides
    @Singleton
    String provideLastReferer(Branch branch) {
        return branch.getLatestReferringParams().toString();
    }

    /**
     * Same as above for Branch's first referring parameters. The value is computed once when first
     * injected and is then cached for the component's lifetime.
     */
    @FirstReferer
    @Provides
    @Singleton
    String provideFirstReferer(Branch branch) {
        return branch.getFirstReferringParams().toString();
    }

    /**
     * Unscoped, so every request calls Branch.getInstance again rather than reusing a
     * component-held reference.
     */
    @Provides
    Branch provideBranch(@AppContext Context context) {
        return Branch.getInstance(context);
    }

    @Provides
    @Singleton
    FirebaseAnalytics provideFirebaseAnalytics(@AppContext Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    /**
     * Unscoped, so each injection builds a new list. The add order here is the order the
     * enrichments sit in the list; reordering these lines reorders them.
     */
    @Provides
    List<EventEnrichment> provideEventEnrichments(CommunityAndBalanceEnrichment communityAndBalanceEnrichment,
                                                  UserIdentityEnrichment userIdentityEnrichment,
                                                  ReferralEnrichment referralEnrichment,
                                                  PermissionsEnrichment permissionsEnrichment,
                                                  TimestampEnrichment timestampEnrichment,
                                                  DeviceClassEnrichment deviceClassEnrichment,
                                                  SecurityEnrichment securityEnrichment,
                                                  CreditCardEnrichment creditCardEnrichment) {
        List<EventEnrichment> eventEnrichments = new ArrayList<>();
        eventEnrichments.add(communityAndBalanceEnrichment);
        eventEnrichments.add(userIdentityEnrichment);
        eventEnrichments.add(referralEnrichment);
        eventEnrichments.add(permissionsEnrichment);
        eventEnrichments.add(timestampEnrichment);
        eventEnrichments.add(deviceClassEnrichment);
        eventEnrichments.add(securityEnrichment);
        eventEnrichments.add(creditCardEnrichment);
        return eventEnrichments;
    }

    /**
     * Builds a new list of the six services on each injection. The add order fixes the order of
     * the services array passed to TrackerConfig.
     */
    @Provides
    List<EventTrackerService> provideTrackerServices(MixPanelService mixPanelService,
                                                     AppsFlyerService appsFlyerService,
                                                     FacebookAnalyticsService facebookAnalyticsService,
                                                     CrashlyticsService crashlyticsService,
                                                     BranchService branchService,
                                                     FirebaseEventTrackerService firebaseEventTrackerService) {
        List<EventTrackerService> trackingServices = new ArrayList<>();
        trackingServices.add(mixPanelService);
        trackingServices.add(appsFlyerService);
        trackingServices.add(facebookAnalyticsService);
        trackingServices.add(crashlyticsService);
        trackingServices.add(branchService);
        trackingServices.add(firebaseEventTrackerService);
        return trackingServices;
    }

    @Provides
    @Singleton
    TrackerConfig provideTrackerConfig(CurrentUserState currentUserState,
                                       List<EventEnrichment> eventEnrichments,
                                       List<EventTrackerService> services) {
        // toArray with a zero-length array returns a new array of the list's size. For example,
        // eight enrichments become an array of length 8.
        return new TrackerConfig.Builder(currentUserState)
                .eventEnrichments(eventEnrichments.toArray(new EventEnrichment[]{}))
                .services(services.toArray(new EventTrackerService[]{}))
                .build();

    }
}
