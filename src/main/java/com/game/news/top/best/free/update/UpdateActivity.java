/*
 * Update prompt that shows a title and text from the intent and offers two buttons. Update opens
 * DownloadProgressActivity with the download url and finishes with RESULT_OK. Later finishes with
 * RESULT_CANCELED.
 */
package com.game.news.top.best.free.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.game.news.top.best.free.R;
import com.util.AppConfigUtils;

/**
 * Offers the update that LoadingActivity found. Updating starts the download and answers
 * RESULT_OK; later answers RESULT_CANCELED, and is hidden when the update is forced.
 */
public class UpdateActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);

        // Final so the click listener below can read the url from it.
        final Intent intent = getIntent();
        ((TextView) findViewById(R.id.title)).setText(intent.getStringExtra("UpdateActivity.KEY_TITLE"));
        ((TextView) findViewById(R.id.content)).setText(intent.getStringExtra("UpdateActivity.KEY_CONTENT"));

        findViewById(R.id.btn_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent download = new Intent(UpdateActivity.this, DownloadProgressActivity.class);
                // The url is passed on under the same key it arrived with.
                download.putExtra(DownloadProgressActivity.KEY_URL, intent.getStringExtra(DownloadProgressActivity.KEY_URL));
                startActivity(download);
                // The result is set before finish so the caller receives it.
                setResult(RESULT_OK);
                finish();
            }
        });

        View btnLater = findViewById(R.id.btn_later);
        // In forced mode Later is hidden. The back key still finishes with Activity's default
        // result, RESULT_CANCELED.
        btnLater.setVisibility(AppConfigUtils.getUpdateForcesMode(this) ? View.GONE : View.VISIBLE);
        btnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }
}
