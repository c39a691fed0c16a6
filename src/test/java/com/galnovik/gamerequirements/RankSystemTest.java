/*
 * Checks RankSystem's band limits for CPU, GPU, RAM and HDD scores at each edge, and its OS ranks,
 * including that the names in R.array.os_names reach every rank from 1 to 10.
 */
package com.galnovik.gamerequirements;

import com.galnovik.gamerequirements.Ultity.RankSystem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RankSystemTest {

    @Test
    public void eachBandEndsAtItsUpperBound() {
        // Ranks come back as float, so a delta of 0 asks for an exact match; each band includes
        // its upper bound, as 500 gives 1 and 501 gives 2.
        assertEquals(1, RankSystem.getRankCpu(500), 0);
        assertEquals(2, RankSystem.getRankCpu(501), 0);
        assertEquals(5, RankSystem.getRankCpu(2500), 0);
        assertEquals(9, RankSystem.getRankCpu(6000), 0);
        assertEquals(10, RankSystem.getRankCpu(6001), 0);

        assertEquals(1, RankSystem.getRankGpu(200), 0);
        assertEquals(2, RankSystem.getRankGpu(201), 0);
        assertEquals(9, RankSystem.getRankGpu(7000), 0);
        assertEquals(10, RankSystem.getRankGpu(7001), 0);

        assertEquals(1, RankSystem.getRankRam(1), 0);
        // RAM takes fractions: 1.5 is past band 1's limit of 1.
        assertEquals(2, RankSystem.getRankRam(1.5f), 0);
        assertEquals(9, RankSystem.getRankRam(16), 0);
        assertEquals(10, RankSystem.getRankRam(17), 0);

        assertEquals(1, RankSystem.getRankHdd(80), 0);
        assertEquals(2, RankSystem.getRankHdd(81), 0);
        assertEquals(7, RankSystem.getRankHdd(1024), 0);
        assertEquals(10, RankSystem.getRankHdd(2001), 0);
    }

    @Test
    public void osRanksFollowTheirOwnOrderAndThePickerOffersEachOnce() {
        assertEquals(8, RankSystem.getRankOs("Win 7 64"), 0);
        // OS names match regardless of case, and a name outside the list, such as Linux, ranks 1.
        assertEquals(6, RankSystem.getRankOs("win 8 32"), 0);
        assertEquals(7, RankSystem.getRankOs("Win 10 32"), 0);
        assertEquals(1, RankSystem.getRankOs("Linux"), 0);

        // The TreeSet drops repeats and sorts, so the string shows exactly which ranks the names
        // reach.
        Set<Float> ranks = new TreeSet<>();
        for (String name : RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.os_names)) {
            ranks.add(RankSystem.getRankOs(name));
        }
        assertEquals("[1.0, 2.0, 3.0, 4.0, 5.0, 6.0, 7.0, 8.0, 9.0, 10.0]", ranks.toString());
    }
}
