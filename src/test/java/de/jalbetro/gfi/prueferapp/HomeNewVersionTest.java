package de.jalbetro.gfi.prueferapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import standin.appserver.AppServer;

/** New-version notification: the stand-in server offers 1.8.0 (the equal version is HomeTest.startScreen's). */
@RunWith(RobolectricTestRunner.class)
public class HomeNewVersionTest extends AppTestSupport {

    /** Runs after the inherited start: replaces its server by one with the newer version, before any app starts. */
    @BeforeClass
    public static void serveNewerVersion() throws Exception {
        server.stop();
        System.setProperty("standin.appserver.data", "src/test/resources/home-newversion-data.json");
        server = AppServer.start(0);
        System.clearProperty("standin.appserver.data");
        System.setProperty(SERVER_URL, server.getBaseUrl());
    }

    @Test
    public void startPostsNotification() {
        ShadowNotificationManager notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class));
        waitFor(() -> notifications.getNotification(1) != null);
        String text = notifications.getNotification(1).extras.getString(Notification.EXTRA_TEXT);
        assertTrue(text, text.contains("1.8.0"));
    }
}
