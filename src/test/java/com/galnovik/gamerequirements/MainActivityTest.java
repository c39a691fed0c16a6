/*
 * Robolectric tests of the main screen, each starting from App.clearRealm and a fresh MainActivity
 * whose ListView comes from App.list. They check that the list shows six games and that the search
 * box narrows it by name or year. They check that a tapped row starts GameDetail, which shows that
 * game's requirements and finishes on the toolbar's back arrow, and that the ranking button starts
 * RankActivity. Robolectric only records a started activity, so each test takes the recorded
 * intent and builds the target activity from it by hand.
 */
package com.galnovik.gamerequirements;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.support.v7.widget.Toolbar;

import com.galnovik.gamerequirements.Activity.GameDetail;
import com.galnovik.gamerequirements.Activity.MainActivity;
import com.galnovik.gamerequirements.Activity.RankActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    MainActivity main;
    ListView list;

    @Before
    public void setUp() throws Exception {
        App.clearRealm();
        main = App.startMain();
        list = App.list(main);
    }

    @Test
    public void listsTheGamesAndTheSearchNarrowsByNameAndYear() {
        // Six games before any filter, and the same six come back once the search is cleared at
        // the end.
        assertEquals(6, list.getAdapter().getCount());
        assertTrue(App.text(App.row(list, 0)).startsWith("Half-Life 2 Realease Year: 2004 "));
        EditText search = (EditText) main.findViewById(R.id.search);
        // Upper-case WITCHER still finds one game, so the name match ignores case.
        search.setText("WITCHER");
        assertEquals(1, list.getAdapter().getCount());
        assertTrue(App.text(App.row(list, 0)).startsWith("The Witcher 3: Wild Hunt "));
        // A year alone matches too: two games carry 2015.
        search.setText("2015");
        assertEquals(2, list.getAdapter().getCount());
        search.setText("");
        assertEquals(6, list.getAdapter().getCount());
    }

    @Test
    public void aTappedGameOpensItsRequirementsAndTheBackArrowClosesThem() {
        App.row(list, 3).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GameDetail.class.getName(), intent.getComponent().getClassName());
        GameDetail detail = Robolectric.buildActivity(GameDetail.class, intent).setup().get();
        assertEquals("Grand Theft Auto V", text(detail, R.id.name));
        assertEquals("Release Year: 2015", text(detail, R.id.year));
        // Each CPU and GPU field lists its two alternatives on separate lines.
        assertEquals("Intel Core2 Quad Q6600 @ 2.40GHz\nAMD Phenom II X4 940", text(detail, R.id.cpu));
        assertEquals("Intel Core i5-750 @ 2.67GHz\nAMD FX-6300 Six-Core", text(detail, R.id.cpu1));
        assertEquals("4 GB", text(detail, R.id.ram));
        assertEquals("8 GB", text(detail, R.id.ram1));
        assertEquals("GeForce GTX 660 Ti\nRadeon HD 7870", text(detail, R.id.gpu1));
        assertEquals("65 GB", text(detail, R.id.hdd));
        assertEquals("Win 8 64", text(detail, R.id.os1));

        Toolbar toolbar = (Toolbar) detail.findViewById(R.id.toolbar);
        // The back arrow is found as an ImageButton child of the toolbar, and every such child is
        // clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(detail.isFinishing());
    }

    @Test
    public void rankingOpensTheRankingBands() {
        main.findViewById(R.id.btn_ranking).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RankActivity.class.getName(), intent.getComponent().getClassName());
        RankActivity rank = Robolectric.buildActivity(RankActivity.class, intent).setup().get();
        View content = rank.findViewById(android.R.id.content);
        // The band 10 row gives its CPU, GPU, RAM, HDD and OS limits, separated by bars, matching
        // the top bounds in RankSystemTest.
        assertTrue(App.text(content).contains("10: over 6000 | over 7000 | over 16 | over 2000 | Win 10 64"));
    }

    /**
     * Reads the text of the view with that id; an id that is missing or is not a TextView throws.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
