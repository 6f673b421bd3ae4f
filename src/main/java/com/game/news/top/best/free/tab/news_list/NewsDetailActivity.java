/*
 * Article screen that first shows the title passed in the intent, then asks NewsDataManager for
 * the article at the given url. The callback replaces the title and fills the content when an item
 * arrives.
 */
package com.game.news.top.best.free.tab.news_list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.game.news.top.best.free.R;

/**
 * Shows one news article: the "title" extra until the article at "detail_url" arrives, then its
 * own title and HTML content.
 */
public class NewsDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);

        mBtnBack = findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTitleView = (TextView) findViewById(R.id.title);
        mContentView = (TextView) findViewById(R.id.content);

        Intent intent = getIntent();
        // The passed title fills the header at once, while the article is still loading.
        mTitleView.setText(intent.getStringExtra("title"));

        NewsDataManager.getInstance().loadNewsDetail(this, intent.getStringExtra("detail_url"), new NewsDataManager.OnNewsDetailLoadCallback() {
            @Override
            public void onNewsDetailLoadComplete(NewsDetailItem item) {
                // A null item leaves the passed title in place and the content empty.
                if (item != null) {
                    mTitleView.setText(item.title);
                    // Html.fromHtml turns the article's markup into styled text for the TextView.
                    mContentView.setText(Html.fromHtml(item.content));
                }
            }
        });
    }

    private View mBtnBack;
    private TextView mTitleView;
    private TextView mContentView;
}
