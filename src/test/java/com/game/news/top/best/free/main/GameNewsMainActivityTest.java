/*
 * Robolectric tests of the main screen: switching between its three tabs, the home tab's web page
 * with its back button and title, and the entries on the my tab that open other pages. Each test
 * gets a fresh activity from open(). Helpers find the tab bar through the home tab's parent, read
 * texts, and judge which tab is selected by visibility, text colour and the drawable resource each
 * icon was created from.
 */
package com.game.news.top.best.free.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.news.top.best.free.AppTestCase;
import com.game.news.top.best.free.R;
import com.game.news.top.best.free.tab.main_entry.MainEntrySettingActivity;
import com.game.news.top.best.free.tab.main_entry.MainNoticeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class GameNewsMainActivityTest extends AppTestCase {
    /**
     * The address the home tab's web view must load first.
     */
    private static final String HOME = "https://m.huajiang.cc/";
    private GameNewsMainActivity activity;

    @Before
    public void open() {
        activity = Robolectric.setupActivity(GameNewsMainActivity.class);
    }

    /** The tab bar's button: the "my" page holds a view with the id tab_my too, found first. */
    private View tab(int id) {
        return ((View) activity.findViewById(R.id.tab_home).getParent()).findViewById(id);
    }

    private String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Asserts that only the given tab (0 home, 1 news, 2 my) shows and looks selected. */
    private void assertTab(int shown, String title, int... selectedIcon) {
        assertEquals(title, text(activity.getWindow().getDecorView(), R.id.title_view));
        ViewGroup frame = (ViewGroup) activity.findViewById(R.id.content_frame);
        // Listed in tab order, so index i matches child i of the content frame.
        int[] icons = {R.id.icon1, R.id.icon2, R.id.icon3};
        int[] texts = {R.id.txt1, R.id.txt2, R.id.txt3};
        // A selected tab's text is holo blue bright, the others dark gray.
        int blue = activity.getResources().getColor(android.R.color.holo_blue_bright);
        int gray = activity.getResources().getColor(android.R.color.darker_gray);
        for (int i = 0; i < 3; i++) {
            // The content frame holds the three pages as children 0, 1 and 2; only the selected
            // one is visible.
            assertEquals(i == shown ? View.VISIBLE : View.GONE, frame.getChildAt(i).getVisibility());
            assertEquals(i == shown ? blue : gray, ((TextView) activity.findViewById(texts[i])).getCurrentTextColor());
            // Compares resource ids. For example, with the news tab selected the icons must be
            // home_unsel, zixun_sel and my_unsel.
            assertEquals(selectedIcon[i], shadowOf(((ImageView) activity.findViewById(icons[i])).getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tabsSwitchAndHighlight() {
        // The screen opens on the home tab.
        assertTab(0, "首页", R.drawable.home_sel, R.drawable.zixun_unsel, R.drawable.my_unsel);
        tab(R.id.tab_news).performClick();
        assertTab(1, "资讯", R.drawable.home_unsel, R.drawable.zixun_sel, R.drawable.my_unsel);
        tab(R.id.tab_my).performClick();
        assertTab(2, "我的", R.drawable.home_unsel, R.drawable.zixun_unsel, R.drawable.my_sel);
        tab(R.id.tab_home).performClick();
        assertTab(0, "首页", R.drawable.home_sel, R.drawable.zixun_unsel, R.drawable.my_unsel);
    }

    @Test
    public void homeBackButtonAndTitleFollowThePage() {
        WebView web = (WebView) activity.findViewById(R.id.mainWeb);
        View back = activity.findViewById(R.id.btn_back);
        assertEquals(HOME, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, back.getVisibility());

        // Calling the client directly stands in for following a link within the site. Once the
        // page has left HOME, the back button shows.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, HOME + "news/1.html");
        // A page title replaces the tab's title while the home tab shows that page.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Flowers");
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals("Flowers", text(activity.getWindow().getDecorView(), R.id.title_view));

        tab(R.id.tab_news).performClick();
        // The back button belongs to the home tab and hides on other tabs.
        assertEquals(View.GONE, back.getVisibility());
        tab(R.id.tab_home).performClick();
        // Returning to home brings back both the button and the page title.
        assertEquals(View.VISIBLE, back.getVisibility());
        assertEquals("Flowers", text(activity.getWindow().getDecorView(), R.id.title_view));

        // Robolectric's WebView keeps no history of its own: record the two pages visited.
        shadowOf(web).pushEntryToHistory(HOME);
        shadowOf(web).pushEntryToHistory(HOME + "news/1.html");
        back.performClick();
        // Back asks the web view to go back exactly once.
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // Back at the first page, the button hides again.
        assertEquals(View.GONE, back.getVisibility());
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "Home page");
        // On the start page the tab name is shown, not the page's own title.
        assertEquals("首页", text(activity.getWindow().getDecorView(), R.id.title_view));
    }

    private MainNoticeActivity openNotice(int entry) {
        tab(R.id.tab_my).performClick();
        ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(2).findViewById(entry).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainNoticeActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the started activity from its intent so its texts can be checked.
        return Robolectric.buildActivity(MainNoticeActivity.class, intent).setup().get();
    }

    @Test
    public void myTabEntriesOpenTheirPages() {
        MainNoticeActivity notice = openNotice(R.id.notice);
        assertEquals("系统通知", text(notice.getWindow().getDecorView(), R.id.title));
        assertEquals("暂时没有通知哦。", text(notice.getWindow().getDecorView(), R.id.content));
        MainNoticeActivity collection = openNotice(R.id.collection);
        assertEquals("暂时没有收藏哦。", text(collection.getWindow().getDecorView(), R.id.content));
        // On the my page, the about entry is the view with the id tab_my.
        MainNoticeActivity about = openNotice(R.id.tab_my);
        assertEquals("关于我们", text(about.getWindow().getDecorView(), R.id.title));
        assertEquals("V1.0", text(about.getWindow().getDecorView(), R.id.versionCode));
        assertNotNull(((ImageView) about.findViewById(R.id.imageView)).getDrawable());
        about.findViewById(R.id.btn_back).performClick();
        // Its back button finishes the about page.
        assertEquals(true, about.isFinishing());

        ((ViewGroup) activity.findViewById(R.id.content_frame)).getChildAt(2).findViewById(R.id.setting).performClick();
        // The settings entry starts the settings screen rather than a notice page.
        assertEquals(MainEntrySettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
