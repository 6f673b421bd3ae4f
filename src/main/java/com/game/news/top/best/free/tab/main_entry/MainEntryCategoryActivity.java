/*
 * Shows the games of one category as a grid. The category extra sent by the home tab picks the
 * title and is also the key into preset_main_entry.json; every three entries become one
 * MainEntryGridItemView row whose cells open the detail screen.
 */
package com.game.news.top.best.free.tab.main_entry;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.news.top.best.free.R;
import com.util.IoUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainEntryCategoryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_entry_category_layout);

        mTitleView = (TextView) findViewById(R.id.titleview);
        mContentView = (LinearLayout) findViewById(R.id.content_view);

        mBtnBack = findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // An unrecognised category leaves the title the layout defines, but loading still uses it
        // as the key.
        Intent intent = getIntent();
        mCategory = intent.getStringExtra("category");

        if (TextUtils.equals("data_puke", mCategory)) {
            mTitleView.setText(String.format("%s玩法介绍", "斗地主"));
        } else if (TextUtils.equals("data_majiang", mCategory)) {
            mTitleView.setText(String.format("%s玩法介绍", "麻将"));
        } else if (TextUtils.equals("data_buyu", mCategory)) {
            mTitleView.setText(String.format("%s玩法介绍", "捕鱼"));
        }

        loadPresetEntryData();
    }

    private View mBtnBack;
    private TextView mTitleView;
    private String mCategory;

    private LinearLayout mContentView;

    private void loadPresetEntryData() {
        List<MainItem> list = loadPresetData(this, mCategory);
        // Rows of three, the last one partly filled. With 7 items: 3 rows, and row 2 holds item 6
        // plus two hidden cells.
        int size = (int) Math.ceil(list.size() / 3.0);
        for (int i = 0; i < size; i++) {
            MainEntryGridItemView itemView = new MainEntryGridItemView(this);
            mContentView.addView(itemView);

            // A slot left null is passed to bindView, which hides that cell.
            MainItem item1 = null;
            MainItem item2 = null;
            MainItem item3 = null;
            // The first check always holds, because i < ceil(n / 3) implies 3i < n; the other two
            // guard the last, partly filled row. With 5 items, row 1 gets indexes 3 and 4 and a
            // null third slot.
            if (i * 3 < list.size()) {
                item1 = list.get(i * 3);
            }
            if (i * 3 + 1 < list.size()) {
                item2 = list.get(i * 3 + 1);
            }
            if (i * 3 + 2 < list.size()) {
                item3 = list.get(i * 3 + 2);
            }

            itemView.bindView(item1, item2, item3);
        }
    }

    /**
     * Uses the same field mapping as the home tab's loader but reads preset_main_entry.json. A
     * missing key gives an empty list, and any exception returns the items parsed before it, so an
     * empty result just adds no rows.
     */
    public List<MainItem> loadPresetData(Context context, String key) {
        List<MainItem> list = new ArrayList<>();
        try {
            InputStream is = context.getAssets().open("preset_data/preset_main_entry.json");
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

}
