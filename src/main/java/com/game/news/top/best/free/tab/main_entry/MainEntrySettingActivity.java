/*
 * Settings screen whose sound switch reads its starting state from AppConfigUtils and writes each
 * change back at once. A back button closes it.
 */
package com.game.news.top.best.free.tab.main_entry;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.game.news.top.best.free.R;
import com.util.AppConfigUtils;

/**
 * Settings page: one switch for the sound, kept in the app preferences.
 */
public class MainEntrySettingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_entry_setting);

        mBtnBack = findViewById(R.id.btn_back);
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSoundSwitch = (Switch) findViewById(R.id.sound_switch);
        // Set before the listener is attached, so showing the stored value does not write it back.
        mSoundSwitch.setChecked(AppConfigUtils.isSoundOn(this));
        mSoundSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // No separate save step: the preference changes the moment the switch flips, and
                // is kept however the page is left.
                AppConfigUtils.setSoundOn(MainEntrySettingActivity.this, isChecked);
            }
        });
    }

    private View mBtnBack;
    private Switch mSoundSwitch;
}
