package com.melvevio.localeconomies.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.push.socketio.SocketIOPushNotificationProvider;
import com.melvevio.localeconomies.stubserver.StubServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.branch.referral.Branch;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;
import okhttp3.OkUrlFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the host's part only. It starts the server stand-in on a free
 * loopback port, points the app's server setting at it, lets Robolectric create ColuApplication
 * from the manifest and launch the manifest's launcher activity, lets the splash and the bootstrap
 * run, then saves the screen reached as target/start/screen.png and prints its texts.
 * Not a test (the plain test command does not run it):
 * mvn -o -q test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    /** The server stand-in, for the tests that start the app as the start does (startServer, stopServer). */
    public static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        Environment.setServerBaseUrls(server.baseUrl(), server.paymentProviderBaseUrl());
        System.setProperty(SocketIOPushNotificationProvider.PROPERTY_SOCKET_URL, server.socketUrl());
        System.setProperty(Environment.PROPERTY_LINK_SERVICE_BASE_URL, server.linkServiceUrl());
        HttpsURLConnection.setDefaultSSLSocketFactory(StubServer.linkServiceTrust());
        System.setProperty(Environment.PROPERTY_SOCIAL_LOGIN_DOMAIN, server.socialLoginDomain());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        View screen = await(activity, R.id.signUpBtn, Duration.ofSeconds(20));

        File png = new File("target/start/screen.png");
        png.getParentFile().mkdirs();
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + activity.getClass().getSimpleName() + (screen == null ? "" : " (welcome)")
                + ", saved to " + png.getAbsolutePath());
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
    }

    /** Starts the activity the manifest names as the launcher, as the device's launcher does. */
    public static Activity launch() throws ReflectiveOperationException, IOException {
        // A device starts the app in a fresh process. The deep-link library's statics outlive
        // Robolectric's application from one test to the next, and a request whose answer the last
        // test's end cut off would hold the library's queue: it goes on as a new process's would.
        Branch branch = Branch.getInstance();
        if (branch != null) {
            Field requestsInFlight = Branch.class.getDeclaredField("networkCount_");
            requestsInFlight.setAccessible(true);
            requestsInFlight.setInt(branch, 0);
        }
        // A device's HttpURLConnection is OkHttp's (the JDK's, which Robolectric leaves, refuses the
        // streamed GET requests of the social-login SDK): the host opens URLs with OkHttp, trusting
        // the stand-in's certificate as the JDK's connections do here. Once per process.
        try {
            URL.setURLStreamHandlerFactory(new OkUrlFactory(new OkHttpClient.Builder()
                    .sslSocketFactory(StubServer.linkServiceTrust(), StubServer.linkServiceTrustManager()).build()));
        } catch (Error alreadySet) {
            // an earlier test of this process set it
        }
        // A device has an id of its own; Robolectric's has none until it is given one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f0e7d2c9a4b1836");
        // and grants the manifest's normal permissions (network access) at install.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        Class<? extends Activity> activityClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        return Robolectric.buildActivity(activityClass, launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name))
                .setup().get();
    }

    /**
     * Runs the main looper (in real time, so the server's answers and the splash delay arrive) until
     * the view with the id is shown; null when it is not shown within the time.
     */
    public static View await(Activity activity, int viewId, Duration timeout) throws InterruptedException {
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View view = activity.findViewById(viewId);
            if (view != null && view.isShown()) {
                return view;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Runs the main looper for about this many seconds, in real time (the server's answers arrive). */
    public static void idle(double seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The texts of the shown text views, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (!view.isShown()) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The shown text view with this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
