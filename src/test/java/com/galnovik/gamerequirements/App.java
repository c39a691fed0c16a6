/*
 * Test helpers that put the app in a known state and drive MainActivity's My PC screen the way a
 * user would. clearRealm and startMain come first in each test. pick relies on the My PC rows
 * standing in type order, and enterMidRangePc chains five picks, one for each part.
 */
package com.galnovik.gamerequirements;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galnovik.gamerequirements.Activity.MainActivity;
import com.galnovik.gamerequirements.Database.DatabaseHelper;

import io.realm.Realm;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Steps that the tests share: an empty Realm store, the bundled database in place as Splash
 * leaves it, MainActivity started, and the texts of a list row.
 */
class App {

    /** The store lives as long as the process, so each test starts by emptying it. */
    static void clearRealm() throws Exception {
        // Clearing the map held in Realm's private tables field of the default instance is how
        // every stored class is emptied at once.
        Field tables = Realm.class.getDeclaredField("tables");
        tables.setAccessible(true);
        ((Map<?, ?>) tables.get(Realm.getDefaultInstance())).clear();
    }

    static MainActivity startMain() {
        // Must run before the activity is built, because onCreate reads the game list from this
        // database.
        DatabaseHelper.xuLiSaoChepCSDL(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start and resume, so the list already shows
        // the games.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static ListView list(MainActivity main) {
        return (ListView) main.findViewById(R.id.list);
    }

    static View row(ListView list, int position) {
        // A null convertView makes the adapter build a new row, so rows that are off screen can be
        // read too.
        return list.getAdapter().getView(position, null, list);
    }

    /** The texts of a view and of all the views inside it, each followed by a space. */
    static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder text = new StringBuilder();
        // Recurses into children; a view that is neither a TextView nor a ViewGroup adds nothing,
        // and a group holding TextViews "A" and "B" gives "A B ".
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /** On My PC, taps the row of a part, searches its picker and picks the first choice left. */
    static void pick(MainActivity main, int row, String query) {
        // Clicks My PC first, so the list holds the five part rows whatever it showed before.
        main.findViewById(R.id.btn_my_pc).performClick();
        ListView list = list(main);
        // MainActivity uses the position as the picker type.
        list.performItemClick(row(list, row), row, row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.search)).setText(query);
        ListView choices = (ListView) dialog.findViewById(R.id.list);
        // The query must leave at least one choice, or there is no row 0 to click.
        choices.performItemClick(row(choices, 0), 0, 0);
    }

    /** Enters a PC that meets Grand Theft Auto V's minimum but not its recommended requirements. */
    static void enterMidRangePc(MainActivity main) {
        // Row order is CPU, RAM, GPU, HDD, OS.
        pick(main, 0, "Q6600");
        pick(main, 1, "4");
        pick(main, 2, "GTX 460");
        pick(main, 3, "500");
        pick(main, 4, "Win 7 64");
    }
}
