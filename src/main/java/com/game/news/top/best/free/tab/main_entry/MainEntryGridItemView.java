/*
 * One grid row of three cells. bindView stores up to three MainItem values and shows or hides each
 * cell, and the listeners set in init read the stored fields at click time, so they act on the
 * latest bind. A click on a bound cell opens MainEntryDetailActivity with that item's name and
 * content.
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

public class MainEntryGridItemView extends LinearLayout {

    public MainEntryGridItemView(Context context) {
        this(context, null);
    }

    public MainEntryGridItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainEntryGridItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private View mItem1;
    private View mItem2;
    private View mItem3;

    private void init(Context context) {
        inflate(context, R.layout.main_entry_grid_item_view_layout, this);

        mItem1 = findViewById(R.id.item_1);
        mItem2 = findViewById(R.id.item_2);
        mItem3 = findViewById(R.id.item_3);

        // The listeners read the fields when clicked rather than capturing values, so they work
        // even though bindView runs after construction.
        mItem1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(mData1);
            }
        });

        mItem2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(mData2);
            }
        });

        mItem3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(mData3);
            }
        });
    }

    private MainItem mData1;
    private MainItem mData2;
    private MainItem mData3;

    /**
     * A null item marks an empty slot, so the click is ignored.
     */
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

    public void bindView(MainItem data1, MainItem data2, MainItem data3) {
        mData1 = data1;
        mData2 = data2;
        mData3 = data3;

        bindItem(mItem1, data1);
        bindItem(mItem2, data2);
        bindItem(mItem3, data3);
    }

    /**
     * INVISIBLE rather than GONE keeps an empty cell's space, so a partly filled last row lines up
     * with the full rows above. A bound cell is set VISIBLE again, which matters when a row is
     * rebound.
     */
    private void bindItem(View itemView, MainItem item) {
        if (item == null) {
            itemView.setVisibility(INVISIBLE);

        } else {
            ImageView iconView = (ImageView) itemView.findViewById(R.id.icon);
            TextView textView = (TextView) itemView.findViewById(R.id.txt);

            ImageLoader.loadImage(iconView, item.icon);
            textView.setText(item.name);
            itemView.setVisibility(VISIBLE);
        }
    }
}
