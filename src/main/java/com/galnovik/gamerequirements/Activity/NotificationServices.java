/*
 * Handles Firebase data messages by their "type" value. Type "1" fetches a database file through
 * Retrofit and writes it over the local database on a background task. Type "2" posts a
 * notification with the "body" text that opens Splash when tapped. Other types are ignored, and a
 * missing type is only printed. getUrl builds the target database path from the app's data
 * directory, DB_PATH and DB_NAME, and downloadFile writes the file there.
 */
package com.galnovik.gamerequirements.Activity;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.galnovik.gamerequirements.Api.Api;
import com.galnovik.gamerequirements.Api.ApiUtils;
import com.galnovik.gamerequirements.R;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationServices extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    /**
     * DB_PATH and DB_NAME together give the database location relative to the app's data
     * directory, both here and in getUrl.
     */
    static String DB_NAME = "database.db";
    static String DB_PATH = "/databases/";

    @Override
    public void onMessageReceived(final RemoteMessage remoteMessage) {
        final Map<String, String> data = remoteMessage.getData();
        String type = null;
        // Any exception thrown while reading the payload is swallowed, which leaves type null and
        // sends control to the else branch.
        try {
            type = data.get("type");
        } catch (Exception e) {
        }
        if (type != null) {
            switch (type) {
                // khi message down thì gửi file database xuống
                case "1": {
                    Api api = ApiUtils.downloadDatabase();

                    Call<ResponseBody> responseBodyCall = api.getDatabase();
                    // Retrofit delivers Android callbacks on the main thread, so the file copy is
                    // handed to an AsyncTask to keep disk and network reads off the UI thread.
                    responseBodyCall.enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                            new AsyncTask<Context, Void, Void>() {
                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();
                                }

                                @Override
                                protected Void doInBackground(Context... params) {
                                    // Retrofit gives a null body for unsuccessful responses; in
                                    // that case nothing is written and the existing database is
                                    // kept.
                                    ResponseBody body = response.body();
                                    if (body == null) {
                                        return null;
                                    }
                                    // An IOException from the download or the rename is only
                                    // printed, so the device keeps its current database.
                                    try {
                                        downloadFile(body);
                                        System.out.println("download ok");
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                }

                            }.execute(getApplication());
                        }

                        // A network failure is ignored; the local database stays as it was until
                        // another type "1" message arrives.
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                        }
                    });
                }
                break;
                case "2": {
                    // If the payload has no "body" key, this is null and the notification shows no
                    // text.
                    String body = data.get("body");
                    sendNotification(body);
                    System.out.println("gui thong bao");
                }
                break;
                default:
                    break;
            }
        } else {
            System.out.println("loi nhan du lieu");
        }

    }

    private void sendNotification(String messageBody) {
        Intent intent = new Intent(this, Splash.class);
        // With CLEAR_TOP, tapping the notification closes any activities stacked above an existing
        // Splash instead of adding another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The cast requires the app icon to load as a BitmapDrawable; any other drawable type
        // throws ClassCastException here.
        Drawable drawable = getApplicationInfo().loadIcon(getPackageManager());
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

        NotificationCompat.Builder notificationBuilder = new android.support.v7.app.NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.ic_icon)
                .setLargeIcon(bitmap)
                .setContentTitle("Game Requirements")
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        // The notification ID is always 0, so each new type "2" message replaces the previous
        // notification instead of adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Streams the response into a file beside the database and then renames it over the database
     * file at getUrl, so a write that fails partway leaves the old file whole; fileSize is only
     * logged.
     */
    private void downloadFile(ResponseBody body) throws IOException {
        long fileSize = body.contentLength();
        InputStream bis = new BufferedInputStream(body.byteStream(), 1024 * 8);
        // Only the final databases directory is created; mkdir does not create missing parent
        // directories.
        File f = new File(this.getApplicationContext().getApplicationInfo().dataDir + DB_PATH);
        if (!f.exists()) {
            f.mkdir();
        }
        File database = new File(getUrl(getApplicationContext()));
        // For a database at <dataDir>/databases/database.db, the partial file is
        // <dataDir>/databases/database.db.download.
        File download = new File(database.getPath() + ".download");
        OutputStream os = new FileOutputStream(download);
        byte[] buffer = new byte[1024];
        int length;
        try {
            // read returns -1 at end of stream, which ends the loop; each chunk is copied up to
            // the number of bytes actually read.
            while ((length = bis.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            System.out.println("file size :" + fileSize);
            os.flush();
        } finally {
            os.close();
            bis.close();
        }
        // renameTo reports failure only by returning false, so the failure is turned into an
        // IOException for the caller.
        if (!download.renameTo(database)) {
            throw new IOException("Cannot replace " + database);
        }
    }

    /**
     * Builds the path <dataDir>/databases/database.db from the given context.
     */
    public static String getUrl(Context context) {
        return context.getApplicationInfo().dataDir + DB_PATH + DB_NAME;
    }
}
