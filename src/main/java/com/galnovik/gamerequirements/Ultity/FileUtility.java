/*
 * Builds the path of a database file inside the app's private data directory, under a "database"
 * subfolder, without creating it.
 */
package com.galnovik.gamerequirements.Ultity;

import android.content.Context;

import java.io.File;

public class FileUtility {
    public static File getFilePath(String dbName, Context context) {
        File dir = new File(context.getApplicationInfo().dataDir + "/database/");
        return new File(dir, dbName);
    }
}
