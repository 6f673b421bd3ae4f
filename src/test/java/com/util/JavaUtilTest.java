/*
 * Tests the static bridge in JavaUtil, which answers app, device and login queries and forwards
 * host commands. init gives it the Robolectric application before each test. Results are read back
 * through preferences, the clipboard, started activities, or observers registered with
 * ObservableManager. The last test shows that commands are dropped until an observable of the
 * matching type is registered. After that, each command reaches its observers as a string, a
 * number, null or a PayProduct.
 */
package com.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.provider.Settings;

import com.game.news.top.best.free.main.GameNewApplication;
import com.util.observable.CommandObservable;
import com.util.observable.JoinQQgroupObservable;
import com.util.observable.ObservableManager;
import com.util.observable.PayProduct;
import com.util.observable.PaymentObservable;
import com.util.observable.UploadAvatarObservable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

@RunWith(RobolectricTestRunner.class)
public class JavaUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void init() {
        // JavaUtil needs the application before any other call, and every test here relies on
        // that.
        JavaUtil.init(app);
    }

    @Test
    public void applicationStartRegistersContextAndDevice() {
        assertTrue(app instanceof GameNewApplication);
        assertSame(app, ContextManager.getAppContext());
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        // onCreate runs again after ANDROID_ID is set, so the device id read at start-up is the
        // new value.
        app.onCreate();
        assertEquals("a1b2", Device.androidid);
        assertEquals("a1b2", JavaUtil.getDeviceID());
    }

    @Test
    public void answersFromTheApp() throws Exception {
        assertEquals("com.game.news.top.best.free", JavaUtil.getPackageName());
        assertEquals("1.0", JavaUtil.getVersionName());
        assertEquals("1", JavaUtil.getVersionCode());
        // Device info is URL-encoded JSON; once decoded, it shows the version name under vn.
        assertTrue(URLDecoder.decode(JavaUtil.getDeviceInfo(), "utf-8").contains("\"vn\":\"1.0\""));
        AppConfigUtils.setChannel(app, "store");
        assertEquals("store", JavaUtil.getChannel());
    }

    @Test
    public void keyChainAndPreferencesKeepStrings() {
        JavaUtil.saveStringToKeyChain("uid", "42");
        // Saving an empty string leaves the earlier value in place.
        JavaUtil.saveStringToKeyChain("uid", "");
        assertEquals("42", JavaUtil.getStringFromKeyChain("uid"));
        // A missing key reads as empty, not null.
        assertEquals("", JavaUtil.getStringFromKeyChain("none"));
        JavaUtil.saveStringToPreference("k", "v");
        assertEquals("v", JavaUtil.getStringFromPreference("k"));
    }

    @Test
    public void loginIsKeptUntilTokenCleaned() {
        JavaUtil.onLoginSuccess("7", "tok");
        assertEquals("7", JavaUtil.getStringFromPreference("_login_uid_"));
        assertEquals("tok", JavaUtil.getStringFromPreference("_login_token_"));
        // cleanToken clears both the stored uid and the token.
        JavaUtil.cleanToken();
        assertEquals("", JavaUtil.getStringFromPreference("_login_uid_"));
        assertEquals("", JavaUtil.getStringFromPreference("_login_token_"));
    }

    @Test
    public void copyAndStartWechat() {
        ComponentName wechat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        // An activity with a launcher filter is registered for the package so the launch below can
        // resolve it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(wechat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(wechat, launcher);

        JavaUtil.copyText("hello");
        // The copy runs on the main looper, which has to be idled before the clipboard is read.
        shadowOf(Looper.getMainLooper()).idle();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // With the "2:" prefix, the text after the colon is copied to the clipboard and the
        // package registered above is launched.
        JavaUtil.startApp("2:abc");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("abc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("com.tencent.mm", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(JavaUtil.hasWechat());
    }

    @Test
    public void hostCommandsReachRegisteredObservers() {
        // Nothing is registered yet: each call does nothing.
        JavaUtil.quitGame();
        JavaUtil.startBay("1", "t", 2, 3, 0);
        assertNull(ObservableManager.getInstance().getObservable(CommandObservable.class));

        final List<Object> seen = new ArrayList<>();
        // Registers one observable of each type, and each records every argument it is notified
        // with, in order.
        for (Observable observable : new Observable[] {new CommandObservable(), new UploadAvatarObservable(),
                new JoinQQgroupObservable(), new PaymentObservable()}) {
            observable.addObserver((o, arg) -> seen.add(arg));
            ObservableManager.getInstance().register(observable);
        }
        JavaUtil.quitGame();
        JavaUtil.openUrlByGameCity("http://a.example");
        JavaUtil.changeUserAvatar(2);
        JavaUtil.joinQQGroup();
        JavaUtil.startBay("1", "t", 2, 3, 0);

        assertEquals("gamecity://command?cmd=quit_game", seen.get(0));
        assertEquals("gamecity://url?url=http://a.example", seen.get(1));
        assertEquals(2, seen.get(2));
        // joinQQGroup notifies with no argument.
        assertNull(seen.get(3));
        // startBay wraps its arguments in a PayProduct: the first becomes uid and the fourth
        // becomes payAmount.
        PayProduct product = (PayProduct) seen.get(4);
        assertEquals("1", product.uid);
        assertEquals(3, product.payAmount);
    }
}
