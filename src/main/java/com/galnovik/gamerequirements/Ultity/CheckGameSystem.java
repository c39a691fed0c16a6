/*
 * Compares a game's requirements with the user's hardware and records the result. Both sides are
 * turned into 1–10 ranks through RankSystem, then compared per component at the minimum and
 * recommended levels. The filled Result is written to the default Realm and sent to the
 * ResultDetail screen in a Bundle. Any failure along the way ends in a toast instead.
 */
package com.galnovik.gamerequirements.Ultity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.galnovik.gamerequirements.Activity.ResultDetail;
import com.galnovik.gamerequirements.Database.DatabaseHelper;
import com.galnovik.gamerequirements.Model.CauHinh;
import com.galnovik.gamerequirements.Model.Cpu;
import com.galnovik.gamerequirements.Model.Game;
import com.galnovik.gamerequirements.Model.Gpu;
import com.galnovik.gamerequirements.Model.Result;

import io.realm.Realm;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CheckGameSystem {


    /**
     * Always returns the same Result object. If an exception occurs, it holds only the flags set
     * before the exception.
     */
    public static Result checkGame(final Context context, Game game, CauHinh cauHinh){
        final Result result = new Result();
        // The user's ranks stay 0 when cauHinh is null, so each comparison against a requirement
        // ranked by RankSystem (always at least 1) comes out false.
        float cpu=0, ram =0,  gpu =0, hdd=0, os=0;
        // CPU and GPU requirement ranks are read from the game as they are, while RAM, HDD and OS
        // requirements are ranked here from raw strings.
        float ram_min=0, ram_rec=0,   hdd_min=0, hdd_rec=0, os_min=0,os_rec=0;

        DateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        Calendar cal = Calendar.getInstance();
        System.out.println(dateFormat.format(cal.getTime()));
        String date = dateFormat.format(cal.getTime());
        result.setDate(date);
        try{
            if(cauHinh!=null){
                DatabaseHelper databaseHelper = new DatabaseHelper(context);
               // The CPU and GPU names are looked up to get benchmark marks. If either lookup
               // gives null, the dereference below throws and control goes to the catch.
               Cpu cpu1 =  databaseHelper.getCpuByName(cauHinh.getCpu());
                Gpu gpu1 = databaseHelper.getGpuByName(cauHinh.getGpu());

                gpu =  RankSystem.getRankGpu(Integer.parseInt(gpu1.getG3d_mark()));
                cpu = RankSystem.getRankCpu(Integer.parseInt(cpu1.getMark()));
                // RAM and HDD must be integer strings, or Integer.parseInt throws
                // NumberFormatException and the check stops.
                ram = RankSystem.getRankRam(Integer.parseInt(cauHinh.getRam()));
                hdd = RankSystem.getRankHdd(Integer.parseInt(cauHinh.getHdd()));
                os = RankSystem.getRankOs(cauHinh.getOs());
                System.out.println("ok");
            }else {
                System.out.println("chua co data");
            }

            if (game !=null){
                result.setGame1(game);
                game.log();

                // The minimum RAM goes through Float.parseFloat, so "1.5" works and gives rank 2.
                // The recommended RAM goes through Integer.parseInt and must be a whole number.
                ram_min = RankSystem.getRankRam(Float.parseFloat(game.getRam_min()));
                hdd_min=RankSystem.getRankHdd(Integer.parseInt(game.getHdd_min()));
                os_min=RankSystem.getRankOs(game.getOs_min());

                ram_rec = RankSystem.getRankRam(Integer.parseInt(game.getRam_rec()));
                hdd_rec= RankSystem.getRankHdd(Integer.parseInt(game.getHdd_rec()));
                os_rec= RankSystem.getRankOs(game.getOs_rec());

                result.setGame1(game);
                System.out.println("ok1");
            }else{
                System.out.println("du lieu game sai");
            }



            // If game was null, this line throws NullPointerException, so nothing is saved and the
            // toast is shown.
            if(cpu>= game.getRank_cpu_min()){
                result.setCpu(true);
            }
            if(cpu >= game.getRank_cpu_rec()){
                result.setCpu1(true);
            }
            if(gpu >= game.getRank_gpu_min()){
                result.setGpu(true);
            }
            if(gpu >=game.getRank_gpu_rec()){
                result.setGpu1(true);
            }
            if(ram>=ram_min){
                result.setRam(true);
            }
            if(ram>= ram_rec){
                result.setRam1(true);
            }
            if(hdd>=hdd_min){
                result.setHdd(true);
            }
            if(hdd>=hdd_rec){
                result.setHdd1(true);
            }
            if(os>=os_min){
                result.setOs(true);
            }
            if(os>=os_rec){
                result.setOs1(true);
            }

                // These must run after every flag above is set, because they only read the flags.
                result.setMinResult();
                result.setRecResult();


            Realm realm = Realm.getDefaultInstance();
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // insert writes a copy and leaves result unmanaged, so it can still be read
                    // and serialized after realm.close().
                    realm.insert(result);
                }
            });
            realm.close();
            //send result intent

            Bundle b = new Bundle();
            // ResultDetail reads the result under the key "result", which relies on Result being
            // Serializable.
            b.putSerializable("result", result);

            Intent intent = new Intent(context, ResultDetail.class);
            intent.putExtras(b);
            context.startActivity(intent);
        }catch (Exception e){
            Toast.makeText(context, "Please fill your hardware system to check game", Toast.LENGTH_SHORT).show();
            System.out.println("loi \n"+e.toString());
        }
        return result;
    }

}
