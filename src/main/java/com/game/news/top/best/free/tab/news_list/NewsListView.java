/*
 * Shows a pull-to-refresh list of news for one keyword: pulling down reloads page 0 and replaces
 * the data, and pulling up requests the next page and appends it. Each load goes through
 * NewsDataManager. Its callback updates mDataList and mPage, pushes the list into the adapter and
 * ends the refresh animation. setKewWord must be called before initNews or any pull, because the
 * keyword is read only when a request is built.
 */
package com.game.news.top.best.free.tab.news_list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.game.news.top.best.free.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class NewsListView extends LinearLayout {

    private PullToRefreshListView mListView;
    private NewsListAdapter mAdapter;
    private List<NewsItem> mDataList ;
    private String mKeyWord;
    /**
     * Index of the last page that returned data, or 0 after a refresh; pull-up asks for mPage + 1.
     */
    private int mPage;
    public NewsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Created before init, because setupAdapter hands this list to the adapter during init.
        mDataList = new ArrayList<>();
        init(context);
    }

    public NewsListView(Context context) {
        this(context, null);
    }

    public NewsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context){
        inflate(context, R.layout.news_tab_view_layout, this);
        mPage = 0;
        setupListView();
    }
    public void setKewWord(String keywords){
        mKeyWord = keywords;
    }
    public void initNews(){
        loadData(0);
    }

    private void setupListView(){
        mListView = (PullToRefreshListView) findViewById(R.id.list_view);
        // BOTH enables the pull-down and pull-up gestures, matching the two listener callbacks
        // below.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        setupAdapter();
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(0);
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadData(mPage + 1);
            }
        });

    }

    private void setupAdapter(){
        mAdapter = new NewsListAdapter(getContext(), mDataList);
        mListView.setAdapter(mAdapter);
    }

    private void updateAdapter(){
        if(mAdapter != null){
            // The adapter copies the items into its own list, which is why mDataList can be
            // swapped for a new list on refresh.
            mAdapter.setData(mDataList);
            mAdapter.notifyDataSetChanged();
        }

        if(mListView != null){
            // Ends the pull indicator whether or not the load returned anything.
            mListView.onRefreshComplete();
        }
    }

    private void loadData(final int page){
        NewsDataManager.getInstance().loadNewsList(getContext(), mKeyWord, page, new NewsDataManager.OnNewsListLoadCallback() {
            @Override
            public void onNewsListLoadComplete(List<NewsItem> dataList) {
                if(page == 0){
                    // The manager always delivers a non-null list, so replacing mDataList here
                    // keeps later addAll calls valid.
                    mDataList = dataList;//刷新
                    if(!dataList.isEmpty()){
                        Toast.makeText(getContext(),"刷新成功", Toast.LENGTH_SHORT).show();
                    }
                }else{ //添加
                    mDataList.addAll(dataList);
                }
                // An empty result leaves the page where it was, so the next pull-up asks for the
                // same offset again; a refresh always starts over at page 0.
                if(page == 0 || !dataList.isEmpty()){
                    mPage = page;
                }
                updateAdapter();
                // Fires when a refresh came back empty, or when a page load leaves the list still
                // empty, and asks the user to pull down again.
                if(mDataList == null || mDataList.isEmpty()){
                    Toast.makeText(getContext(),"网络异常，请下拉加载数据", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
