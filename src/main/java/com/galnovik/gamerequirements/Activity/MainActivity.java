/*
 * Runs the app's main screen, where one ListView shows the game list, the five parts of the user's
 * PC, or the stored check results. Each show method puts its adapter on the list first and then
 * clears the search box. The box's watcher filters whichever adapter is on the list at that
 * moment, so a game or history list starts filtered with an empty query. A part picked in a dialog
 * is written to the single stored CauHinh in a Realm transaction, and the My PC rows are then
 * rebuilt from it. The Realm instance opened in setUp serves every query until onDestroy closes
 * it.
 */
package com.galnovik.gamerequirements.Activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.galnovik.gamerequirements.Adapter.ListGameAdapter;
import com.galnovik.gamerequirements.Adapter.ListHardwareAdapter;
import com.galnovik.gamerequirements.Adapter.ResultAdapter;
import com.galnovik.gamerequirements.Database.DatabaseHelper;
import com.galnovik.gamerequirements.Model.CauHinh;
import com.galnovik.gamerequirements.Model.Cpu;
import com.galnovik.gamerequirements.Model.Data;
import com.galnovik.gamerequirements.Model.Gpu;
import com.galnovik.gamerequirements.Model.Hdd;
import com.galnovik.gamerequirements.Model.OS;
import com.galnovik.gamerequirements.Model.Ram;
import com.galnovik.gamerequirements.Model.Result;
import com.galnovik.gamerequirements.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * One list with a row of buttons above it: Games, My PC and History each put their adapter on the
 * list, Ranking opens RankActivity. The search box filters the games or the history, whichever is
 * shown.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    Button games, myPc, history, ranking;
    EditText search;
    ListView list;
    DatabaseHelper databaseHelper;
    ListGameAdapter listGameAdapter;
    /**
     * Replaced on every visit to History; the search watcher tells the two filterable lists apart
     * by comparing references against this field and listGameAdapter.
     */
    ResultAdapter resultAdapter;
    Realm realm;

    /**
     * ResultDetail's "view system" button broadcasts "view" to show the user's PC.
     */
    BroadcastReceiver viewReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showMyPc();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come before setUp, which loads the game list through this helper.
        databaseHelper = new DatabaseHelper(getApplicationContext());
        setUp();
        addEvent();
        // Registered after setUp, since showMyPc needs the list and realm that setUp creates;
        // onDestroy unregisters it before closing realm.
        registerReceiver(viewReceiver, new IntentFilter("view"));
        showGames();
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(viewReceiver);
        realm.close();
        super.onDestroy();
    }

    private void setUp() {
        games = (Button) findViewById(R.id.btn_games);
        myPc = (Button) findViewById(R.id.btn_my_pc);
        history = (Button) findViewById(R.id.btn_history);
        ranking = (Button) findViewById(R.id.btn_ranking);
        search = (EditText) findViewById(R.id.search);
        list = (ListView) findViewById(R.id.list);
        // Built once here and reused by every showGames call, so the game list is read from the
        // database only at creation.
        listGameAdapter = new ListGameAdapter(this, R.layout.item_game, databaseHelper.getListGame());

        // The user's PC is one CauHinh with id 0; it starts empty until My PC is filled. The shown
        // history stays managed by this instance, so it is closed only with the activity.
        realm = Realm.getDefaultInstance();
        // Checked so that a restart keeps the saved parts; a second insert of a CauHinh with the
        // same id is refused.
        if (realm.where(CauHinh.class).findFirst() == null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insert(new CauHinh());
                }
            });
        }
    }

    private void addEvent() {
        games.setOnClickListener(this);
        myPc.setOnClickListener(this);
        history.setOnClickListener(this);
        ranking.setOnClickListener(this);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Compares references: on My PC the list holds a ListHardwareAdapter, which
                // matches neither branch, so typing there filters nothing.
                if (list.getAdapter() == listGameAdapter) {
                    listGameAdapter.fillter(s.toString());
                } else if (list.getAdapter() == resultAdapter) {
                    resultAdapter.fillter(s.toString());
                }
            }
        });
        // Only the My PC rows leave the click to the list; the game and result rows handle their
        // own. The rows stand in type order, so the position is the type of the part.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position, 0 to 4, is passed as the part type; for example, tapping the third
                // row opens the GPU picker.
                showPicker(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_games:
                showGames();
                break;
            case R.id.btn_my_pc:
                showMyPc();
                break;
            case R.id.btn_history:
                showHistory();
                break;
            case R.id.btn_ranking:
                // RankActivity opens on top, and this list stays as it was.
                startActivity(new Intent(this, RankActivity.class));
                break;
        }
    }

    private void showGames() {
        list.setAdapter(listGameAdapter);
        // Clearing after setAdapter makes the watcher reset the new adapter's filter; in the other
        // order the old adapter would be filtered instead.
        search.setText("");
    }

    private void showHistory() {
        // A new adapter over all stored results on each visit, so checks made since the last visit
        // appear.
        List<Result> results = realm.where(Result.class).findAll();
        resultAdapter = new ResultAdapter(this, R.layout.item_result, results);
        list.setAdapter(resultAdapter);
        search.setText("");
    }

    /**
     * Shows the stored CauHinh as five rows: CPU, RAM, GPU, HDD, OS.
     */
    private void showMyPc() {
        // setUp made sure one CauHinh exists, so this lookup has a row to read.
        CauHinh cauHinh = realm.where(CauHinh.class).findFirst();
        // Only the stored name is known, so the Cpu and Gpu carry nothing else.
        Cpu cpu = new Cpu();
        cpu.setName(cauHinh.getCpu());
        Gpu gpu = new Gpu();
        gpu.setName(cauHinh.getGpu());
        List<Data> datas = new ArrayList<>();
        datas.add(new Data(cpu));
        // toInt turns a RAM or disk size that was never picked into 0.
        datas.add(new Data(new Ram(toInt(cauHinh.getRam()))));
        datas.add(new Data(gpu));
        datas.add(new Data(new Hdd(toInt(cauHinh.getHdd()))));
        datas.add(new Data(new OS(cauHinh.getOs())));
        list.setAdapter(new ListHardwareAdapter(this, R.layout.item_detail, datas));
        search.setText("");
    }

    /**
     * A dialog with every choice of one type and a search box; picking one saves it in the CauHinh.
     */
    private void showPicker(final int type) {
        List<Data> datas = new ArrayList<>();
        // Any type outside 0 to 4 leaves the choice list empty.
        switch (type) {
            case 0:
                for (Cpu cpu : databaseHelper.getListCpu()) datas.add(new Data(cpu));
                break;
            case 1:
                // RAM sizes, disk sizes and OS names come from app resources, while CPUs and GPUs
                // come from the database.
                for (int value : getResources().getIntArray(R.array.ram_sizes)) datas.add(new Data(new Ram(value)));
                break;
            case 2:
                for (Gpu gpu : databaseHelper.getListGpu()) datas.add(new Data(gpu));
                break;
            case 3:
                for (int size : getResources().getIntArray(R.array.hdd_sizes)) datas.add(new Data(new Hdd(size)));
                break;
            case 4:
                for (String name : getResources().getStringArray(R.array.os_names)) datas.add(new Data(new OS(name)));
                break;
        }
        // Inflated with no parent because the dialog attaches it.
        View view = getLayoutInflater().inflate(R.layout.dialog_hardware, null);
        final ListHardwareAdapter adapter = new ListHardwareAdapter(this, R.layout.item_detail, datas);
        ListView choices = (ListView) view.findViewById(R.id.list);
        choices.setAdapter(adapter);
        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).show();
        ((EditText) view.findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The type tells the adapter which part of each Data to match against the query.
                adapter.fillter(s.toString(), type);
            }
        });
        choices.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getDatas, not getItem: the search changes the shown list, not ArrayAdapter's own.
                save(adapter.getDatas().get(position));
                dialog.dismiss();
                // Rebuilds My PC so that the picked value shows at once.
                showMyPc();
            }
        });
    }

    private void save(final Data data) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Looked up through the transaction's own realm so that the setters below run
                // inside the write.
                CauHinh cauHinh = realm.where(CauHinh.class).findFirst();
                switch (data.getType()) {
                    case 0:
                        cauHinh.setCpu(data.getCpu().getName());
                        break;
                    case 1:
                        // Sizes are stored as decimal text; for example, RAM 16 becomes "16", and
                        // toInt reads it back as 16.
                        cauHinh.setRam(data.getRam().getValue() + "");
                        break;
                    case 2:
                        cauHinh.setGpu(data.getGpu().getName());
                        break;
                    case 3:
                        cauHinh.setHdd(data.getHdd().getSize() + "");
                        break;
                    case 4:
                        cauHinh.setOs(data.getOS().getName());
                        break;
                }
                // insertOrUpdate writes by id, replacing the one CauHinh rather than adding a
                // second.
                realm.insertOrUpdate(cauHinh);
            }
        });
    }

    /**
     * RAM and disk sizes are stored as text, empty until the user picks one.
     */
    private static int toInt(String s) {
        // Any other non-numeric text makes Integer.parseInt throw NumberFormatException.
        return s.isEmpty() ? 0 : Integer.parseInt(s);
    }
}
