/*
 * Checks the home tabs built from preset game and banner data inside a real GameNewsMainActivity
 * host. Each tab view is constructed with the host as its context, so clicks on its items start
 * activities through the host. next reads the started intent, checks its target class and builds
 * that activity from the intent, so the test can read its text. The tests cover the list tab, the
 * category buttons, the grid tab with rows of three, the banner pager, and the news detail screen
 * fed by a stubbed reply.
 */
package com.game.news.top.best.free.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.game.news.top.best.free.AppTestCase;
import com.game.news.top.best.free.R;
import com.game.news.top.best.free.banner.AssetsDataManager;
import com.game.news.top.best.free.banner.BannerView;
import com.game.news.top.best.free.banner.RichCommandMsg;
import com.game.news.top.best.free.main.GameNewsMainActivity;
import com.game.news.top.best.free.tab.main_entry.MainEntryCategoryActivity;
import com.game.news.top.best.free.tab.main_entry.MainEntryDetailActivity;
import com.game.news.top.best.free.tab.news_list.NewsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class HomeTabsTest extends AppTestCase {
    private Activity host;

    @Before
    public void openHost() {
        // A new host for each test stops started intents left in one host's queue from leaking
        // into another test.
        host = Robolectric.setupActivity(GameNewsMainActivity.class);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Fails unless the host's next started activity has the given type, then sets that activity up
     * from the same intent so its extras decide what it shows.
     */
    private <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void listTabShowsPresetGamesAndOpensDetail() {
        TabMainList tab = new TabMainList(host);
        // The list layout holds the preset counts for each category: four poker games and three
        // majiang games.
        assertEquals(4, ((ViewGroup) tab.findViewById(R.id.content_poker)).getChildCount());
        assertEquals(3, ((ViewGroup) tab.findViewById(R.id.content_majiang)).getChildCount());
        View first = ((ViewGroup) tab.findViewById(R.id.content_buyu)).getChildAt(0);
        assertEquals("捕鱼达人", text(first, R.id.title));
        assertEquals("发射炮弹，捕获鱼群。", text(first, R.id.des));

        first.performClick();
        MainEntryDetailActivity detail = next(MainEntryDetailActivity.class);
        // The detail title is the game name followed by a fixed suffix, and the content is that
        // game's rules text.
        assertEquals("捕鱼达人玩法介绍", text(detail.getWindow().getDecorView(), R.id.titleview));
        assertTrue(text(detail.getWindow().getDecorView(), R.id.content).startsWith("选择炮台倍数"));
    }

    @Test
    public void categoryButtonsOpenTheirGrid() {
        TabMainList tab = new TabMainList(host);
        tab.findViewById(R.id.btn_majiang_detail).performClick();
        MainEntryCategoryActivity category = next(MainEntryCategoryActivity.class);
        assertEquals("麻将玩法介绍", text(category.getWindow().getDecorView(), R.id.titleview));
        ViewGroup rows = (ViewGroup) category.findViewById(R.id.content_view);
        // Three games fill one row.
        assertEquals(1, rows.getChildCount());
        // item_3 is the third cell of the single row.
        assertEquals("二人麻将", text(rows.getChildAt(0).findViewById(R.id.item_3), R.id.txt));

        tab.findViewById(R.id.btn_poker_detail).performClick();
        assertEquals("斗地主玩法介绍", text(next(MainEntryCategoryActivity.class).getWindow().getDecorView(), R.id.titleview));
    }

    @Test
    public void gridTabShowsPresetGamesInRowsOfThree() {
        TabMainGrid tab = new TabMainGrid(host);
        ViewGroup poker = (ViewGroup) tab.findViewById(R.id.content_poker);
        // With the four poker games seen in the list tab, rows of three split as 3 + 1, so the
        // second row fills only item_1.
        assertEquals(2, poker.getChildCount());
        View lastRow = poker.getChildAt(1);
        assertEquals("升级", text(lastRow.findViewById(R.id.item_1), R.id.txt));
        // Unused cells are INVISIBLE rather than GONE, so the row keeps its three-column layout,
        // and clicking one starts nothing.
        assertEquals(View.INVISIBLE, lastRow.findViewById(R.id.item_2).getVisibility());
        lastRow.findViewById(R.id.item_2).performClick();
        assertEquals(null, shadowOf(host).getNextStartedActivity());

        lastRow.findViewById(R.id.item_1).performClick();
        assertEquals("升级玩法介绍", text(next(MainEntryDetailActivity.class).getWindow().getDecorView(), R.id.titleview));
    }

    @Test
    public void bannerPagesOpenTheirNews() {
        host.setContentView(new TabMainList(host));
        // Idling the main looper for a moment lets the pager lay out its pages before they are
        // counted and clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        BannerView banner = (BannerView) host.findViewById(R.id.banner_view);
        assertEquals(3, banner.getAdapter().getCount());

        Set<String> opened = new HashSet<>();
        // Only built pages are children of the pager, so this loop visits fewer pages than the
        // three banners.
        for (int i = 0; i < banner.getChildCount(); i++) {
            banner.getChildAt(i).performClick();
            Intent intent = shadowOf(host).getNextStartedActivity();
            assertEquals(NewsDetailActivity.class.getName(), intent.getComponent().getClassName());
            // Each banner's cmd, a news URL, reaches the detail screen as the detail_url extra.
            opened.add(intent.getStringExtra("detail_url"));
        }
        // The current page and the one beside it are built.
        assertEquals(Set.of("http://m.toutiao.com/i6001/info/", "http://m.toutiao.com/i6002/info/"), opened);

        // Banners set again: moving on takes down the pages built for the old ones.
        List<RichCommandMsg> banners = AssetsDataManager.loadPresetBannerList(host, "");
        banner.setBannerMsg(banners);
        banner.setCurrentItem(2, false);
        assertEquals(2, banner.getChildCount());
        // After shrinking to two banners and jumping back to page 0, exactly two children remain,
        // pages 0 and 1, with nothing left over from page 2.
        banner.setBannerMsg(banners.subList(0, 2));
        banner.setCurrentItem(0, false);
        assertEquals(2, banner.getChildCount());
    }

    @Test
    public void newsDetailShowsWhatTheServerReturns() throws Exception {
        // The reply's data.title replaces the title extra passed in, so the wait looks for the
        // server title, not the one in the intent.
        answer("/i6001/info/", 200, "{\"data\":{\"title\":\"月季怎么养\",\"content\":\"<p>月季喜光</p>\"}}");
        Intent intent = new Intent(app, NewsDetailActivity.class).putExtra("title", "月季").putExtra("detail_url", "http://m.toutiao.com/i6001/info/");
        NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, intent).setup().get();
        waitFor(() -> text(detail.getWindow().getDecorView(), R.id.title).equals("月季怎么养"));
        // The reply's content is HTML; the view shows only the text inside the paragraph tags, and
        // trim drops whitespace around it.
        assertEquals("月季喜光", text(detail.getWindow().getDecorView(), R.id.content).trim());
        detail.findViewById(R.id.btn_back).performClick();
        assertTrue(detail.isFinishing());
    }
}
