/*
 * Drives the splash screen against stubbed server replies and checks which screen it opens next.
 * serve sets the replies for the switch endpoint /api/dd2 and the update endpoint
 * /api/inner_update. nextScreen starts LoadingActivity, waits for it to finish and reads the
 * activity it started. A closed switch leads to the news screen. An open switch leads to the
 * landscape browser and still does after the server stops answering. A newer version_code brings
 * up the update prompt, started for a result, before the splash moves on.
 */
package com.game.news.top.best.free.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.game.news.top.best.free.AppTestCase;
import com.game.news.top.best.free.R;
import com.game.news.top.best.free.update.DownloadProgressActivity;
import com.game.news.top.best.free.update.UpdateActivity;
import com.util.AppConfigUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class LoadingActivityTest extends AppTestCase {
    private static final String TARGET = "http://h5.game.example/play.html";

    /**
     * Sets both endpoint replies for one test. appStart becomes the switch value in the /api/dd2
     * body, and versionCode becomes the version_code of the update body. The app reports version
     * code 1, as the cvc=1 check shows, so 1 means no newer version and 2 means one is offered.
     */
    private void serve(boolean appStart, int versionCode) {
        answer("/api/dd2", 200, "{\"app_start\":" + appStart + ",\"direction\":true,\"app_target\":\"" + TARGET + "\",\"close_button\":1}");
        answer("/api/inner_update", 200, "{\"version_code\":" + versionCode + ",\"version_name\":\"2.0\",\"title\":\"新版本\","
                + "\"content\":\"更快了\",\"force_update\":0,\"download_url\":\"http://api.server.example:8080/download/app.apk\"}");
    }

    /** Starts the splash screen and returns the next screen it opens. */
    private Intent nextScreen() throws InterruptedException {
        LoadingActivity loading = Robolectric.setupActivity(LoadingActivity.class);
        // Waiting on isFinishing works because the splash closes itself after opening the next
        // screen; in the update case it stays open, so that test waits on the started-for-result
        // intent instead.
        waitFor(loading::isFinishing);
        return shadowOf(loading).getNextStartedActivity();
    }

    @Test
    public void closedSwitchOpensTheNewsScreen() throws Exception {
        serve(false, 1);
        assertEquals(GameNewsMainActivity.class.getName(), nextScreen().getComponent().getClassName());
        // The first recorded request is the switch query, carrying the os, the package name and
        // client version code 1 as query parameters.
        assertTrue(requests.get(0).startsWith("http://api.server.example:8080/api/dd2?os=android&pkg=com.game.news.top.best.free&cvc=1"));
        // A closed switch leaves the stored pass-app-store flag false.
        assertFalse(AppConfigUtils.isPassAppStore(app));
    }

    @Test
    public void openSwitchOpensTheBrowserNowAndLater() throws Exception {
        serve(true, 1);
        Intent intent = nextScreen();
        assertEquals(H5BrowserActivity.class.getName(), intent.getComponent().getClassName());
        // The browser is built from the exact intent the splash sent, so the URL and landscape
        // orientation checked next come from app_target and direction:true in the /api/dd2 reply.
        H5BrowserActivity browser = Robolectric.buildActivity(H5BrowserActivity.class, intent).setup().get();
        assertEquals(TARGET, shadowOf((WebView) browser.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, browser.getRequestedOrientation());
        // The reply sets close_button to 1, and clicking that button must finish the browser.
        browser.findViewById(R.id.btn_close).performClick();
        assertTrue(browser.isFinishing());

        // Once open, the switch stays open even when the server no longer answers.
        answer("/api/dd2", 404, "");
        answer("/api/inner_update", 404, "");
        // Both endpoints now fail with 404, yet the splash still routes to the browser and passes
        // the target URL in the bundle_data extra, so the earlier reply must have been kept.
        Intent again = nextScreen();
        assertEquals(H5BrowserActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(TARGET, again.getBundleExtra("bundle_data").getString("app_target"));
    }

    @Test
    public void newerVersionAsksToUpdateFirst() throws Exception {
        serve(false, 2);
        LoadingActivity loading = Robolectric.setupActivity(LoadingActivity.class);
        ShadowActivity shadow = shadowOf(loading);
        // The splash stays open while it waits for the prompt's result, so isFinishing cannot be
        // the wait condition here.
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult prompt = shadow.getNextStartedActivityForResult();
        assertEquals(UpdateActivity.class.getName(), prompt.intent.getComponent().getClassName());
        assertFalse(loading.isFinishing());

        UpdateActivity later = Robolectric.buildActivity(UpdateActivity.class, prompt.intent).setup().get();
        // The prompt's title and content are the title and content fields of the update reply.
        assertEquals("新版本", ((TextView) later.findViewById(R.id.title)).getText().toString());
        assertEquals("更快了", ((TextView) later.findViewById(R.id.content)).getText().toString());
        later.findViewById(R.id.btn_later).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(later).getResultCode());
        // Feeding the cancel result back to the splash lets it continue to the news screen as if
        // no update had been offered.
        shadow.receiveResult(prompt.intent, shadowOf(later).getResultCode(), null);
        assertEquals(GameNewsMainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // A second prompt built from the same intent tests the other button: update returns
        // RESULT_OK and starts the download screen with the reply's download_url.
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, prompt.intent).setup().get();
        update.findViewById(R.id.btn_update).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
        Intent download = shadowOf(update).getNextStartedActivity();
        assertEquals(DownloadProgressActivity.class.getName(), download.getComponent().getClassName());
        assertEquals("http://api.server.example:8080/download/app.apk", download.getStringExtra(DownloadProgressActivity.KEY_URL));

        // The reply had force_update 0, so force mode is stored directly; the prompt reads the
        // stored flag at setup and hides the later button when it is set.
        AppConfigUtils.saveUpdateForcesMode(app, true);
        UpdateActivity forced = Robolectric.buildActivity(UpdateActivity.class, prompt.intent).setup().get();
        assertEquals(View.GONE, forced.findViewById(R.id.btn_later).getVisibility());
    }
}
