/*
 * Displays a stored check Result that arrives as a serialized extra. The screen shows the game's
 * minimum and recommended requirements, a PASS or FAIL verdict for each column and an ok or fail
 * icon for each component. onCreate sets up the toolbar and ads, then setUp binds the views and
 * fills them from the Result, and addEvent wires the "view system" button. That button finishes
 * the screen and sends an implicit broadcast with the action "view" to whatever receiver is
 * registered for it.
 */
package com.galnovik.gamerequirements.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnovik.gamerequirements.Model.Game;
import com.galnovik.gamerequirements.Model.Result;
import com.galnovik.gamerequirements.R;
import com.galnovik.gamerequirements.Ultity.AdMod;

public class ResultDetail extends AppCompatActivity {

    /**
     * Unsuffixed icons match the minimum-requirement column and 1-suffixed icons match the
     * recommended column, paired with isX() and isX1() on Result.
     */
    ImageView checkCpu, checkCpu1, checkRam, checkRam1, checkGpu, checkGpu1, checkHdd, checkHdd1, checkOs, checkOs1, logo;
    /**
     * kq and kq1 hold the overall verdict for the minimum column and the recommended column.
     */
    TextView name, date, cpu, cpu1, ram, ram1, gpu, gpu1, hdd, hdd1, os, os1, kq, kq1, content;
    Bundle bundle;
    Button viewSystem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_detail);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ResultDetail.this.finish();
            }
        });
        new AdMod(this);
        setUp();
        addEvent();
    }

    private void addEvent() {
        viewSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish only schedules the activity to close, so the broadcast below is still
                // sent from this click.
                ResultDetail.this.finish();
                // An implicit intent with the action "view" reaches every receiver registered for
                // that action and carries no extras.
                Intent intent = new Intent("view");
                sendBroadcast(intent);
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
                ResultDetail.this.finish();
            }
        });
        viewSystem = (Button) findViewById(R.id.btn_view_system);

        checkCpu = (ImageView) findViewById(R.id.image_check_cpu);
        checkCpu1 = (ImageView) findViewById(R.id.image_check_cpu1);
        checkGpu = (ImageView) findViewById(R.id.image_check_gpu);
        checkGpu1 = (ImageView) findViewById(R.id.image_check_gpu1);
        checkHdd = (ImageView) findViewById(R.id.image_check_hdd);
        checkHdd1 = (ImageView) findViewById(R.id.image_check_hdd1);
        checkOs = (ImageView) findViewById(R.id.image_check_os);
        checkOs1 = (ImageView) findViewById(R.id.image_check_os1);
        checkRam = (ImageView) findViewById(R.id.image_check_ram);
        checkRam1 = (ImageView) findViewById(R.id.image_check_ram1);
        logo = (ImageView) findViewById(R.id.logo);

        name = (TextView) findViewById(R.id.name);
        date = (TextView) findViewById(R.id.date);
        cpu = (TextView) findViewById(R.id.cpu);
        cpu1 = (TextView) findViewById(R.id.cpu1);
        ram = (TextView) findViewById(R.id.ram);
        ram1 = (TextView) findViewById(R.id.ram1);
        // The GPU text views are bound to the layout's vga IDs.
        gpu = (TextView) findViewById(R.id.vga);
        gpu1 = (TextView) findViewById(R.id.vga1);
        hdd = (TextView) findViewById(R.id.hdd);
        hdd1 = (TextView) findViewById(R.id.hdd1);
        os = (TextView) findViewById(R.id.os);
        os1 = (TextView) findViewById(R.id.os1);
        kq = (TextView) findViewById(R.id.result);
        kq1 = (TextView) findViewById(R.id.result1);
        // The intent must carry a Result under "result" whose getGame1 returns a Game; if either
        // is missing, the calls that follow throw NullPointerException.
        bundle = getIntent().getExtras();
        Result result = (Result) bundle.getSerializable("result");
        Game game1 = result.getGame1();
        game1.log();

        // SHOW HINH ANH bang Glide
        Glide.with(this).load(game1.getImage()).placeholder(R.drawable.game_1)
                .centerCrop()
                .error(R.drawable.game_1).into(logo);

        name.setText(game1.getName());
        // The test time is shown as the string form of getDate, appended to the label.
        date.setText("Time test: " + result.getDate());
        cpu.setText(game1.getCpu_intel_min() + "\n" + game1.getCpu_amd_min());
        cpu1.setText(game1.getCpu_intel_rec() + "\n" + game1.getCpu_amd_rec());
        ram.setText(game1.getRam_min() + " GB");
        ram1.setText(game1.getRam_rec() + " GB");
        gpu.setText(game1.getGpu_geforce_min() + "\n" + game1.getGpu_amd_min());
        gpu1.setText(game1.getGpu_geforce_rec() + "\n" + game1.getGpu_amd_rec());
        os.setText(game1.getOs_min());
        os1.setText(game1.getOs_rec());
        hdd.setText(game1.getHdd_min() + " GB");
        hdd1.setText(game1.getHdd_rec() + " GB");
        // isKetqua gives the verdict for the minimum column and isKetqua1 the verdict for the
        // recommended column; true is shown as "PASS" and false as "FAIL".
        if (result.isKetqua()) kq.setText("PASS");
        else kq.setText("FAIL");
        if (result.isKetqua1()) kq1.setText("PASS");
        else kq1.setText("FAIL");
        // Each icon is set on its own, so a device can pass the minimum RAM and fail the
        // recommended RAM: isRam true shows ok, and isRam1 false shows fail.
        if (result.isCpu()) {

            checkCpu.setImageResource(R.drawable.ok);
        } else checkCpu.setImageResource(R.drawable.fail);
        if (result.isCpu1()) checkCpu1.setImageResource(R.drawable.ok);
        else checkCpu1.setImageResource(R.drawable.fail);
        if (result.isGpu()) checkGpu.setImageResource(R.drawable.ok);
        else checkGpu.setImageResource(R.drawable.fail);
        if (result.isGpu1()) checkGpu1.setImageResource(R.drawable.ok);
        else checkGpu1.setImageResource(R.drawable.fail);
        if (result.isRam()) checkRam.setImageResource(R.drawable.ok);
        else checkRam.setImageResource(R.drawable.fail);
        if (result.isRam1()) checkRam1.setImageResource(R.drawable.ok);
        else checkRam1.setImageResource(R.drawable.fail);
        if (result.isHdd()) checkHdd.setImageResource(R.drawable.ok);
        else checkHdd.setImageResource(R.drawable.fail);
        if (result.isHdd1()) checkHdd1.setImageResource(R.drawable.ok);
        else checkHdd1.setImageResource(R.drawable.fail);
        if (result.isOs()) checkOs.setImageResource(R.drawable.ok);
        else checkOs.setImageResource(R.drawable.fail);
        if (result.isOs1()) checkOs1.setImageResource(R.drawable.ok);
        else checkOs1.setImageResource(R.drawable.fail);
    }

}
