package com.game.news.top.best.free.tab;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.game.news.top.best.free.R;
import com.game.news.top.best.free.banner.AssetsDataManager;
import com.game.news.top.best.free.banner.BannerView;
import com.game.news.top.best.free.banner.RichCommandMsg;
import com.game.news.top.best.free.tab.main_entry.MainEntryGridItemView;
import com.game.news.top.best.free.tab.main_entry.MainItem;
import com.util.IoUtil;
import com.util.UiUtil;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class TabMainGrid extends LinearLayout {
    private BannerView mBannerView;
    private LinearLayout mContentPoker;
    private LinearLayout mContentMajiang;
    private LinearLayout mContentBuYu;

    public TabMainGrid(Context context){
        this(context, null);
    }

    public TabMainGrid(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabMainGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context){
        inflate(context, R.layout.main_tab_grid_view_layout,this);
        mBannerView = (BannerView) findViewById(R.id.banner_view);
        initData();
        mContentPoker = (LinearLayout) findViewById(R.id.content_poker);
        mContentMajiang = (LinearLayout) findViewById(R.id.content_majiang);
        mContentBuYu = (LinearLayout) findViewById(R.id.content_buyu);
        loadPresetEntryData();
        UiUtil.runOnUiThreadDelay(new Runnable() {
            @Override
            public void run() {
            }
        },1000L);
    }

    private void initData() {
        List<RichCommandMsg> msgList = AssetsDataManager.loadPresetBannerList(getContext(), "");
        mBannerView.setBannerMsg(msgList);
    }

    private void loadPresetEntryData(){
        List<MainItem> pokerItems = loadPresetData(getContext(),"data_puke");
        int row = 3;
        int rowCount = (int) Math.ceil(pokerItems.size()/(double)row);
        for(int j= 0;j<rowCount;j++){
            MainEntryGridItemView mainEntryGridItemView = new MainEntryGridItemView(getContext());
            mContentPoker.addView(mainEntryGridItemView);
            MainItem item1 = null;
            MainItem item2 = null;
            MainItem item3 = null;
            if(j*3<pokerItems.size()) {
                item1 = pokerItems.get(j*3);
            }
            if((j*3 + 1)<pokerItems.size()) {
                item2 = pokerItems.get(j*3 + 1);
            }
            if((j*3 + 2)<pokerItems.size()) {
                item3 = pokerItems.get(j*3 + 2);
            }
            mainEntryGridItemView.bindView(item1,item2,item3);
        }
        List<MainItem> majiangItems = loadPresetData(getContext(),"data_majiang");
        rowCount = (int) Math.ceil(majiangItems.size()/(double)row);
        for(int j= 0;j<rowCount;j++){
            MainEntryGridItemView mainEntryGridItemView = new MainEntryGridItemView(getContext());
            mContentMajiang.addView(mainEntryGridItemView);
            MainItem item1 = null;
            MainItem item2 = null;
            MainItem item3 = null;
            if(j*3<majiangItems.size()) {
                item1 = majiangItems.get(j*3);
            }
            if((j*3 + 1)<majiangItems.size()) {
                item2 = majiangItems.get(j*3 + 1);
            }
            if((j*3 + 2)<majiangItems.size()) {
                item3 = majiangItems.get(j*3 + 2);
            }
            mainEntryGridItemView.bindView(item1,item2,item3);
        }

        List<MainItem> buyuItems = loadPresetData(getContext(),"data_buyu");
        rowCount = (int) Math.ceil(buyuItems.size()/(double)row);
        for(int j= 0;j<rowCount;j++){
            MainEntryGridItemView mainEntryGridItemView = new MainEntryGridItemView(getContext());
            mContentBuYu.addView(mainEntryGridItemView);
            MainItem item1 = null;
            MainItem item2 = null;
            MainItem item3 = null;
            if(j*3<buyuItems.size()) {
                item1 = buyuItems.get(j*3);
            }
            if((j*3 + 1)<buyuItems.size()) {
                item2 = buyuItems.get(j*3 + 1);
            }
            if((j*3 + 2)<buyuItems.size()) {
                item3 = buyuItems.get(j*3 + 2);
            }
            mainEntryGridItemView.bindView(item1,item2,item3);
        }
    }

    public List<MainItem> loadPresetData(Context context,String tabName) {
        List<MainItem> result = new ArrayList<>();
        try {
            //获取文件中的json字符串
            AssetManager assetManager = context.getAssets();
            InputStream inputStream = assetManager.open("preset_data/preset_main_entry.json");
            String jsonString = IoUtil.readToString(inputStream);

            JSONObject jsonObject = new JSONObject(jsonString);
            // 获取json数组
            JSONArray jsonArray = jsonObject.optJSONArray(tabName);
            if (jsonArray != null) {
                int size = jsonArray.length();
                for (int i = 0; i < size; i++) {
                    JSONObject obj = jsonArray.optJSONObject(i);
                    MainItem msg = new MainItem();
                    msg.name = obj.optString("game_name");
                    msg.icon = obj.optString("img_url");
                    msg.title = obj.optString("intro");
                    msg.content = obj.optString("playing");
                    result.add(msg);
                }
            }

        } catch (Exception e) {
        }
        return result;
    }
}
