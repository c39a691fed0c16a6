/*
 * Robolectric tests of NotificationServices, fed hand-made RemoteMessage objects. A type 2 message
 * posts its body as a notification that opens Splash. A type 1 message fetches /database.db and
 * writes it over the app's database, while a failed fetch or a message without type changes
 * nothing and posts nothing. setUp points the RetrofitClient base-URL property at a MockWebServer
 * before the service is created, copies the bundled database into place and keeps its file for
 * byte comparison, and tearDown clears the property.
 */
package com.galnovik.gamerequirements;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.galnovik.gamerequirements.Activity.NotificationServices;
import com.galnovik.gamerequirements.Activity.Splash;
import com.galnovik.gamerequirements.Api.RetrofitClient;
import com.galnovik.gamerequirements.Database.DatabaseHelper;
import com.google.firebase.messaging.RemoteMessage;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NotificationServicesTest {

    MockWebServer server = new MockWebServer();
    Context context;
    NotificationServices service;
    File database;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.url("/").toString());
        context = RuntimeEnvironment.getApplication();
        DatabaseHelper.xuLiSaoChepCSDL(context);
        database = new File(DatabaseHelper.getUrl(context));
        service = Robolectric.setupService(NotificationServices.class);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void typeTwoShowsTheBodyAndATapOpensSplash() {
        service.onMessageReceived(message("type", "2", "body", "New games added"));
        service.onMessageReceived(message("type", "2", "body", "Requirements updated"));
        List<Notification> notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Two type 2 messages leave one notification holding the later body, so the second
        // replaces the first.
        assertEquals(1, notifications.size());
        assertEquals("Requirements updated", notifications.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(Splash.class.getName(), shadowOf(notifications.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void typeOneWritesTheDownloadedDatabaseOverTheAppsOwn() throws Exception {
        // The served file: the bundled database with one game left.
        File served = new File(context.getCacheDir(), "served.db");
        // Works on a copy so the app's own file stays as it was until the service overwrites it.
        Files.copy(database.toPath(), served.toPath());
        SQLiteDatabase db = SQLiteDatabase.openDatabase(served.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        // Only the game with id 6 remains; the checks at the end expect it to be Cyberpunk 2077
        // and alone.
        db.execSQL("DELETE FROM game WHERE id <> 6");
        db.close();
        byte[] bytes = Files.readAllBytes(served.toPath());
        server.enqueue(new MockResponse().setBody(new Buffer().write(bytes)));

        service.onMessageReceived(message("type", "1"));
        assertEquals("/database.db", server.takeRequest(10, TimeUnit.SECONDS).getPath());
        // The write may finish after onMessageReceived returns. This loop polls every 50 ms for up
        // to 10 s, idling the main looper each pass, until the file matches the served bytes, and
        // on timeout the checks below fail.
        for (long end = System.currentTimeMillis() + 10000; !Arrays.equals(bytes, Files.readAllBytes(database.toPath()))
                && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Cyberpunk 2077", new DatabaseHelper(context).getListGame().get(0).getName());
        assertEquals(1, new DatabaseHelper(context).getListGame().size());
    }

    @Test
    public void aFailedDownloadOrAMessageWithoutTypeLeavesTheDatabase() throws Exception {
        byte[] before = Files.readAllBytes(database.toPath());
        server.enqueue(new MockResponse().setResponseCode(404).setBody("not here"));
        service.onMessageReceived(message("type", "1"));
        // Waiting for the request makes sure the 404 was served before the second message arrives.
        server.takeRequest(10, TimeUnit.SECONDS);
        service.onMessageReceived(message("body", "no type"));
        // There is no change to wait for, so this idles the looper for about 1 s (20 passes of 50
        // ms) and then compares.
        for (int i = 0; i < 20; i++, Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertArrayEquals(before, Files.readAllBytes(database.toPath()));
        // One request in all shows that the message without type fetched nothing.
        assertEquals(1, server.getRequestCount());
        assertTrue(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().isEmpty());
    }

    /**
     * Pairs the arguments as key, value, key, value into the data map; an odd count throws
     * ArrayIndexOutOfBoundsException and a repeated key keeps its last value.
     */
    static RemoteMessage message(String... keysAndValues) {
        Map<String, String> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new RemoteMessage(data);
    }
}
