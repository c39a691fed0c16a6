/*
 * Drives the whole check flow through the UI under Robolectric: entering a PC on My PC, checking a
 * game from a game row or from GameDetail, opening ResultDetail, and browsing History. Each test
 * starts from an empty Realm store and a fresh MainActivity. list is that activity's shared
 * ListView, whose adapter changes with each tab. realm is a second instance on the same store,
 * used to read what the activity wrote.
 */
package com.galnovik.gamerequirements;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.galnovik.gamerequirements.Activity.GameDetail;
import com.galnovik.gamerequirements.Activity.MainActivity;
import com.galnovik.gamerequirements.Activity.ResultDetail;
import com.galnovik.gamerequirements.Adapter.ListHardwareAdapter;
import com.galnovik.gamerequirements.Database.DatabaseHelper;
import com.galnovik.gamerequirements.Model.CauHinh;
import com.galnovik.gamerequirements.Model.Game;
import com.galnovik.gamerequirements.Model.Result;

import io.realm.Realm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CheckFlowTest {

    MainActivity main;
    ListView list;
    Realm realm;

    @Before
    public void setUp() throws Exception {
        // Cleared before startMain, so MainActivity's setUp inserts a fresh, empty CauHinh.
        App.clearRealm();
        main = App.startMain();
        list = App.list(main);
        realm = Realm.getDefaultInstance();
    }

    @Test
    public void myPcShowsFiveRowsAndAPickedPartIsSavedInTheOneCauHinh() {
        main.findViewById(R.id.btn_my_pc).performClick();
        assertEquals(5, list.getAdapter().getCount());
        int[] icons = {R.drawable.cpu, R.drawable.ram, R.drawable.gpu, R.drawable.hdd, R.drawable.os};
        for (int i = 0; i < 5; i++) {
            ImageView icon = (ImageView) App.row(list, i).findViewById(R.id.type);
            // The icons follow the type order 0 to 4, the order that row positions rely on.
            assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        // Row 2 opens the GPU picker.
        list.performItemClick(App.row(list, 2), 2, 2);
        ListView choices = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list);
        // All ten GPUs of the bundled database are offered.
        assertEquals(10, choices.getAdapter().getCount());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.search)).setText("Radeon");
        // The filter keeps the five names containing "Radeon", and the fifth of them is picked
        // next.
        assertEquals(5, choices.getAdapter().getCount());
        assertEquals("Radeon X1600 Pro ", App.text(App.row(choices, 4)));
        choices.performItemClick(App.row(choices, 4), 4, 4);
        // Picking a choice dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Picking the OS twice shows that the second save overwrites the first.
        App.pick(main, 4, "Win 8");
        App.pick(main, 4, "Win 10 64");
        App.pick(main, 1, "16");
        List<CauHinh> stored = realm.where(CauHinh.class).findAll();
        // Four saves still leave exactly one CauHinh, with id 0.
        assertEquals(1, stored.size());
        assertEquals(0, stored.get(0).getId());
        assertEquals("Radeon X1600 Pro", stored.get(0).getGpu());
        assertEquals("Win 10 64", stored.get(0).getOs());
        assertEquals("16", stored.get(0).getRam());
        // The rows are rebuilt after each pick, so they show the saved values, with RAM shown with
        // its unit.
        assertEquals("16 Gb ", App.text(App.row(list, 1)));
        assertEquals("Radeon X1600 Pro ", App.text(App.row(list, 2)));
        assertEquals("Win 10 64 ", App.text(App.row(list, 4)));
        // insert refuses a second CauHinh with the same id; insertOrUpdate above replaced it.
        assertThrows(IllegalArgumentException.class, () -> realm.insert(new CauHinh()));
    }

    @Test
    public void checkingFromAGameRowStoresTheResultAndMarksTheGame() {
        App.enterMidRangePc(main);
        main.findViewById(R.id.btn_games).performClick();
        // Cleared so that the next started activity can only come from the check.
        shadowOf(main).clearNextStartedActivities();
        // Row 3 is Grand Theft Auto V; its row holds its own check button.
        App.row(list, 3).findViewById(R.id.check_game).performClick();

        Result result = realm.where(Result.class).findFirst();
        assertEquals("Grand Theft Auto V", result.getGame1().getName());
        // The mid-range PC passes the minimum verdict and fails the recommended one.
        assertTrue(result.isKetqua());
        assertFalse(result.isKetqua1());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ResultDetail.class.getName(), intent.getComponent().getClassName());
        // The extra is a serialized copy, so the test matches it to the stored result by date.
        assertEquals(result.getDate(), ((Result) intent.getSerializableExtra("result")).getDate());
        // Checking also stores the game in Realm and marks it with yeuthich.
        Game saved = realm.where(Game.class).findFirst();
        assertEquals("Grand Theft Auto V", saved.getName());
        assertTrue(saved.isYeuthich());

        // Row 5 is Cyberpunk 2077, and its result is the second one stored.
        App.row(list, 5).findViewById(R.id.check_game).performClick();
        Result failed = realm.where(Result.class).findAll().get(1);
        assertEquals("Cyberpunk 2077", failed.getGame1().getName());
        assertFalse(failed.isKetqua());
        assertFalse(failed.isKetqua1());
    }

    @Test
    public void checkingFromGameDetailStoresTheResultAndOpensIt() {
        App.enterMidRangePc(main);
        Bundle bundle = new Bundle();
        // Id 2 is The Elder Scrolls V: Skyrim.
        bundle.putSerializable("game", new DatabaseHelper(main).getGameById(2));
        GameDetail detail = Robolectric.buildActivity(GameDetail.class, new Intent().putExtras(bundle)).setup().get();
        detail.findViewById(R.id.check_game).performClick();

        Result result = realm.where(Result.class).findFirst();
        assertEquals("The Elder Scrolls V: Skyrim", result.getGame1().getName());
        // The same PC passes both verdicts for this game.
        assertTrue(result.isKetqua() && result.isKetqua1());
        assertEquals(ResultDetail.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        assertTrue(realm.where(Game.class).findFirst().isYeuthich());
    }

    @Test
    public void withoutAPcTheCheckAsksForItAndStoresNoResult() {
        // No parts were picked, so the check stops at a toast, with no result and no new activity.
        App.row(list, 0).findViewById(R.id.check_game).performClick();
        assertEquals("Please fill your hardware system to check game", ShadowToast.getTextOfLatestToast());
        assertNull(realm.where(Result.class).findFirst());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void resultDetailShowsTheVerdictsAndViewSystemShowsMyPc() {
        App.enterMidRangePc(main);
        main.findViewById(R.id.btn_games).performClick();
        App.row(list, 3).findViewById(R.id.check_game).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // ResultDetail is built from the very intent the check started.
        ResultDetail detail = Robolectric.buildActivity(ResultDetail.class, intent).setup().get();

        assertEquals("Grand Theft Auto V", MainActivityTest.text(detail, R.id.name));
        // The date line is "Time test:" followed by a year/month/day and hour:minute:second stamp.
        assertTrue(MainActivityTest.text(detail, R.id.date).matches("Time test: \\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // The vga field shows the minimum and recommended GPU names on two lines.
        assertEquals("GeForce GTX 460\nRadeon HD 5770", MainActivityTest.text(detail, R.id.vga));
        assertEquals("PASS", MainActivityTest.text(detail, R.id.result));
        assertEquals("FAIL", MainActivityTest.text(detail, R.id.result1));
        assertEquals(R.drawable.ok, icon(detail, R.id.image_check_cpu));
        assertEquals(R.drawable.fail, icon(detail, R.id.image_check_cpu1));
        assertEquals(R.drawable.ok, icon(detail, R.id.image_check_ram));
        assertEquals(R.drawable.fail, icon(detail, R.id.image_check_ram1));
        assertEquals(R.drawable.fail, icon(detail, R.id.image_check_os1));

        // Games is shown first, so the last assertion proves that the broadcast switched the list
        // back to My PC.
        main.findViewById(R.id.btn_games).performClick();
        detail.findViewById(R.id.btn_view_system).performClick();
        // Idling the main looper delivers the "view" broadcast to MainActivity's receiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.isFinishing());
        assertTrue(list.getAdapter() instanceof ListHardwareAdapter);
    }

    @Test
    public void historyListsTheResultsSearchesThemAndOpensOne() {
        App.enterMidRangePc(main);
        main.findViewById(R.id.btn_games).performClick();
        App.row(list, 3).findViewById(R.id.check_game).performClick();
        App.row(list, 5).findViewById(R.id.check_game).performClick();
        // Cleared so that the next started activity comes from the History row click.
        shadowOf(main).clearNextStartedActivities();

        main.findViewById(R.id.btn_history).performClick();
        assertEquals(2, list.getAdapter().getCount());
        // A history row shows the game, the time, both verdicts and a Check again button.
        assertTrue(App.text(App.row(list, 0)).matches("Grand Theft Auto V Time test: .* PASS FAIL Check again "));
        EditText search = (EditText) main.findViewById(R.id.search);
        // The lower-case "cyber" still finds Cyberpunk 2077, so the history search ignores case
        // here.
        search.setText("cyber");
        assertEquals(1, list.getAdapter().getCount());
        App.row(list, 0).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ResultDetail.class.getName(), intent.getComponent().getClassName());
        assertEquals("Cyberpunk 2077", ((Result) intent.getSerializableExtra("result")).getGame1().getName());
        // Clearing the box brings both results back.
        search.setText("");
        assertEquals(2, list.getAdapter().getCount());
    }

    /**
     * Returns the resource id that the ImageView's drawable was created from.
     */
    static int icon(ResultDetail detail, int id) {
        return shadowOf(((ImageView) detail.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
