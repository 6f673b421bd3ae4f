/*
 * Holds one article's title and content, parsed from a detail JSON object; parse returns null for
 * null input, uses empty strings for missing keys and never sets icon.
 */
package com.game.news.top.best.free.tab.news_list;

import org.json.JSONObject;

public class NewsDetailItem {
    public String title;
    public String icon;
    public String content;
    public static NewsDetailItem parse(JSONObject json){
        NewsDetailItem data = null;
        if(json != null){
            data = new NewsDetailItem();

            String title = json.optString("title");
            String content = json.optString("content");

            data.title  = title;
            data.content = content;

        }
        return data;
    }
}
