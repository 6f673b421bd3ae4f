/*
 * One list row on the home tab: bindView shows an item's icon, name and intro text, and a click
 * anywhere on the row opens MainEntryDetailActivity with the item's name and content.
 */
package com.game.news.top.best.free.tab.main_entry;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.news.top.best.free.R;
import com.util.ImageLoader;

public class MainEntryListItemView extends LinearLayout {

    public MainEntryListItemView(Context context) {
        this(context, null);
    }

    public MainEntryListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainEntryListItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private ImageView mIconView;
    private TextView mTitleView;
    private TextView mDesView;

    private void init(Context context) {
        inflate(context, R.layout.main_entry_list_item_view_layout, this);

        mIconView = (ImageView) findViewById(R.id.icon);
        mTitleView = (TextView) findViewById(R.id.title);
        mDesView = (TextView) findViewById(R.id.des);

        // The listener reads mData at click time, so it follows the latest bindView; before any
        // bind, or after binding null, clicks do nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(mData);
            }
        });
    }

    private MainItem mData;

    /**
     * Binding null clears the stored item but leaves the views showing whatever they held before.
     */
    public void bindView(MainItem data) {
        mData = data;
        if (data != null) {
            ImageLoader.loadImage(mIconView, data.icon);
            mTitleView.setText(data.name);
            mDesView.setText(data.title);
        }
    }

    private void onItemClick(MainItem item) {
        if (item != null) {
            String title = item.name;
            String content = item.content;

            Intent intent = new Intent(getContext(), MainEntryDetailActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("content", content);
            getContext().startActivity(intent);
        }
    }

}
