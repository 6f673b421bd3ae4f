/*
 * Converts a JSON array of search results into NewsItem entries, giving image URLs an explicit
 * scheme and dropping any result that lacks an image or a summary.
 */
package com.game.news.top.best.free.tab.news_list;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsItem {
    public String icon;
    public String title;
    public String content;
    public String detail;

    /**
     * Returns an empty, non-null list for null input; array entries that are not JSON objects are
     * skipped, so the result can be shorter than the array.
     */
    public static List<NewsItem> parseList(JSONArray jsonArray){
        List<NewsItem> data = new ArrayList<>();
        if(jsonArray != null){
            int length = jsonArray.length();
            JSONObject json;
            for(int i = 0; i < length; i ++){
                json = jsonArray.optJSONObject(i);

                if(json != null){
                    NewsItem item = new NewsItem();
                    String iconUrl = json.optString("image_url");
                    if(iconUrl.startsWith("//")){
                        iconUrl = String.format("http:%s", iconUrl);
                    }
                    String title = json.optString("title");
                    String des = json.optString("abstract");
                    // The item_id is kept as detail, and the row view later builds the article URL
                    // from it.
                    String detailUrl = json.optString("item_id");

                    item.icon = iconUrl;
                    item.title = title;
                    item.content = des;
                    item.detail = detailUrl;
                    if(!TextUtils.isEmpty(iconUrl) && !TextUtils.isEmpty(des)){
                        data.add(item);
                    }
                }
            }
        }
        return data;
    }
}
