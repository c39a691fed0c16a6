/*
 * Keeps a local SQLite store of games, CPUs and GPUs. The constructor opens the private database
 * file at once and stores the handle in db, which the read and add methods share. onCreate builds
 * no tables, so the schema has to come from the bundled asset, which the static methods copy into
 * the app's databases directory when no file exists there. Because opening creates an empty file,
 * xuLiSaoChepCSDL must run before the first helper is constructed, or the copy is skipped. Readers
 * map columns by position into model objects, print any exception, and return an empty or partial
 * list, or null.
 */
package com.galnovik.gamerequirements.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import com.galnovik.gamerequirements.Model.Cpu;
import com.galnovik.gamerequirements.Model.Game;
import com.galnovik.gamerequirements.Model.Gpu;
import com.galnovik.gamerequirements.Ultity.Constraint;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Context kept so that doCreateDb can open the database after the base constructor has run.
     */
    Context mContext;
    /**
     * One name serves as the private database file, the asset copied into it and the last part of
     * getUrl.
     */
    static String DB_NAME = "database.db";
    /**
     * Opened through openOrCreateDatabase rather than getReadableDatabase or getWritableDatabase,
     * so the base class's version check and onCreate/onUpgrade callbacks do not apply to this
     * handle.
     */
    SQLiteDatabase db;
    /**
     * Has slashes on both sides so getUrl can put it between dataDir and DB_NAME.
     */
    static String DB_PATH = "/databases/";
    /**
     * Asset stream for the copy; it is set and closed inside copyCSDLtuAssetvaoApp.
     */
    static InputStream is;

    /**
     * DB_VERSION reaches the base class only; the doCreateDb call below makes db usable as soon as
     * the constructor returns.
     */
    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, Constraint.DB_VERSION);
        this.mContext = context;
        doCreateDb();
    }

    public void doCreateDb() {
        // The file is created empty if it does not exist.
        db = mContext.openOrCreateDatabase(DB_NAME, Context.MODE_PRIVATE, null);
        System.out.println("MMMM" + db);
        if (db != null)
            Log.e("bbb", db.toString());
    }

    /**
     * Creates no tables; the cpu, gpu and game tables are expected to arrive with the copied asset
     * file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    /**
     * Drops the three tables and then calls onCreate, which creates nothing, so no cpu, gpu or
     * game table is left after this runs.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        //xử lý câu lệnh cập nhật khi tạo CSDL mới

        db.execSQL("DROP TABLE IF EXISTS cpu");
        db.execSQL("DROP TABLE IF EXISTS gpu");
        db.execSQL("DROP TABLE IF EXISTS game");
        onCreate(db);
    }


    /**
     * Returns every game row in ascending id order. Columns are read by position, so the table
     * must keep this order: id, image, name, content, release year, seven minimum fields, seven
     * recommended fields, then four integer ranks. If an exception occurs, it is printed and the
     * games read so far are returned.
     */
    public ArrayList<Game> getListGame() {
        ArrayList<Game> data = new ArrayList<>();
        try {
            Cursor cursor = db.query("game", null, null, null, null, null, "id ASC");
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                String image = cursor.getString(1);
                String name = cursor.getString(2);
                String content = cursor.getString(3);
                String release_year = cursor.getString(4);
                String cpu_intel_min = cursor.getString(5);
                String cpu_amd_min = cursor.getString(6);
                String ram_min = cursor.getString(7);
                String gpu_geforce_min = cursor.getString(8);
                String gpu_amd_min = cursor.getString(9);
                String hdd_min = cursor.getString(10);
                String os_min = cursor.getString(11);

                String cpu_intel_rec = cursor.getString(12);
                String cpu_amd_rec = cursor.getString(13);
                String ram_rec = cursor.getString(14);
                String gpu_geforce_rec = cursor.getString(15);
                String gpu_amd_rec = cursor.getString(16);
                String hdd_rec = cursor.getString(17);
                String os_rec = cursor.getString(18);

                int rank_cpu_min =cursor.getInt(19);
                int rank_gpu_min =cursor.getInt(20);
                int rank_cpu_rec =cursor.getInt(21);
                int rank_gpu_rec =cursor.getInt(22);
                Game game = new Game(id, image, name, content, release_year,
                        cpu_intel_min, cpu_amd_min, ram_min, gpu_geforce_min, gpu_amd_min,
                        hdd_min, os_min,
                        cpu_intel_rec, cpu_amd_rec, ram_rec, gpu_geforce_rec, gpu_amd_rec,
                        hdd_rec, os_rec,rank_cpu_min,rank_gpu_min,rank_cpu_rec,rank_gpu_rec);
                data.add(game);
            }
            cursor.close();
        } catch (Exception x) {
            System.out.println(x.toString());
        }
        return data;
    }

    /**
     * Reads the game with the given id from the first matching row. If no row matches, moveToFirst
     * leaves the cursor before the first row, the read throws, and the catch makes the method
     * return null.
     */
    public Game getGameById(int id) {
        Game game = null;
        try {
            // Selection arguments must be strings, so id + "" turns, for example, 7 into "7".
            Cursor cursor = db.query("game", null, "id =?", new String[]{id + ""}, null, null, "id ASC");
            cursor.moveToFirst();
            int id1 = cursor.getInt(0);
            String image = cursor.getString(1);
            String name = cursor.getString(2);
            String content = cursor.getString(3);
            String release_year = cursor.getString(4);
            String cpu_intel_min = cursor.getString(5);
            String cpu_amd_min = cursor.getString(6);
            String ram_min = cursor.getString(7);
            String gpu_geforce_min = cursor.getString(8);
            String gpu_amd_min = cursor.getString(9);
            String hdd_min = cursor.getString(10);
            String os_min = cursor.getString(11);

            String cpu_intel_rec = cursor.getString(12);
            String cpu_amd_rec = cursor.getString(13);
            String ram_rec = cursor.getString(14);
            String gpu_geforce_rec = cursor.getString(15);
            String gpu_amd_rec = cursor.getString(16);
            String hdd_rec = cursor.getString(17);
            String os_rec = cursor.getString(18);

            int rank_cpu_min =cursor.getInt(19);
            int rank_gpu_min =cursor.getInt(20);
            int rank_cpu_rec =cursor.getInt(21);
            int rank_gpu_rec =cursor.getInt(22);
            game = new Game(id1, image, name, content, release_year,
                    cpu_intel_min, cpu_amd_min, ram_min, gpu_geforce_min, gpu_amd_min,
                    hdd_min, os_min,
                    cpu_intel_rec, cpu_amd_rec, ram_rec, gpu_geforce_rec, gpu_amd_rec,
                    hdd_rec, os_rec,rank_cpu_min,rank_gpu_min,rank_cpu_rec,rank_gpu_rec);
            cursor.close();
        } catch (Exception x) {
            System.out.println(x.toString());
        }
        return game;
    }

    /**
     * Lists CPUs with the highest mark first. The columns are read as name, price, mark,
     * cpu_value, single_mark, single_value, tdp, power_ref, test_date, socket, category.
     */
    public ArrayList<Cpu> getListCpu() {
        ArrayList<Cpu> data = new ArrayList<>();
        try {
            Cursor cursor = db.query("cpu", null, null, null, null, null, "mark DESC");
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String price = cursor.getString(1);
                // The mark is read as an int and turned back into text, so a stored 15234 becomes
                // "15234", the digit form that addCpu parses again.
                String mark = cursor.getInt(2) + "";
                String cpu_value = cursor.getString(3);
                String single_mark = cursor.getString(4);
                String single_value = cursor.getString(5);
                String tdp = cursor.getString(6);
                String power_ref = cursor.getString(7);
                String test_date = cursor.getString(8);
                String socket = cursor.getString(9);
                String category = cursor.getString(10);
                Cpu cpu = new Cpu(name, price, mark, cpu_value, single_mark, single_value, tdp, power_ref, test_date, socket, category);
                data.add(cpu);
            }
            cursor.close();
        } catch (Exception x) {
            System.out.println(x.toString());
        }
        return data;
    }

    /**
     * Returns the first CPU whose name matches exactly, or null when none matches or a read fails.
     * The finally block closes the cursor on both paths.
     */
    public Cpu getCpuByName(String name) {
        Cpu cpu = null;
        Cursor cursor = null;
        try {
            cursor = db.query("cpu", null, "name =?", new String[]{name}, null, null, "mark DESC");
            cursor.moveToFirst();
            String name1 = cursor.getString(0);
            String price = cursor.getString(1);
            String mark = cursor.getInt(2) + "";
            String cpu_value = cursor.getString(3);
            String single_mark = cursor.getString(4);
            String single_value = cursor.getString(5);
            String tdp = cursor.getString(6);
            String power_ref = cursor.getString(7);
            String test_date = cursor.getString(8);
            String socket = cursor.getString(9);
            String category = cursor.getString(10);
            cpu = new Cpu(name1, price, mark, cpu_value, single_mark, single_value, tdp, power_ref, test_date, socket, category);
        } catch (Exception x) {
            System.out.println(x.toString());
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return cpu;
    }


    /**
     * Returns the first GPU whose name matches exactly, or null. Column 2 is g3d_mark and column
     * 4, the g2d mark, is passed into the constructor's single_mark slot.
     */
    public Gpu getGpuByName(String name) {
        Gpu gpu = null;
        Cursor cursor = null;
        try {
            cursor = db.query("gpu", null, "name =?", new String[]{name}, null, null, "g3d_mark DESC");
            cursor.moveToFirst();
            String name1 = cursor.getString(0);
            String price = cursor.getString(1);
            String mark = cursor.getInt(2) + "";
            String gpu_value = cursor.getString(3);
            String single_mark = cursor.getString(4);
            String tdp = cursor.getString(5);
            String power_ref = cursor.getString(6);
            String test_date = cursor.getString(7);
            String category = cursor.getString(8);
            gpu = new Gpu(name1, price, mark, gpu_value, single_mark, tdp, power_ref, test_date, category);
        } catch (Exception x) {
            System.out.println(x.toString());
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return gpu;
    }

    /**
     * Lists GPUs by g3d_mark from highest to lowest, using the same nine-column order as
     * getGpuByName.
     */
    public ArrayList<Gpu> getListGpu() {
        ArrayList<Gpu> data = new ArrayList<>();
        try {
            Cursor cursor = db.query("gpu", null, null, null, null, null, "g3d_mark DESC");
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String price = cursor.getString(1);
                String mark = cursor.getInt(2) + "";
                String gpu_value = cursor.getString(3);
                String single_mark = cursor.getString(4);
                String tdp = cursor.getString(5);
                String power_ref = cursor.getString(6);
                String test_date = cursor.getString(7);
                String category = cursor.getString(8);
                Gpu gpu = new Gpu(name, price, mark, gpu_value, single_mark, tdp, power_ref, test_date, category);
                data.add(gpu);
            }
            cursor.close();
        } catch (Exception x) {
            System.out.println(x.toString());
        }
        return data;
    }




    /**
     * Inserts one CPU row. The mark must be an integer string; a value such as "N/A" throws
     * NumberFormatException out of this method before any insert happens.
     */
    public void addCpu(Cpu cpu) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", cpu.getName());
        contentValues.put("price", cpu.getPrice());
        // The mark is stored as an integer so "mark DESC" sorts by number. As text, "9000" would
        // sort above "10000"; as integers, 10000 comes first.
        contentValues.put("mark", Integer.parseInt(cpu.getMark()));
        contentValues.put("cpu_value", cpu.getCpu_value());
        contentValues.put("single_mark", cpu.getSingle_mark());
        contentValues.put("single_value", cpu.getSingle_value());
        contentValues.put("tdp", cpu.getTdp());
        contentValues.put("power_ref", cpu.getPower_ref());
        contentValues.put("test_date", cpu.getTest_date());
        contentValues.put("socket", cpu.getSocket());
        contentValues.put("category", cpu.getCategory());
        db.insert("cpu", null, contentValues);

        System.out.println("them cpu thanh cong");


    }

    /**
     * Inserts one GPU row. The same integer rule applies to g3d_mark, and the g2d mark is stored
     * unparsed.
     */
    public void addGpu(Gpu gpu) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("name", gpu.getName());
        contentValues.put("price", gpu.getPrice());
        // Stored as an integer so that "g3d_mark DESC" in the GPU queries orders by number, not by
        // text.
        contentValues.put("g3d_mark", Integer.parseInt(gpu.getG3d_mark()));
        contentValues.put("gpu_value", gpu.getGpu_value());
        contentValues.put("g2d_mark", gpu.getG2d_mark());
        contentValues.put("tdp", gpu.getTdp());
        contentValues.put("power_ref", gpu.getPower_ref());
        contentValues.put("test_date", gpu.getTest_date());
        contentValues.put("category", gpu.getCategory());

        db.insert("gpu", null, contentValues);
        System.out.println("them gpu thanh cong");
    }
    /**
     * Copies the bundled database only when no file exists at the platform's database path. Any
     * existing file, even the empty one opened by the constructor, prevents the copy.
     */
    public static void xuLiSaoChepCSDL(Context ctx) {
        //xử lý đường dẫn sẽ sao chép và nơi lưu trữ.
        File file = ctx.getDatabasePath(DB_NAME);

        if (!file.exists()) {
            //Nếu chưa sao chép => sao chép
            try {
                copyCSDLtuAssetvaoApp(ctx);
                System.out.println("thanh cong");
            } catch (Exception x) {
                System.out.println("loi1111:" + x.toString());
            }
        }
    }

    /**
     * Streams the asset DB_NAME into getUrl's path. If the copy fails, the partly written target
     * is deleted and both streams are closed in finally.
     */
    public static void copyCSDLtuAssetvaoApp(Context ctx) {
        OutputStream os = null;
        try {
            is = ctx.getAssets().open(DB_NAME);

            // mkdir creates only the last level, which is enough because the app's dataDir already
            // exists.
            File f = new File(ctx.getApplicationInfo().dataDir + DB_PATH);
            if (!f.exists()) {
                f.mkdir();//tao thu muc
            }

            os = new FileOutputStream(getUrl(ctx));
            // mở kênh chuyền

            byte[] buffer = new byte[1024];
            int dauhieuchiadoan;
            // read returns -1 at end of stream, which ends the loop. For a 2500-byte asset, the
            // writes are 1024, 1024 and 452 bytes.
            while ((dauhieuchiadoan = is.read(buffer)) > 0) {

                os.write(buffer, 0, dauhieuchiadoan);
            }
            os.flush();
        } catch (Exception x) {
            System.out.println("loi2222:" + x.toString());
            // A partial copy is removed, so that the next start copies again.
            new File(getUrl(ctx)).delete();
        } finally {
            try {
                if (os != null)
                    os.close();
                if (is != null)
                    is.close();
            } catch (IOException x) {
                System.out.println("loi2222:" + x.toString());
            }
        }
    }

    /**
     * Builds the target path as dataDir + "/databases/" + "database.db", for example
     * "<dataDir>/databases/database.db".
     */
    public static String getUrl(Context ctx) {
        return ctx.getApplicationInfo().dataDir + DB_PATH + DB_NAME;
    }

    /**
     * Copies the private database file to external storage in 1 KB chunks. If the source file is
     * missing, the outer catch prints the trace and nothing is written. Errors during the copy are
     * printed, and both streams are closed in the inner finally.
     */
    static public void saveToSd(Context ctx) {


        File f = new File(getUrl(ctx));

        FileInputStream fis;
        try {
            fis = new FileInputStream(f);
            OutputStream os = null;

            try {
                // The target sits at the root of external storage with the fixed name database.db,
                // so each call writes over the previous copy.
                String outFileName = Environment.getExternalStorageDirectory().toString() + "/database" + ".db";
                os = new FileOutputStream(outFileName);
                byte[] buffer = new byte[1024];
                int dauhieu;
                while ((dauhieu = fis.read(buffer)) > 0) {
                    os.write(buffer, 0, dauhieu);
                }
                System.out.println("aaaaaaaaaaaaaaaaaaa");
                // Flush
                os.flush();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (os != null)
                        os.close();
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }


    }


}
