/*
 * Holds one command message and turns JSON arrays into lists of them. Banner entries fill img and
 * cmd, while recommend entries fill text from the "number" key and cmd. Each public list parser
 * walks the array and hands every element to the matching private parser.
 */
package com.game.news.top.best.free.banner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RichCommandMsg {

    public int id;
    public String cmd;
    public String text;
    public String img;

    private static RichCommandMsg parseRecommend(JSONObject obj) {
        RichCommandMsg item = null;
        if (obj != null) {
            final String text = obj.optString("number");
            final String cmd = obj.optString("cmd");
            item = new RichCommandMsg();
            item.cmd = cmd;
            item.text = text;
        }
        return item;

    }

    private static RichCommandMsg parseBanner(JSONObject obj) {
        RichCommandMsg item = null;
        if (obj != null) {
            final String image = obj.optString("image");
            final String cmd = obj.optString("cmd");
            item = new RichCommandMsg();
            item.cmd = cmd;
            item.img = image;
        }
        return item;
    }

    /**
     * Returns null for a null array. Otherwise the list has exactly one entry per element, with a
     * null entry wherever an element is not a JSON object, because optJSONObject then gives null
     * and the element parser returns null.
     */
    public static List<RichCommandMsg> parseBanner(JSONArray array) {
        List<RichCommandMsg> itemList = null;
        if (array != null) {
            itemList = new ArrayList<RichCommandMsg>();
            int count = array.length();
            for (int i = 0; i < count;i++){
                JSONObject obj = array.optJSONObject(i);
                final RichCommandMsg item = parseBanner(obj);
                itemList.add(item);

            }
        }
        return itemList;
    }

    /**
     * Follows the same null and length rules as parseBanner(JSONArray).
     */
    public static List<RichCommandMsg> parseRecommend(JSONArray array) {
        List<RichCommandMsg> itemList = null;
        if (array != null) {
            itemList = new ArrayList<RichCommandMsg>();
            int count = array.length();
            for (int i = 0; i < count;i++){
                JSONObject obj = array.optJSONObject(i);
                final RichCommandMsg item = parseRecommend(obj);
                itemList.add(item);

            }
        }
        return itemList;
    }
}
