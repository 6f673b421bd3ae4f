/*
 * Builds the preset banner list from a JSON array bundled in the app's assets: each element's
 * image and cmd strings become a RichCommandMsg. Any exception while reading or parsing is caught,
 * and the method then returns null instead of a list.
 */
package com.game.news.top.best.free.banner;

import android.content.Context;

import com.util.IoUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssetsDataManager {

    /**
     * A missing key in an element gives an empty string through optString, while an element that
     * is not a JSON object makes getJSONObject throw, so the whole call returns null.
     */
    public static List<RichCommandMsg> loadPresetBannerList(Context context, String appSchema) {
        // load from assets
        try{
            String itemString = IoUtil.readToString(context.getAssets()
                    .open("preset_data/preset_main_banner_message.json"));
            JSONArray array = new JSONArray(itemString);
            if (array!=null) {
                List<RichCommandMsg> itemList = new ArrayList<RichCommandMsg>();
                int count = array.length();
                for (int i = 0; i < count;i++){
                    JSONObject msgObj = array.getJSONObject(i);
                    final String image = msgObj.optString("image");
                    final String cmd = msgObj.optString("cmd");
                    RichCommandMsg item = new RichCommandMsg();
                    item.cmd = cmd;
                    item.img = image;
                    itemList.add(item);
                }
                return itemList;

            }
        }
        catch (Exception e)
        {
        }
        return null;
    }


}
