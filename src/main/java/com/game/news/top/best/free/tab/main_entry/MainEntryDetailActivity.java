/*
 * Shows one game's rules: the title extra goes into a fixed heading template, the content extra is
 * shown as is, and the back button finishes the activity.
 */
package com.game.news.top.best.free.tab.main_entry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.game.news.top.best.free.R;

public class MainEntryDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_entry_detail);

        mTitleView = (TextView) findViewById(R.id.titleview);
        mContentView = (TextView) findViewById(R.id.content);

        mBtnBack = findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");

        // String.format renders a missing title extra as the text null inside the template.
        mTitleView.setText(String.format("%s玩法介绍", title));


        String content = intent.getStringExtra("content");
        mContentView.setText(content);
    }

    private View mBtnBack;
    private TextView mTitleView;
    private TextView mContentView;
}
