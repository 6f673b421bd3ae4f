/*
 * Shows a progress screen while an update APK is downloaded from a URL passed in the launching
 * intent, then hands the file to the system installer. onCreate reads the URL and starts
 * DownloadTask. The listener callbacks post numbered messages to mHandler, which updates the bar
 * and percentage text, shows toasts, and closes the screen on failure. On success, openFile clears
 * the stored update information in AppConfigUtils and starts the install intent.
 */
package com.game.news.top.best.free.update;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.data.http.DownloadTask;
import com.game.news.top.best.free.R;
import com.util.AppConfigUtils;

import java.io.File;

public class DownloadProgressActivity extends Activity{

    /**
     * Intent extra key under which the launcher must put the download URL; onCreate finishes at
     * once if the extra is absent or empty.
     */
    public static final String KEY_URL = "UpdateActivity.KEY_URL";
    private String url;
    private ProgressBar mDownloadProgress;
    private TextView mDownloadText;
    /**
     * Created while the framework constructs the activity on the main thread, so it handles
     * messages there and the download callbacks can reach the views from whatever thread they run
     * on. what 1 carries the percentage in arg1, 2 shows the completion toast, and 3 shows the
     * failure toast and closes the screen.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: //下载
                    int progress = msg.arg1;
                    mDownloadProgress.setProgress(progress);
                    mDownloadText.setText(progress + "%");
                    break;
                case 2: //下载完成
                    Toast.makeText(DownloadProgressActivity.this, "下载完成", Toast.LENGTH_SHORT).show();
                    break;
                case 3: //下载失败
                    Toast.makeText(DownloadProgressActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_progress);
        mDownloadProgress = (ProgressBar) findViewById(R.id.download_progress);
        mDownloadText = (TextView) findViewById(R.id.download_text);
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra(KEY_URL);
        }
        if(TextUtils.isEmpty(url)) {
            finish();
        }else {
            download();
        }
    }

    /**
     * Because of the short-circuit, the back key returns true without calling super, consuming the
     * press so the user cannot leave until the activity finishes itself; other keys get the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 禁用返回键
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    private void download(){
        DownloadTask.get().download(url, "Download", new DownloadTask.OnDownloadListener() {

            @Override
            public void onDownloadSuccess() {
                downloadSuccess();
                // The file is located again from the same folder name and URL that were passed to
                // download(), so both arguments must match for openFile to find it.
                openFile(DownloadTask.get().getAppDir("Download", url));
            }

            @Override
            public void onDownloading(int progress) {
                updateProgress(progress);
            }

            @Override
            public void onDownloadFailed() {
                downloadFailed();
            }
        });
    }

    private void openFile(File file) {
        // When no file is found, nothing is reset and the screen stays open.
        if (file != null && file.exists()) {
            Log.e("DownloadProgress", "file = " + file.getAbsolutePath());
            // Writes the same values the getters return when nothing is stored: 0, empty strings
            // and false.
            AppConfigUtils.saveUpdateVersionCode(this, 0);
            AppConfigUtils.saveUpdateVersionName(this, "");
            AppConfigUtils.saveUpdateContent(this, "");
            AppConfigUtils.saveUpdateDownloadUrl(this, "");
            AppConfigUtils.saveUpdateForcesMode(this, false);
            Log.e("OpenFile", file.getName());
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Intent.ACTION_VIEW);
            // A file URI with the APK MIME type sends the view intent to the package installer;
            // NEW_TASK lets it start in its own task.
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            startActivity(intent);
            this.finish();
        }
    }

    private void updateProgress(int progress) {
        Message msg = new Message();
        msg.what = 1;
        msg.arg1 = progress;
        mHandler.sendMessage(msg);
    }

    private void downloadSuccess() {
        mHandler.sendEmptyMessage(2);
    }

    private void downloadFailed() {
        mHandler.sendEmptyMessage(3);
    }
}
