/*
 * Tests CheckGameSystem.checkGame part by part against one stored game, and tests the rule that
 * forms a Result's two verdicts. The first test builds a CauHinh in memory, not through the UI.
 * The second sets the ten part flags directly and then asks Result to compute its verdicts.
 */
package com.galnovik.gamerequirements;

import android.app.Activity;

import com.galnovik.gamerequirements.Database.DatabaseHelper;
import com.galnovik.gamerequirements.Model.CauHinh;
import com.galnovik.gamerequirements.Model.Result;
import com.galnovik.gamerequirements.Ultity.CheckGameSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CheckGameSystemTest {

    @Test
    public void eachPartIsComparedOnItsOwn() throws Exception {
        App.clearRealm();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Puts the bundled database in place so that getGameById and the part lookups find their
        // rows.
        DatabaseHelper.xuLiSaoChepCSDL(activity);
        CauHinh cauHinh = new CauHinh();
        cauHinh.setCpu("AMD Ryzen 5 1600 Six-Core");
        cauHinh.setRam("16");
        cauHinh.setGpu("GeForce 7600 GT");
        cauHinh.setHdd("40");
        cauHinh.setOs("Win 7 32");

        // Cyberpunk 2077: CPU ranks 8 and 10, RAM 8 and 12 GB, GPU 8 and 10, 70 GB, Win 7 64 and Win 10 64.
        Result result = CheckGameSystem.checkGame(activity, new DatabaseHelper(activity).getGameById(6), cauHinh);
        // Flags come in pairs, minimum then recommended, for CPU, RAM, GPU, HDD and OS, followed
        // by the two verdicts: the GPU and OS pairs fail, so both verdicts fail.
        assertEquals("true true true true false false true true false false false false",
                result.isCpu() + " " + result.isCpu1() + " " + result.isRam() + " " + result.isRam1() + " "
                        + result.isGpu() + " " + result.isGpu1() + " " + result.isHdd() + " " + result.isHdd1() + " "
                        + result.isOs() + " " + result.isOs1() + " " + result.isKetqua() + " " + result.isKetqua1());
    }

    @Test
    public void aVerdictPassesOnlyWhenAllFivePartsPass() {
        // A value of 5 fails no part; 0 to 4 each fail one part, in both the minimum and
        // recommended flags.
        for (int failing = 0; failing <= 5; failing++) {
            Result result = new Result();
            result.setCpu(failing != 0);
            result.setRam(failing != 1);
            result.setGpu(failing != 2);
            result.setHdd(failing != 3);
            result.setOs(failing != 4);
            result.setCpu1(failing != 0);
            result.setRam1(failing != 1);
            result.setGpu1(failing != 2);
            result.setHdd1(failing != 3);
            result.setOs1(failing != 4);
            // The verdicts are computed from the flags, so every flag must be set before these
            // calls.
            result.setMinResult();
            result.setRecResult();
            assertEquals(failing == 5, result.isKetqua());
            assertEquals(failing == 5, result.isKetqua1());
        }
    }
}
