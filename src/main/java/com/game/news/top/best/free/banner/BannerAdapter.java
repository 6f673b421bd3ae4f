/*
 * Feeds banner pages to a ViewPager. setDataList builds one full-size ImageView per message.
 * instantiateItem attaches the view for a position, loads its image, and makes a tap open
 * NewsDetailActivity with the message's text as title and its cmd as detail URL. Each page's key
 * object is its ImageView, which isViewFromObject and destroyItem rely on.
 */
package com.game.news.top.best.free.banner;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.game.news.top.best.free.tab.news_list.NewsDetailActivity;
import com.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter extends PagerAdapter {
    /**
     * One view per data item, index-aligned with mDataList; the same view is reused each time its
     * page is instantiated again.
     */
    private List<ImageView> mViews = new ArrayList<>();
    private List<RichCommandMsg> mDataList;
    private Context mContext;

    public BannerAdapter(Context context) {
        mContext = context;
    }

    /**
     * A null or empty list is ignored, keeping the current views and data; otherwise the old views
     * are dropped and rebuilt to match the new size, so 3 messages give 3 ImageViews.
     */
    public void setDataList(List<RichCommandMsg> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        if (mViews != null) {
            mViews.clear();
        }
        mDataList = list;
        for (int i = 0; i < mDataList.size(); i++) {
            ImageView view = new ImageView(mContext);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            mViews.add(view);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // Zero until setDataList receives a non-empty list.
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page key is the view that was added, which may belong to an earlier data list.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        container.addView(mViews.get(position),0);
        ImageLoader.loadImage(mViews.get(position), mDataList.get(position).img);
        mViews.get(position).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(mContext, NewsDetailActivity.class);
                i.putExtra("title", mDataList.get(position).text);
                i.putExtra("detail_url", mDataList.get(position).cmd);
                mContext.startActivity(i);
            }
        });
        return mViews.get(position);
    }
}
