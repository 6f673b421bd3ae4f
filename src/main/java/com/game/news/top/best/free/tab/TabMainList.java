/*
 * Builds the home tab: it inflates a layout holding a banner and three game sections, fills the
 * banner from preset asset data, then fills each section with one list row per entry read from a
 * bundled JSON asset under the keys puke, majiang and buyu. Each section's detail button opens
 * MainEntryCategoryActivity with a category extra starting with data_, which that activity uses
 * both to pick its title and as its own JSON key. Every constructor ends in init, so the view is
 * fully populated once it is constructed.
 */
package com.game.news.top.best.free.tab;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.game.news.top.best.free.R;
import com.game.news.top.best.free.banner.AssetsDataManager;
import com.game.news.top.best.free.banner.BannerView;
import com.game.news.top.best.free.banner.RichCommandMsg;
import com.game.news.top.best.free.tab.main_entry.MainEntryCategoryActivity;
import com.game.news.top.best.free.tab.main_entry.MainEntryListItemView;
import com.game.news.top.best.free.tab.main_entry.MainItem;
import com.util.IoUtil;
import com.util.UiUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TabMainList extends LinearLayout {

    private BannerView mBannerView;

    /**
     * The shorter constructors delegate to the three-argument one, so init runs once whichever
     * constructor code or layout inflation uses.
     */
    public TabMainList(Context context) {
        this(context, null);
    }

    public TabMainList(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabMainList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * Order matters: views can only be looked up after inflation, and the section containers must
     * be assigned before loadPresetEntryData adds rows to them, or it would hit null fields.
     */
    private void init(Context context) {
        inflate(context, R.layout.main_tab_list_view_layout, this);
        mBannerView = (BannerView) findViewById(R.id.banner_view);

        initData();

        mContentPoker = (LinearLayout) findViewById(R.id.content_poker);
        mContentMajiang = (LinearLayout) findViewById(R.id.content_majiang);
        mContentBuYu = (LinearLayout) findViewById(R.id.content_buyu);

        mBtnPokerCategory = findViewById(R.id.btn_poker_detail);
        mBtnMajiangCategory = findViewById(R.id.btn_majiang_detail);
        mBtnBuyuCategory = findViewById(R.id.btn_buyu_detail);

        // Each button passes its section's category key; these differ from the keys used for the
        // rows here because the category screen reads another asset file.
        mBtnPokerCategory.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategoryView("data_puke");
            }
        });

        mBtnMajiangCategory.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategoryView("data_majiang");
            }
        });

        mBtnBuyuCategory.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showCategoryView("data_buyu");
            }
        });

        loadPresetEntryData();

        UiUtil.runOnUiThreadDelay(new Runnable() {
            @Override
            public void run() {
            }
        }, 1000);
    }

    private void initData() {
        List<RichCommandMsg> list = AssetsDataManager.loadPresetBannerList(getContext(), "");
        mBannerView.setBannerMsg(list);
    }

    /**
     * The same steps run for each of the three sections: read the list for one key, create a row
     * per entry, add it to that section, then bind it. A missing or empty key leaves its section
     * with no rows.
     */
    private void loadPresetEntryData() {
        List<MainItem> list = loadPresetData(getContext(), "puke");
        int size = list.size();
        for (int i = 0; i < size; i++) {
            MainEntryListItemView itemView = new MainEntryListItemView(getContext());
            mContentPoker.addView(itemView);
            MainItem item = list.get(i);
            itemView.bindView(item);
        }

        list = loadPresetData(getContext(), "majiang");
        size = list.size();
        for (int i = 0; i < size; i++) {
            MainEntryListItemView itemView = new MainEntryListItemView(getContext());
            mContentMajiang.addView(itemView);
            MainItem item = list.get(i);
            itemView.bindView(item);
        }

        list = loadPresetData(getContext(), "buyu");
        size = list.size();
        for (int i = 0; i < size; i++) {
            MainEntryListItemView itemView = new MainEntryListItemView(getContext());
            mContentBuYu.addView(itemView);
            MainItem item = list.get(i);
            itemView.bindView(item);
        }
    }

    /**
     * Reads preset_main_entry_detail.json on every call and maps each object under key to a
     * MainItem: game_name to name, img_url to icon, intro to title, playing to content, with
     * optString giving an empty string for absent fields. A missing key gives an empty list; any
     * exception, such as a missing asset, bad JSON or a non-object element, stops parsing and
     * returns the items collected so far.
     */
    public List<MainItem> loadPresetData(Context context, String key) {
        List<MainItem> list = new ArrayList<>();
        try {
            InputStream is = context.getAssets().open("preset_data/preset_main_entry_detail.json");
            String json = IoUtil.readToString(is);
            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.optJSONArray(key);

            if (jsonArray != null) {
                int length = jsonArray.length();
                for (int i = 0; i < length; i++) {
                    JSONObject jsonObj = jsonArray.optJSONObject(i);
                    MainItem item = new MainItem();
                    item.name = jsonObj.optString("game_name");
                    item.icon = jsonObj.optString("img_url");
                    item.title = jsonObj.optString("intro");
                    item.content = jsonObj.optString("playing");
                    list.add(item);
                }
            }
        } catch (Exception e) {
        }

        return list;
    }

    private View mBtnPokerCategory;
    private View mBtnMajiangCategory;
    private View mBtnBuyuCategory;

    private LinearLayout mContentPoker;
    private LinearLayout mContentMajiang;
    private LinearLayout mContentBuYu;

    /**
     * The category string goes unchanged into the category extra and is started from this view's
     * context.
     */
    private void showCategoryView(String category) {
        Intent intent = new Intent(getContext(), MainEntryCategoryActivity.class);
        intent.putExtra("category", category);
        getContext().startActivity(intent);
    }
}
