/*
 * Backs a list of NewsItem rows with its own copy of the data, creating or reusing a
 * NewsListItemView for each row and binding it to the item at its position. setData replaces that
 * copy in place, so the owner must call notifyDataSetChanged afterwards.
 */
package com.game.news.top.best.free.tab.news_list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewsListAdapter extends BaseAdapter {
    private Context mContext;
    private List<NewsItem> dataItem;
    public NewsListAdapter(Context context, List<NewsItem> data){
        mContext = context;
        if(data == null){
            dataItem = new ArrayList<>(0);
        }else{
            // Copies the list, so later changes to the caller's list only show once setData is
            // called.
            dataItem = new ArrayList<>(data);
        }
    }

    @Override
    public int getViewTypeCount() {
        // With a single view type, the list can recycle any row for any position.
        return 1;
    }

    public void setData(List<NewsItem> data){
        dataItem.clear();
        if(dataItem != null){
            dataItem.addAll(data);
        }
    }
    @Override
    public int getCount() {
        return dataItem != null ? dataItem.size() : 0;
    }
    private int getDataSize() {
        return dataItem == null ? 0 : dataItem.size();
    }
    @Override
    public Object getItem(int position) {
        return dataItem != null ? dataItem.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        // Every item is reported as disabled, so the list does no selection or item-click
        // handling; taps go to each row's own click listener instead.
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        return false;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        // A recycled view of any other class is discarded and replaced with a fresh row.
        if(convertView == null || !(convertView instanceof NewsListItemView)){
            view = new NewsListItemView(mContext);
        }else{
            view = convertView;
        }

        view.setTag(position);

        if(view instanceof NewsListItemView){
            NewsItem data = (NewsItem)getItem(position);
            ((NewsListItemView) view).bindView(data);
        }

        return view;
    }
}
