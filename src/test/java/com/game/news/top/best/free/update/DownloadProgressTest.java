/*
 * Runs DownloadProgressActivity on the URL in its KEY_URL extra and checks both outcomes. A
 * successful download is written under the app's Download directory and the screen shows 100%. The
 * stored update version code and URL are cleared, and the package installer is started on the
 * file. A failed download shows a toast and finishes.
 */
package com.game.news.top.best.free.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.data.http.DownloadTask;
import com.game.news.top.best.free.AppTestCase;
import com.game.news.top.best.free.R;
import com.util.AppConfigUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class DownloadProgressTest extends AppTestCase {
    private static final String URL = "http://api.server.example:8080/download/app-2.apk";

    private DownloadProgressActivity start(String url) {
        Intent intent = new Intent(app, DownloadProgressActivity.class).putExtra(DownloadProgressActivity.KEY_URL, url);
        return Robolectric.buildActivity(DownloadProgressActivity.class, intent).setup().get();
    }

    @Test
    public void downloadsThenStartsTheInstaller() throws Exception {
        answer("/download/app-2.apk", 200, "apk bytes");
        // The update info is stored first so the test can see the download clear it.
        AppConfigUtils.saveUpdateVersionCode(app, 2);
        AppConfigUtils.saveUpdateDownloadUrl(app, URL);
        DownloadProgressActivity activity = start(URL);
        waitFor(activity::isFinishing);

        // getAppDir names the file after the last path segment of the URL.
        File file = DownloadTask.get().getAppDir("Download", URL);
        assertEquals("app-2.apk", file.getName());
        assertEquals("apk bytes", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertEquals("100%", ((TextView) activity.findViewById(R.id.download_text)).getText().toString());
        assertEquals(0, AppConfigUtils.getUpdateVersionCode(app));
        assertEquals("", AppConfigUtils.getUpdateDownloadUrl(app));
        Intent installer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals(file.getAbsolutePath(), installer.getData().getPath());
    }

    @Test
    public void failedDownloadSaysSoAndFinishes() throws Exception {
        // No reply is set for this path, and the test expects the download to fail.
        DownloadProgressActivity activity = start(URL);
        waitFor(activity::isFinishing);
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
        // An empty URL makes the activity finish during setup, with no wait.
        assertTrue(start("").isFinishing());
    }
}
