/*
 * Copies the body of a URL into a file on a new thread, started per download call, reporting
 * percentages while it reads and success or failure at the end. The shared instance from get()
 * holds no fields, so several downloads can run at once. Each one writes to the file getAppDir
 * picks from its dirName and the url's last path segment.
 */
package com.data.http;

import android.net.Uri;

import com.util.ContextManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file into the app's external files folder on a worker thread. The listener is
 * called on that thread.
 */
public class DownloadTask {

    public interface OnDownloadListener {
        void onDownloadSuccess();

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    private static DownloadTask sInstance = new DownloadTask();

    public static DownloadTask get() {
        return sInstance;
    }

    public void download(final String url, final String dirName, final OnDownloadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // getContentLength gives -1 when the server sends no length, which turns
                    // progress reports off below.
                    long total = connection.getContentLength();
                    InputStream in = connection.getInputStream();
                    // An existing file of the same name is overwritten.
                    OutputStream out = new FileOutputStream(getAppDir(dirName, url));
                    try {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            // Without a Content-Length no percentage can be told.
                            if (total > 0) {
                                // The product is taken in long, so large files cannot overflow;
                                // for example 500 of 2000 bytes reports 25.
                                listener.onDownloading((int) (done * 100 / total));
                            }
                        }
                    } finally {
                        // Both streams close before success is reported, so the file is complete
                        // when the listener hears of it.
                        in.close();
                        out.close();
                    }
                    // If closing or this callback throws, the catch below reports failure as well.
                    listener.onDownloadSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                    listener.onDownloadFailed();
                } finally {
                    if (connection != null) {
                        // Runs on success and failure alike.
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * The file named after the url's last path segment, in the external files folder dirName.
     */
    public File getAppDir(String dirName, String url) {
        return new File(ContextManager.getAppContext().getExternalFilesDir(dirName), Uri.parse(url).getLastPathSegment());
    }
}
