/*
 * Tests DatabaseHelper against the bundled database put in place before each test: lookups by id
 * and by name, the CPU and GPU lists, inserts, the table drop on upgrade, and the copy to external
 * storage.
 */
package com.galnovik.gamerequirements;

import android.content.Context;
import android.os.Environment;

import com.galnovik.gamerequirements.Database.DatabaseHelper;
import com.galnovik.gamerequirements.Model.Cpu;
import com.galnovik.gamerequirements.Model.Game;
import com.galnovik.gamerequirements.Model.Gpu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    Context context;
    DatabaseHelper databaseHelper;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Puts the bundled database in place before the helper opens it.
        DatabaseHelper.xuLiSaoChepCSDL(context);
        databaseHelper = new DatabaseHelper(context);
    }

    @Test
    public void findsGamesCpusAndGpusAndNothingForAnUnknownKey() {
        // Id 4 is Grand Theft Auto V, with its recommended OS and GPU rank.
        Game game = databaseHelper.getGameById(4);
        assertEquals("Grand Theft Auto V", game.getName());
        assertEquals("Win 8 64", game.getOs_rec());
        assertEquals(8, game.getRank_gpu_rec());
        // Unknown ids and names give null, not an exception.
        assertNull(databaseHelper.getGameById(99));

        Cpu cpu = databaseHelper.getCpuByName("AMD FX-6300 Six-Core");
        // Marks and other CPU and GPU figures are kept as strings.
        assertEquals("4300", cpu.getMark());
        assertEquals("AM3+", cpu.getSocket());
        Gpu gpu = databaseHelper.getGpuByName("Radeon HD 7870");
        assertEquals("4900", gpu.getG3d_mark());
        assertEquals("580", gpu.getG2d_mark());
        assertNull(databaseHelper.getCpuByName("Unknown CPU"));
        assertNull(databaseHelper.getGpuByName("Unknown GPU"));

        // Both lists come highest mark first.
        assertEquals("AMD Ryzen 5 1600 Six-Core", databaseHelper.getListCpu().get(0).getName());
        assertEquals("GeForce GTX 1070", databaseHelper.getListGpu().get(0).getName());
        // The bundled database holds ten GPUs.
        assertEquals(10, databaseHelper.getListGpu().size());
    }

    @Test
    public void addedCpusAndGpusAreFoundAgain() {
        databaseHelper.addCpu(new Cpu("New CPU", "$1.00", "7000", "", "", "", "65", "", "", "AM5", "Desktop"));
        databaseHelper.addGpu(new Gpu("New GPU", "$1.00", "9000", "", "700", "", "", "", "Desktop"));
        assertEquals("AM5", databaseHelper.getCpuByName("New CPU").getSocket());
        assertEquals("700", databaseHelper.getGpuByName("New GPU").getG2d_mark());
        // One more than the bundled CPUs, so the new row was added, not merged with an existing
        // one.
        assertEquals(11, databaseHelper.getListCpu().size());
        // A mark written with a comma cannot be parsed as a number, so addCpu throws
        // NumberFormatException.
        assertThrows(NumberFormatException.class,
                () -> databaseHelper.addCpu(new Cpu("Bad CPU", "", "12,345", "", "", "", "", "", "", "", "")));
    }

    @Test
    public void onUpgradeDropsTheTables() {
        // Moving from version 1 to 2 drops the tables, and after that every list comes back empty.
        databaseHelper.onUpgrade(databaseHelper.getWritableDatabase(), 1, 2);
        assertTrue(databaseHelper.getListGame().isEmpty());
        assertTrue(databaseHelper.getListCpu().isEmpty());
        assertTrue(databaseHelper.getListGpu().isEmpty());
    }

    @Test
    public void saveToSdCopiesTheDatabaseFile() throws Exception {
        DatabaseHelper.saveToSd(context);
        // The copy is named database.db at the root of external storage and matches the file at
        // getUrl byte for byte.
        File copy = new File(Environment.getExternalStorageDirectory(), "database.db");
        assertArrayEquals(Files.readAllBytes(new File(DatabaseHelper.getUrl(context)).toPath()), Files.readAllBytes(copy.toPath()));
    }
}
