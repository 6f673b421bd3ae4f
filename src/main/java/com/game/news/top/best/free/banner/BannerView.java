/*
 * A ViewPager whose single adapter is made in the constructor. setBannerMsg swaps that adapter's
 * list.
 */
package com.game.news.top.best.free.banner;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.List;

/**
 * Pager of banner images, one page per RichCommandMsg.
 */
public class BannerView extends ViewPager {
    private BannerAdapter mAdapter;

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mAdapter = new BannerAdapter(context);
        setAdapter(mAdapter);
    }

    public void setBannerMsg(List<RichCommandMsg> list) {
        mAdapter.setDataList(list);
        // Without this the pager keeps showing the old pages.
        mAdapter.notifyDataSetChanged();
    }
}
