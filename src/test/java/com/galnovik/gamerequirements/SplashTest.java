/*
 * Tests that starting Splash copies the bundled database into the app's database path only when no
 * file is there, then opens MainActivity and finishes after about one second. A second test makes
 * the copy fail by linking the file to /dev/full and checks that no file is left, so the next call
 * copies again.
 */
package com.galnovik.gamerequirements;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.galnovik.gamerequirements.Activity.MainActivity;
import com.galnovik.gamerequirements.Activity.Splash;
import com.galnovik.gamerequirements.Database.DatabaseHelper;
import com.galnovik.gamerequirements.Model.Cpu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void copiesTheDatabaseOnceAndOpensMainActivityAfterOneSecond() {
        Context context = RuntimeEnvironment.getApplication();
        // No file yet, so this start is the one that copies.
        assertFalse(context.getDatabasePath("database.db").exists());
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        assertEquals(6, databaseHelper.getListGame().size());

        // A later start keeps the file and what was added to it.
        databaseHelper.addCpu(new Cpu("Test CPU", "", "100", "", "", "", "", "", "", "", ""));
        // The file exists now, so this call keeps it, and the added CPU is still found.
        DatabaseHelper.xuLiSaoChepCSDL(context);
        assertNotNull(new DatabaseHelper(context).getCpuByName("Test CPU"));

        // Nothing has started at 900 ms and MainActivity has by 1100 ms, so the delay lies between
        // the two.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void aCopyThatFailsOnAFullDiskLeavesNoFileSoTheNextStartCopiesAgain() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File database = context.getDatabasePath("database.db");
        // The symbolic link needs its folder to exist.
        database.getParentFile().mkdirs();
        // Every write to /dev/full fails with "No space left on device".
        Files.createSymbolicLink(database.toPath(), Paths.get("/dev/full"));
        DatabaseHelper.copyCSDLtuAssetvaoApp(context);
        // exists follows the link, so false means the failed copy removed the link it could not
        // fill.
        assertFalse(database.exists());

        DatabaseHelper.xuLiSaoChepCSDL(context);
        assertEquals(6, new DatabaseHelper(context).getListGame().size());
    }
}
