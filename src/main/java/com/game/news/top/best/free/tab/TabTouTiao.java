/*
 * Builds a two-tab news panel: both NewsListView instances are created, stacked in one FrameLayout
 * and told to load during construction, and the buttons only toggle which one is visible. The
 * selected tab's label is white and the other grey, and switching tabs calls no loading method.
 */
package com.game.news.top.best.free.tab;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.news.top.best.free.R;
import com.game.news.top.best.free.tab.news_list.NewsListView;

public class TabTouTiao extends LinearLayout {

    private View mBtnLeft;
    private View mBtnRight;
    private TextView mTextLeft;
    private TextView mTextRight;
    private FrameLayout mContentView;

    private NewsListView mLeftView;
    private NewsListView mRightView;

    public TabTouTiao(Context context) {
        this(context, null);
    }

    public TabTouTiao(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabTouTiao(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.toutiao_tab_view_layout, this);

        mBtnLeft = findViewById(R.id.btn_left);
        mBtnRight = findViewById(R.id.btn_right);
        mTextLeft = (TextView) findViewById(R.id.txt_left);
        mTextRight = (TextView) findViewById(R.id.txt_right);

        mBtnLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showLeftTab();
            }
        });

        mBtnRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showRightTab();
            }
        });

        // The right list starts hidden with a grey label, the same state showLeftTab sets, so the
        // left tab is the initial selection.
        mContentView = (FrameLayout) findViewById(R.id.content_view);
        mLeftView = new NewsListView(getContext());
        mRightView = new NewsListView(getContext());
        mRightView.setVisibility(View.GONE);
        mTextLeft.setTextColor(Color.WHITE);
        mTextRight.setTextColor(0xFFBEBEBE);

        mContentView.addView(mLeftView);
        mContentView.addView(mRightView);

        // Each list gets its keyword before initNews is called on it, and the labels show the same
        // two strings.
        mLeftView.setKewWord("养花大全");
        mRightView.setKewWord("养花技巧");

        mTextLeft.setText("养花大全");
        mTextRight.setText("养花技巧");
        mLeftView.initNews();
        mRightView.initNews();
    }


    /**
     * showLeftTab and showRightTab mirror each other; each sets both views and both labels, so the
     * result is consistent whatever was shown before.
     */
    private void showLeftTab() {
        mLeftView.setVisibility(View.VISIBLE);
        mRightView.setVisibility(View.GONE);
        mTextLeft.setTextColor(Color.WHITE);
        mTextRight.setTextColor(0xFFBEBEBE);
        Log.e("TAG", "left");
    }


    private void showRightTab() {
        mLeftView.setVisibility(View.GONE);
        mRightView.setVisibility(View.VISIBLE);
        mTextRight.setTextColor(Color.WHITE);
        mTextLeft.setTextColor(0xFFBEBEBE);
        Log.e("TAG", "right");
    }

}
