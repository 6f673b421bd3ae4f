package com.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Files in a folder on external storage that outlives the app's own data.
 */
public class ShareBufDir {

    /**
     * The folder of that name on external storage, created if missing, ending with a separator.
     */
    public static String GetShareDBPath(Context context, String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static void writeFile(String path, String text) throws IOException {
        FileOutputStream out = new FileOutputStream(path);
        try {
            out.write(text.getBytes("UTF-8"));
        } finally {
            out.close();
        }
    }

    public static String readFile(String path) throws IOException {
        return IoUtil.readToString(new FileInputStream(path));
    }
}
