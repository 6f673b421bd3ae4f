/*
 * Builds request URLs for keyword news searches and for article details, hands each one to an
 * HttpGetDataTask, and turns the JSON body it returns into a NewsItem list or a NewsDetailItem.
 * The result then goes to the caller's callback. Whenever the task reports completion, both
 * loaders call back, even with a null body. The list loader then sends an empty list and the
 * detail loader sends null, so callers need no separate error path.
 */
package com.game.news.top.best.free.tab.news_list;

import android.content.Context;
import android.net.Uri;

import com.data.http.HttpDataLoadCallback;
import com.data.http.HttpGetDataTask;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsDataManager {

    /**
     * Created eagerly and shared by every caller; the class holds no other fields.
     */
    private static NewsDataManager sInstance = new NewsDataManager();

    public static NewsDataManager getInstance(){
        return sInstance;
    }

    public interface OnNewsListLoadCallback{
        void onNewsListLoadComplete(List<NewsItem> dataList);
    }

    public interface OnNewsDetailLoadCallback{
        void onNewsDetailLoadComplete(NewsDetailItem item);
    }
    public void loadNewsList(Context context, String keywords, int page, final OnNewsListLoadCallback callback){
        // The page size of 20 here must match the multiplier used for the offset below, or pages
        // would overlap or skip results.
        String base_url = "http://m.toutiao.com/search_content/?count=20&format=json";

        Uri uri = Uri.parse(base_url);
                uri = uri.buildUpon()
                .appendQueryParameter("keyword", keywords)
                .appendQueryParameter("offset", String.valueOf(page * 20))
                .build();
        String url = uri.toString();
        HttpGetDataTask task = new HttpGetDataTask(context, url, new HttpDataLoadCallback() {
            @Override
            public void onDataLoadStart() {

            }

            @Override
            public void onDataLoadComplete(int status, String msg, JSONObject body) {
                // Starts as an empty list so that a null body or a missing data array still gives
                // the callback a non-null list.
                List<NewsItem> newItem = new ArrayList<>();
                if(body != null){
                    JSONArray data = body.optJSONArray("data");
                    if(data != null){
                        newItem =  NewsItem.parseList(data);
                    }
                }

                if(callback != null){
                    callback.onNewsListLoadComplete(newItem);
                }
            }
        });
        task.execute();
    }

    public void loadNewsDetail(Context context, String url, final OnNewsDetailLoadCallback callback) {
        HttpGetDataTask task = new HttpGetDataTask(context, url, new HttpDataLoadCallback() {
            @Override
            public void onDataLoadStart() {

            }

            @Override
            public void onDataLoadComplete(int status, String msg, JSONObject body) {
                // Stays null when no body arrives; NewsDetailItem.parse also returns null for null
                // input.
                NewsDetailItem newsDetailItem = null;
                if(body != null){
                    newsDetailItem =  NewsDetailItem.parse(body);
                }

                if(callback != null){
                    callback.onNewsDetailLoadComplete(newsDetailItem);
                }
            }
        }, true);
        task.execute();


    }
}
