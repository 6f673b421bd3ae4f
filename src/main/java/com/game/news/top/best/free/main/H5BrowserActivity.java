/*
 * A web page screen with JavaScript enabled, whose orientation, address and close button all come
 * from one bundle in the starting intent.
 */
package com.game.news.top.best.free.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.game.news.top.best.free.R;

/**
 * Shows the page the config server names (app_target), with the options LoadingActivity passes in
 * the "bundle_data" extra.
 */
public class H5BrowserActivity extends Activity {

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The starting intent must carry this bundle, because it is read without a null check.
        Bundle data = getIntent().getBundleExtra("bundle_data");
        // Landscape only when "direction" is true. False or a missing key keeps the default
        // orientation.
        if (data.getBoolean("direction")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setContentView(R.layout.activity_h5_browser);

        mWebView = (WebView) findViewById(R.id.web_view);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open in this WebView, not in another browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(data.getString("app_target"));

        mBtnClose = findViewById(R.id.btn_close);
        // Only the value 1 shows the button. Any other number, or a missing key (read as 0), hides
        // it.
        mBtnClose.setVisibility(data.getInt("close_button") == 1 ? View.VISIBLE : View.GONE);
        mBtnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing ends the activity, which drops the page with it.
                finish();
            }
        });
    }

    private WebView mWebView;
    private View mBtnClose;
}
