/*
 * Shows the details of one game passed in as a serialized Game and lets the user check it against
 * the stored CauHinh record. onCreate calls setUp, which binds the views and reads the game from
 * the intent, before addEvent registers the button listener that uses that game. On each tap the
 * listener opens Realm, reads the first CauHinh, gets a Result from CheckGameSystem.checkGame,
 * marks the game with setYeuthich(true), writes it back with insertOrUpdate, closes Realm and logs
 * the result.
 */
package com.galnovik.gamerequirements.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnovik.gamerequirements.Model.CauHinh;
import com.galnovik.gamerequirements.Model.Game;
import com.galnovik.gamerequirements.Model.Result;
import com.galnovik.gamerequirements.R;
import com.galnovik.gamerequirements.Ultity.AdMod;
import com.galnovik.gamerequirements.Ultity.CheckGameSystem;

import io.realm.Realm;

public class GameDetail extends AppCompatActivity {

    Button checkGame;
    ImageView logo;
    TextView name, year, content, cpu, cpu1, ram, ram1, gpu, gpu1, hdd, hdd1, os, os1;
    Bundle bundle;
    /**
     * Set once in setUp from the intent extra; the click listener reads it later and does nothing
     * while it is null.
     */
    Game game1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail);
        // setUp must run before addEvent, because the listener it registers dereferences checkGame
        // and reads game1.
        setUp();
        new AdMod(this);
        addEvent();
    }

    private void addEvent() {
        checkGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (game1 != null) {
                    // A Realm instance is opened on every tap and closed after the write, so
                    // nothing stays open between taps.
                    Realm realm = Realm.getDefaultInstance();
                    // Sau đó query trong db ra cấu hình hiện tại của user
                    CauHinh cauHinh = realm.where(CauHinh.class).findFirst();
                    // Dùng hàm CheckGame kiểm tra và trả về kết quả test cấu hình
                    Result result = CheckGameSystem.checkGame(GameDetail.this, game1, cauHinh);
                    // The flag change and the upsert of game1 share one transaction, so Realm
                    // stores both or neither.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            game1.setYeuthich(true);
                            realm.insertOrUpdate(game1);
                        }
                    });
                    // The Result was already computed before the close, and only its log call runs
                    // afterwards.
                    realm.close();
                    result.log();
                }
            }
        });
    }

    private void setUp() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameDetail.this.finish();
            }
        });
        checkGame = (Button) findViewById(R.id.check_game);
        logo = (ImageView) findViewById(R.id.logo);

        name = (TextView) findViewById(R.id.name);
        year = (TextView) findViewById(R.id.year);
        content = (TextView) findViewById(R.id.content);

        cpu = (TextView) findViewById(R.id.cpu);
        cpu1 = (TextView) findViewById(R.id.cpu1);
        ram = (TextView) findViewById(R.id.ram);
        ram1 = (TextView) findViewById(R.id.ram1);
        gpu = (TextView) findViewById(R.id.gpu);
        gpu1 = (TextView) findViewById(R.id.gpu1);
        hdd = (TextView) findViewById(R.id.hdd);
        hdd1 = (TextView) findViewById(R.id.hdd1);
        os = (TextView) findViewById(R.id.os);
        os1 = (TextView) findViewById(R.id.os1);


        // The intent must carry a Game under the key "game"; if it does not, game1 is null and the
        // log call that follows throws.
        bundle = getIntent().getExtras();
        game1 = (Game) bundle.getSerializable("game");
        game1.log();
        // SHOW HINH ANH bang Glide
        Glide.with(this).load(game1.getImage()).placeholder(R.drawable.game_1)
                .centerCrop()
                .error(R.drawable.game_1).into(logo);

        name.setText(game1.getName());
        year.setText("Release Year: " + game1.getRelease_year());
        content.setText(game1.getContent());
        // Each requirement cell stacks the Intel value over the AMD value; unsuffixed views show
        // minimum values and 1-suffixed views show recommended ones.
        cpu.setText(game1.getCpu_intel_min() + "\n" + game1.getCpu_amd_min());
        cpu1.setText(game1.getCpu_intel_rec() + "\n" + game1.getCpu_amd_rec());
        // RAM and disk values are shown with a GB suffix, so a ram_min of 8 is shown as "8 GB".
        ram.setText(game1.getRam_min() + " GB");
        ram1.setText(game1.getRam_rec() + " GB");
        gpu.setText(game1.getGpu_geforce_min() + "\n" + game1.getGpu_amd_min());
        gpu1.setText(game1.getGpu_geforce_rec() + "\n" + game1.getGpu_amd_rec());
        os.setText(game1.getOs_min());
        os1.setText(game1.getOs_rec());
        hdd.setText(game1.getHdd_min() + " GB");
        hdd1.setText(game1.getHdd_rec() + " GB");
    }
}
