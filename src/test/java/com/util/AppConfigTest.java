/*
 * Exercises preference-backed settings in AppConfigUtils and nearby helpers on the Robolectric
 * application. The tests cover update info, the pass-app-store and senior-user flags, withdraw
 * types, the daily recharge notice and the API host. They also cover package and network checks
 * and banner parsing. Each test reads back only what it stored, so it relies on nothing beyond the
 * defaults of an empty preference store.
 */
package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;

import com.aldelio.APIConst;
import com.game.news.top.best.free.banner.AssetsDataManager;
import com.game.news.top.best.free.banner.RichCommandMsg;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void updateInfoIsStored() {
        AppConfigUtils.saveUpdateVersionCode(app, 3);
        AppConfigUtils.saveUpdateTitle(app, "t");
        AppConfigUtils.saveUpdateForcesMode(app, true);
        assertEquals(3, AppConfigUtils.getUpdateVersionCode(app));
        assertEquals("t", AppConfigUtils.getUpdateTitle(app));
        assertTrue(AppConfigUtils.getUpdateForcesMode(app));
        // A field that was never saved reads back as the empty string, not null.
        assertEquals("", AppConfigUtils.getUpdateDownloadUrl(app));
    }

    @Test
    public void seniorUserCountsAsPassedAppStore() {
        assertFalse(AppConfigUtils.isPassAppStore(app));
        // With neither flag set, the app counts as not past the store check.
        assertTrue(AppUtils.isMoneyLotteryAndNotPassAppStore(app));
        AppConfigUtils.setSeniorUser(app, true);
        // The senior-user flag alone makes isPassAppStore true; it is cleared again so the stored
        // pass flag can be tested on its own.
        assertTrue(AppConfigUtils.isPassAppStore(app));
        AppConfigUtils.setSeniorUser(app, false);
        AppConfigUtils.setPassAppStore(app, true);
        assertTrue(AppConfigUtils.isPassAppStore(app));
        assertFalse(AppUtils.isMoneyLotteryAndNotPassAppStore(app));
        // A null context gives false instead of throwing.
        assertFalse(AppConfigUtils.isPassAppStore(null));
    }

    @Test
    public void withdrawTypesComeBackSorted() {
        assertTrue(AppConfigUtils.getWithdrawTypes(app).isEmpty());
        AppConfigUtils.saveWithdrawTypes(app, Arrays.asList(3, 1, 2));
        // Types come back in ascending order, whatever order they were saved in.
        assertEquals(Arrays.asList(1, 2, 3), AppConfigUtils.getWithdrawTypes(app));
    }

    @Test
    public void rechargeNoticeTellsTodaysState() {
        // Before anything is set, the first part of the notice is false; right after setting it,
        // both parts read true.
        assertFalse(AppConfigUtils.getMyRechargeNotice(app).first);
        AppConfigUtils.setMyRechargeNotice(app, true);
        TwoTuple<Boolean, Boolean> notice = AppConfigUtils.getMyRechargeNotice(app);
        assertTrue(notice.first);
        assertTrue(notice.second);
    }

    @Test
    public void releaseHostIsKeptOnceStored() {
        SharedPreferences prefs = AppConfigUtils.getPreferences(app);
        APIConst.initDefaultHost("http://first.example");
        // Each call overwrites the debug host key, but the release host stored by the first call
        // is not replaced by the second.
        APIConst.initDefaultHost("http://second.example");
        assertEquals("http://second.example", prefs.getString("API_HOST_DEBUG", ""));
        // The manifest is not debuggable, so the release host is the one read.
        assertEquals("http://first.example", APIConst.getApiHost());
        // setReleaseHost replaces the stored release host, and getApiHost then returns the new
        // value when read from the same preferences.
        APIConst.setReleaseHost("http://third.example");
        assertEquals("http://third.example", APIConst.getApiHost(prefs));
    }

    @Test
    public void packagesAndNetwork() {
        assertTrue(PackageUtil.isPackageInstalled(app, app.getPackageName()));
        assertFalse(PackageUtil.isPackageInstalled(app, "com.tencent.mm"));
        assertFalse(PackageUtil.isPackageInstalled(null, "com.tencent.mm"));
        // The version code is 1, the same value the splash tests send as cvc.
        assertEquals(1, PackageUtil.getVersionCode(app));
        // Robolectric reports a connected network, while a null context gives false.
        assertTrue(NetworkUtil.isNetworkConnected(app));
        assertFalse(NetworkUtil.isNetworkConnected(null));
        assertTrue(NetworkUtil.isNetworkAvailable(app));
    }

    @Test
    public void bannerAndRecommendParsing() throws Exception {
        // The second element is a bare string, not an object.
        JSONArray array = new JSONArray("[{\"image\":\"i\",\"cmd\":\"c\",\"number\":\"7\"},\"x\"]");
        List<RichCommandMsg> banners = RichCommandMsg.parseBanner(array);
        assertEquals(2, banners.size());
        assertEquals("i", banners.get(0).img);
        // A non-object element becomes a null entry, so list positions still line up with the
        // array.
        assertNull(banners.get(1));
        // parseRecommend reads the number field into text.
        assertEquals("7", RichCommandMsg.parseRecommend(array).get(0).text);
        // A null array gives null, not an empty list.
        assertNull(RichCommandMsg.parseBanner((JSONArray) null));

        List<RichCommandMsg> shipped = AssetsDataManager.loadPresetBannerList(app, "");
        assertEquals(3, shipped.size());
        // Preset banner images point into the app's asset folder, and cmd holds the news URL that
        // a banner click opens.
        assertEquals("file:///android_asset/preset_data/img/banner1.png", shipped.get(0).img);
        assertEquals("http://m.toutiao.com/i6001/info/", shipped.get(0).cmd);
    }
}
