/*
 * Generic text page that the profile tab reuses for notices, collection and about: it shows the
 * title, content and version extras as sent, and its back button finishes it.
 */
package com.game.news.top.best.free.tab.main_entry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.game.news.top.best.free.R;

public class MainNoticeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_notice);

        mBtnBack = findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitle = (TextView) findViewById(R.id.title);
        mContent = (TextView) findViewById(R.id.content);
        mImageView = (ImageView) findViewById(R.id.imageView);
        mVersionCode = (TextView) findViewById(R.id.versionCode);

        // Missing extras come back null and leave their text views empty; the launcher icon is set
        // only when a version extra is present, which the about entry sends.
        Intent intent = getIntent();
        String versionCode = intent.getStringExtra("version");
        mVersionCode.setText(versionCode);

        if (versionCode != null) {
            mImageView.setImageDrawable(getResources().getDrawable(R.drawable.ic_launcher));
        }

        String title = intent.getStringExtra("title");
        mTitle.setText(title);
        String content = intent.getStringExtra("content");
        mContent.setText(content);

    }

    private View mBtnBack;
    private TextView mTitle;
    private TextView mContent;
    private ImageView mImageView;
    private TextView mVersionCode;
}
