package com.melvevio.localeconomies.app.onboarding.register.autojoin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.common.network.AppNetwork;
import com.melvevio.localeconomies.app.common.push.socketio.SocketIOPushNotificationProvider;
import com.melvevio.localeconomies.app.main.MainActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * A signed-up user of no community starts the app. The location permission screen asks
 * the system ("Allow") or goes on without ("Not now"), to the suggestions; with the permission
 * granted the app tries to join by location and, as none comes, falls back to them; at a later start the
 * app tries to join by location and, as no location comes, falls back to the suggestions; choosing
 * one joins it and bootstraps, with its loading screen, to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinCommunityTest {
    private AppNetwork network;

    @Before
    public void signUp() throws Exception {
        network = new AppNetwork();
        System.setProperty(SocketIOPushNotificationProvider.PROPERTY_SOCKET_URL, network.server.socketUrl());
        network.signUp("+447700900501");
    }

    @After
    public void stop() {
        network.server.stop();
    }

    @Test
    public void allowAsksTheSystemAndARefusalGoesOnToTheSuggestions() throws Exception {
        Activity app = allowAnswered(PackageManager.PERMISSION_DENIED);
        assertNotNull(StartExample.await(app, R.id.local_economies_row_economy_name, Duration.ofSeconds(20)));
    }

    @Test
    public void allowWithTheGrantTriesToJoinByLocationAndFallsBackToTheSuggestions() throws Exception {
        // The location comes through Play services, which the test device lacks: its connection fails.
        Activity app = allowAnswered(PackageManager.PERMISSION_GRANTED);
        assertNotNull(StartExample.await(app, R.id.local_economies_row_economy_name, Duration.ofSeconds(20)));
        assertTrue(network.user.shouldShowLocationPermissionInOnboarding());
    }

    @Test
    public void notNowGoesToTheSuggestions() throws Exception {
        Activity app = locationScreen();
        app.findViewById(R.id.location_permission_skip).performClick();
        assertNotNull(StartExample.await(app, R.id.local_economies_row_economy_name, Duration.ofSeconds(20)));
    }

    @Test
    public void autoJoinFallsBackToTheSuggestionsAndTheChosenOneIsJoined() throws Exception {
        network.user.setShouldSkipLocationPermissionInOnboarding();
        Activity app = StartExample.launch();
        View row = StartExample.await(app, R.id.local_economies_row_economy_name, Duration.ofSeconds(20));
        assertTrue(StartExample.texts(app.getWindow().getDecorView()).contains("Riverton, United Kingdom"));
        ((View) row.getParent().getParent().getParent()).performClick();
        assertNotNull(StartExample.await(app, R.id.bootstrap_loading_main_title, Duration.ofSeconds(20)));
        Intent main = SignedInStart.awaitStarted(app, Duration.ofSeconds(20));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("riverton", network.user.getSelectedCommunity().getId());
    }

    /** "Allow" on the location screen, and the system's answer (a grant is also recorded, as the system does). */
    private Activity allowAnswered(int result) throws Exception {
        Activity app = locationScreen();
        app.findViewById(R.id.location_permission_allow).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(app).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app.getApplication()).grantPermissions(request.requestedPermissions);
        app.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        return app;
    }

    private Activity locationScreen() throws Exception {
        Activity app = StartExample.launch();
        assertNotNull(StartExample.await(app, R.id.location_permission_allow, Duration.ofSeconds(20)));
        return app;
    }
}
