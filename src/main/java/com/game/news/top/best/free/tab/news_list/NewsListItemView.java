/*
 * Inflates one news row with an icon, a title and a summary, and shows a bound NewsItem in it. On
 * tap it opens NewsDetailActivity with the item's title and an article URL built from its detail
 * id. Taps do nothing until bindView has stored an item.
 */
package com.game.news.top.best.free.tab.news_list;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.news.top.best.free.R;
import com.util.ImageLoader;

import java.util.Random;

public class NewsListItemView extends LinearLayout {

    private ImageView mIconView;
    private TextView mTitleView;
    private TextView mDesView;

    private NewsItem mData;
    public NewsListItemView(Context context) {
        // The one- and two-argument constructors both chain to the three-argument one, so init
        // inflates the layout exactly once whichever constructor is used.
        this(context, null);
    }
    public NewsListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewsListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    private void init(Context context){
        inflate(context, R.layout.news_list_item_view_layout, this);
        mIconView = (ImageView) findViewById(R.id.icon);
        mTitleView = (TextView) findViewById(R.id.title);
        mDesView = (TextView) findViewById(R.id.des);

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });

    }

    public void bindView(NewsItem item){
        // Stored even when null, so a tap on a row rebound to null does nothing; the previous
        // image and texts stay visible in that case.
        mData = item;
        if(item != null){
            ImageLoader.loadImage(mIconView, item.icon);
            mTitleView.setText(item.title);
            mDesView.setText(item.content);
        }

    }

    private void onItemClick(){
        if(mData != null){
            // For a detail id of 123 this gives the path /i123/info/, and the cookie parameter is
            // then appended as the query string.
            String url = String.format("http://m.toutiao.com/i%s/info/", mData.detail);
            String cookie = "Cookie="+"COOKIE_PLACEHOLDER";
            url = url+"?"+cookie;
            // The detail screen reads the title and the finished URL from the extras "title" and
            // "detail_url".
            Intent intent = new Intent(getContext(), NewsDetailActivity.class);
            intent.putExtra("title", mData.title);
            intent.putExtra("detail_url", url);
            getContext().startActivity(intent);
        }

    }

    private String buildRandomString() {
        String chars="abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-";
        int maxPos = chars.length();
        String pwd = null;
        int  min=0;
        for (int i = 0; i < 26; i++) {
            Random random = new Random();
            int  num = random.nextInt(maxPos) % (maxPos - min ) + min;
            if(num >=chars.length()){
                pwd += "-";
            }else{
                pwd += chars.charAt(num);
            }

        }
        return pwd;
    }

}
