/*
 * Hosts three tabs (a browser home tab, a news tab and a personal tab) stacked in one FrameLayout
 * and switched by visibility alone, so each tab view is created once and stays attached while
 * hidden. The bottom tab buttons route through showTabMain, showTabNews and showTabMy. Each sets
 * the title, shows one tab, hides the other two, adjusts the back button and restyles the tab bar.
 * The home tab shares the title view and back button with the activity, and its own title and back
 * flag are read back whenever it is shown again.
 */
package com.game.news.top.best.free.main;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.news.top.best.free.R;
import com.game.news.top.best.free.tab.TabMainBrowser;
import com.game.news.top.best.free.tab.TabMy;
import com.game.news.top.best.free.tab.TabTouTiao;

public class GameNewsMainActivity extends Activity {

    private FrameLayout mContentFrame;
    /**
     * Typed as View, so home-tab members are reached by casting to TabMainBrowser.
     */
    private View mTabMainView;
    private TabTouTiao mTabNewsView;
    private TabMy mTabMyView;
    private TextView mTitleView;
    private View mBtnTabHome;
    private View mBtnTabNews;
    private View mBtnTabMy;
    /**
     * Back button shared with the browser tab and set to GONE by the other tabs.
     */
    private View mBackView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_news_main_acivity_layout);
        mTitleView = (TextView) findViewById(R.id.title_view);
        mContentFrame = (FrameLayout) findViewById(R.id.content_frame);
        mBtnTabHome = findViewById(R.id.tab_home);
        mBtnTabNews = findViewById(R.id.tab_news);
        mBtnTabMy = findViewById(R.id.tab_my);

        // The title and back views are passed to the browser tab so that the tab and the activity
        // work on the same widgets.
        mTabMainView = new TabMainBrowser(this);
        mBackView = findViewById(R.id.btn_back);
        if (mTabMainView instanceof TabMainBrowser) {
            ((TabMainBrowser) mTabMainView).setTitleView(mTitleView);
            ((TabMainBrowser) mTabMainView).setImageGoback(mBackView);
        }
        mTabNewsView = new TabTouTiao(this);
        mTabMyView = new TabMy(this);
        // All three tabs are added up front; the order only sets stacking, since the show methods
        // leave exactly one visible.
        mContentFrame.addView(mTabMainView);
        mContentFrame.addView(mTabNewsView);
        mContentFrame.addView(mTabMyView);

        // This call must come after the views are found and added, since it uses mTitleView,
        // mBackView and the tab buttons; it makes the home tab the initial selection.
        showTabMain();

        mBtnTabHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onHomeTabClick();
            }
        });
        mBtnTabNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNewsTabClick();
            }
        });
        mBtnTabMy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onMyTabClick();
            }
        });
    }

    private void onHomeTabClick() {
        showTabMain();
    }

    private void onNewsTabClick() {
        showTabNews();
    }

    private void onMyTabClick() {
        showTabMy();
    }

    /**
     * The fixed title is replaced right away by the browser's current title. The back button is
     * shown only if the browser flags it; otherwise it keeps its earlier visibility, such as the
     * GONE set by the other tabs.
     */
    private void showTabMain() {
        mTitleView.setText("首页");
        mTabMainView.setVisibility(View.VISIBLE);
        mTabNewsView.setVisibility(View.GONE);
        mTabMyView.setVisibility(View.GONE);
        if (mTabMainView instanceof TabMainBrowser) {
            if (((TabMainBrowser) mTabMainView).isBackViewVisible)
                mBackView.setVisibility(View.VISIBLE);
            mTitleView.setText(((TabMainBrowser) mTabMainView).currentTitle);
        }
        hilightHomeTabItem();
    }

    private void showTabNews() {
        mTitleView.setText("资讯");
        mTabMainView.setVisibility(View.GONE);
        mTabNewsView.setVisibility(View.VISIBLE);
        mTabMyView.setVisibility(View.GONE);
        mBackView.setVisibility(View.GONE);
        hilightNewsTabItem();
    }

    private void showTabMy() {
        mTitleView.setText("我的");
        mTabMainView.setVisibility(View.GONE);
        mTabNewsView.setVisibility(View.GONE);
        mTabMyView.setVisibility(View.VISIBLE);
        mBackView.setVisibility(View.GONE);
        hilightMyTabItem();
    }

    /**
     * Each highlight method sets its own icon and label to the selected drawable and bright blue,
     * then grays the other two items, so exactly one tab looks selected.
     */
    private void hilightHomeTabItem() {
        ImageView iconView = (ImageView)mBtnTabHome.findViewById(R.id.icon1);
        TextView textView = (TextView)mBtnTabHome.findViewById(R.id.txt1);
        iconView.setImageResource(R.drawable.home_sel);
        textView.setTextColor(getResources().getColor(android.R.color.holo_blue_bright));
        grayNewsTabItem();
        grayMyTabItem();
    }

    private void hilightNewsTabItem() {
        ImageView iconView = (ImageView)mBtnTabNews.findViewById(R.id.icon2);
        TextView textView = (TextView)mBtnTabNews.findViewById(R.id.txt2);
        iconView.setImageResource(R.drawable.zixun_sel);
        textView.setTextColor(getResources().getColor(android.R.color.holo_blue_bright));
        grayHomeTabItem();
        grayMyTabItem();
    }

    private void hilightMyTabItem() {
        ImageView iconView = (ImageView)mBtnTabMy.findViewById(R.id.icon3);
        TextView textView = (TextView)mBtnTabMy.findViewById(R.id.txt3);
        iconView.setImageResource(R.drawable.my_sel);
        textView.setTextColor(getResources().getColor(android.R.color.holo_blue_bright));
        grayHomeTabItem();
        grayNewsTabItem();
    }

    /**
     * Each gray method resets one item to its unselected drawable and dark gray text, looking up
     * the icon and label inside the button by id on every call.
     */
    private void grayHomeTabItem() {
        ImageView iconView = (ImageView)mBtnTabHome.findViewById(R.id.icon1);
        TextView textView = (TextView)mBtnTabHome.findViewById(R.id.txt1);
        iconView.setImageResource(R.drawable.home_unsel);
        textView.setTextColor(getResources().getColor(android.R.color.darker_gray));
    }

    private void grayNewsTabItem() {
        ImageView iconView = (ImageView)mBtnTabNews.findViewById(R.id.icon2);
        TextView textView = (TextView)mBtnTabNews.findViewById(R.id.txt2);
        iconView.setImageResource(R.drawable.zixun_unsel);
        textView.setTextColor(getResources().getColor(android.R.color.darker_gray));
    }

    private void grayMyTabItem() {
        ImageView iconView = (ImageView)mBtnTabMy.findViewById(R.id.icon3);
        TextView textView = (TextView)mBtnTabMy.findViewById(R.id.txt3);
        iconView.setImageResource(R.drawable.my_unsel);
        textView.setTextColor(getResources().getColor(android.R.color.darker_gray));
    }
}
