/*
 * Checks ListHardwareAdapter.fillter for each part type, where the key selects which part of each
 * Data is compared with the query. Matching is case-sensitive. An empty query keeps every row, and
 * a key outside 0 to 4 keeps none.
 */
package com.galnovik.gamerequirements;

import android.content.Context;

import com.galnovik.gamerequirements.Adapter.ListHardwareAdapter;
import com.galnovik.gamerequirements.Database.DatabaseHelper;
import com.galnovik.gamerequirements.Model.Cpu;
import com.galnovik.gamerequirements.Model.Data;
import com.galnovik.gamerequirements.Model.Gpu;
import com.galnovik.gamerequirements.Model.Hdd;
import com.galnovik.gamerequirements.Model.OS;
import com.galnovik.gamerequirements.Model.Ram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ListHardwareAdapterTest {

    @Test
    public void fillterMatchesThePartOfItsKey() {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHelper.xuLiSaoChepCSDL(context);
        DatabaseHelper databaseHelper = new DatabaseHelper(context);
        List<Data> cpus = new ArrayList<>(), rams = new ArrayList<>(), gpus = new ArrayList<>(), hdds = new ArrayList<>(), oses = new ArrayList<>();
        for (Cpu cpu : databaseHelper.getListCpu()) cpus.add(new Data(cpu));
        for (Gpu gpu : databaseHelper.getListGpu()) gpus.add(new Data(gpu));
        // Of these sizes, "1" matches 1, 12 and 16, giving 3 rows.
        for (int value : new int[]{1, 2, 4, 8, 12, 16}) rams.add(new Data(new Ram(value)));
        // Of these sizes, "1" matches 160 and 1000 but not 80 or 500, giving 2 rows.
        for (int size : new int[]{80, 160, 500, 1000}) hdds.add(new Data(new Hdd(size)));
        for (String name : new String[]{"Win 7 32", "Win 7 64", "Win 10 64"}) oses.add(new Data(new OS(name)));

        assertEquals(5, filtered(context, cpus, "Intel", 0));
        assertEquals(0, filtered(context, cpus, "intel", 0));
        assertEquals(3, filtered(context, rams, "1", 1));
        assertEquals(5, filtered(context, gpus, "GeForce", 2));
        assertEquals(2, filtered(context, hdds, "1", 3));
        assertEquals(2, filtered(context, oses, "Win 7", 4));
        assertEquals(0, filtered(context, oses, "Win", 9));
        assertEquals(3, filtered(context, oses, "", 4));
    }

    /**
     * Builds a new adapter for each call so that one filter never carries over to the next.
     */
    private static int filtered(Context context, List<Data> datas, String s, int key) {
        ListHardwareAdapter adapter = new ListHardwareAdapter(context, R.layout.item_detail, datas);
        adapter.fillter(s, key);
        return adapter.getCount();
    }
}
