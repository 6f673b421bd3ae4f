/*
 * Tests NewsDataManager's list and detail loading against stubbed replies, then the news tab that
 * shows two keyword lists. loadList and loadDetail call the manager with a callback and block
 * until it fires. page builds a list reply from item ids. The last test opens the news tab and
 * waits for both lists to fill. It then forces a pull-up load through the library's private
 * listener field and switches from one list to the other.
 */
package com.game.news.top.best.free.tab.news_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.game.news.top.best.free.AppTestCase;
import com.game.news.top.best.free.R;
import com.game.news.top.best.free.main.GameNewsMainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class NewsTest extends AppTestCase {
    /**
     * Each field is formatted from the same id, so item "2" has title t2, abstract a2 and image
     * //img.example/2.png.
     */
    private static final String ITEM = "{\"item_id\":\"%s\",\"title\":\"t%s\",\"abstract\":\"a%s\",\"image_url\":\"//img.example/%s.png\"}";

    private static String page(String... ids) {
        StringBuilder items = new StringBuilder();
        for (String id : ids) {
            // Every item except the first gets a comma before it; with no ids the reply has an
            // empty data array.
            items.append(items.length() == 0 ? "" : ",").append(String.format(ITEM, id, id, id, id));
        }
        return "{\"data\":[" + items + "]}";
    }

    private List<NewsItem> loadList() throws InterruptedException {
        AtomicReference<List<NewsItem>> result = new AtomicReference<>();
        NewsDataManager.getInstance().loadNewsList(app, "k", 0, result::set);
        waitFor(() -> result.get() != null);
        return result.get();
    }

    private AtomicReference<NewsDetailItem> loadDetail() throws InterruptedException {
        AtomicReference<NewsDetailItem> result = new AtomicReference<>();
        // The detail callback can deliver null, so a separate done flag records that it ran;
        // waiting on the result alone would hang when a load fails.
        final boolean[] done = {false};
        NewsDataManager.getInstance().loadNewsDetail(app, "http://m.toutiao.com/i9/info/", item -> {
            result.set(item);
            done[0] = true;
        });
        waitFor(() -> done[0]);
        return result;
    }

    private static int count(PullToRefreshListView list) {
        // The list view wraps its adapter to add header and footer views, so the item count comes
        // from the wrapped adapter.
        return ((HeaderViewListAdapter) list.getRefreshableView().getAdapter()).getWrappedAdapter().getCount();
    }

    @Test
    public void newsListKeepsItemsWithImageAndAbstract() throws Exception {
        // Only the first of the four entries has both image_url and abstract. The second has no
        // image, the third has no abstract and the fourth is not an object, so exactly one item
        // survives.
        answer("/search_content/", 200, "{\"data\":[{\"item_id\":\"1\",\"title\":\"t\",\"abstract\":\"a\",\"image_url\":\"//img.example/1.png\"},"
                + "{\"item_id\":\"2\",\"abstract\":\"a\"},{\"item_id\":\"3\",\"image_url\":\"http://img.example/3.png\"},\"x\"]}");
        List<NewsItem> items = loadList();
        assertEquals(1, items.size());
        // A protocol-relative image URL gets http: added in front, and detail holds the item_id.
        assertEquals("http://img.example/1.png", items.get(0).icon);
        assertEquals("1", items.get(0).detail);
        // The keyword and offset are sent in the request query.
        assertTrue(requests.get(0).contains("keyword=k&offset=0"));
    }

    @Test
    public void newsListIsEmptyOnErrorOrNoServer() throws Exception {
        answer("/search_content/", 500, page("1"));
        assertTrue(loadList().isEmpty());
        stopServer();
        // With the server stopped, the load still calls back, and it delivers an empty list rather
        // than null.
        assertTrue(loadList().isEmpty());
    }

    @Test
    public void newsDetailReadsTheDataObject() throws Exception {
        answer("/i9/info/", 200, "{\"data\":{\"title\":\"T\",\"content\":\"<p>C</p>\"}}");
        NewsDetailItem item = loadDetail().get();
        assertEquals("T", item.title);
        assertEquals("<p>C</p>", item.content);
        answer("/i9/info/", 404, "{}");
        // A 404 reply gives the callback null.
        assertNull(loadDetail().get());
    }

    @Test
    public void newsTabListsBothKeywordsAndPullUpAppends() throws Exception {
        answer("/search_content/", 200, page("1", "2"));
        GameNewsMainActivity activity = Robolectric.setupActivity(GameNewsMainActivity.class);
        activity.findViewById(R.id.tab_news).performClick();
        assertEquals("资讯", ((TextView) activity.findViewById(R.id.title_view)).getText().toString());

        ViewGroup content = (ViewGroup) activity.findViewById(R.id.content_view);
        PullToRefreshListView left = (PullToRefreshListView) content.getChildAt(0).findViewById(R.id.list_view);
        PullToRefreshListView right = (PullToRefreshListView) content.getChildAt(1).findViewById(R.id.list_view);
        waitFor(() -> count(left) == 2 && count(right) == 2);
        // Both keywords appear percent-encoded, and each is first requested at offset 0.
        assertTrue(requests.stream().anyMatch(r -> r.contains("keyword=%E5%85%BB%E8%8A%B1%E5%A4%A7%E5%85%A8&offset=0")));
        assertTrue(requests.stream().anyMatch(r -> r.contains("keyword=%E5%85%BB%E8%8A%B1%E6%8A%80%E5%B7%A7&offset=0")));

        answer("/search_content/", 200, page("3"));
        // PullToRefreshBase keeps the pull-up listener in a private field, so reflection reads it
        // to load the next page without a touch gesture.
        Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
        listener.setAccessible(true);
        ((PullToRefreshBase.OnRefreshListener2<ListView>) listener.get(left)).onPullUpToRefresh(left);
        waitFor(() -> count(left) == 3);
        // The next load asks for offset 20 on the same keyword, and its one item is added after
        // the two already shown, giving three.
        assertTrue(requests.stream().anyMatch(r -> r.contains("keyword=%E5%85%BB%E8%8A%B1%E5%A4%A7%E5%85%A8&offset=20")));

        activity.findViewById(R.id.btn_right).performClick();
        // btn_right hides the left list's container and shows the right one.
        assertEquals(View.GONE, ((View) left.getParent()).getVisibility());
        assertEquals(View.VISIBLE, ((View) right.getParent()).getVisibility());
    }
}
