/*
 * Builds the profile tab: it inflates its layout, shows the launcher icon, and wires four text
 * entries to screens. Notice, collection and about all open MainNoticeActivity with a title extra
 * plus either a content message or a version string, while settings opens MainEntrySettingActivity
 * with no extras. After inflation the two container layouts are forced to a white background,
 * overriding whatever the layout sets.
 */
package com.game.news.top.best.free.tab;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.news.top.best.free.R;
import com.game.news.top.best.free.tab.main_entry.MainEntrySettingActivity;
import com.game.news.top.best.free.tab.main_entry.MainNoticeActivity;
import com.util.Device;

public class TabMy extends LinearLayout {


    private TextView mTag_My;
    private TextView mNotice;
    private TextView mCollection;
    private TextView mSetting;

    public TabMy(Context context) {
        this(context, null);
    }

    public TabMy(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabMy(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private ImageView mImageView;

    /**
     * Views are looked up after inflate; each listener below calls a private handler, and every
     * handler starts an activity from this view's context.
     */
    private void init(Context context) {
        inflate(context, R.layout.my_tab_view_layout, this);
        mImageView = (ImageView) findViewById(R.id.imageView);
        mImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_launcher));
        mNotice = (TextView) findViewById(R.id.notice);
        mCollection = (TextView) findViewById(R.id.collection);
        mTag_My = (TextView) findViewById(R.id.tab_my);
        mSetting = (TextView) findViewById(R.id.setting);

        mNotice.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onNoticeClick();
            }
        });

        mCollection.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onCollectionClick();
            }
        });
        mTag_My.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onMyClick();
            }
        });
        mSetting.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                onSettingClick();
            }
        });

        LinearLayout mLinearLayout = (LinearLayout) findViewById(R.id.linearLayout1);
        mLinearLayout.setBackgroundColor(Color.WHITE);
        LinearLayout mLinearLayout2 = (LinearLayout) findViewById(R.id.linearLayout2);
        mLinearLayout2.setBackgroundColor(Color.WHITE);
    }


    /**
     * Sends a fixed title and placeholder message, which MainNoticeActivity shows as given.
     */
    private void onNoticeClick() {
        final String title = "系统通知";
        final String content = "暂时没有通知哦。";

        Intent intent = new Intent(getContext(), MainNoticeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        getContext().startActivity(intent);
    }

    /**
     * Opens the same screen with the same extras as the notice handler, using a different fixed
     * title and message.
     */
    private void onCollectionClick() {
        final String title = "我的收藏";
        final String content = "暂时没有收藏哦。";

        Intent intent = new Intent(getContext(), MainNoticeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        getContext().startActivity(intent);
    }

    /**
     * Sends a version extra instead of content; MainNoticeActivity sets the launcher icon only
     * when that extra is non-null, and here it always is.
     */
    private void onMyClick() {
        final String title = "关于我们";

        // Falls back to V1.0.0 when Device.getVersionName returns null or empty; otherwise it
        // prefixes V, so a version name of 2.3 yields V2.3.
        String versionCode = "V1.0.0";
        String vc = Device.getVersionName(getContext());
        if (!TextUtils.isEmpty(vc)) {
            versionCode = "V" + vc;
        }

        Intent intent = new Intent(getContext(), MainNoticeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("version", versionCode);
        getContext().startActivity(intent);
    }

    /**
     * Opens settings with no extras.
     */
    private void onSettingClick() {
        Intent intent = new Intent(getContext(), MainEntrySettingActivity.class);
        getContext().startActivity(intent);
    }
}
