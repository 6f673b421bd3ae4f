/*
 * Checks that the sound switch on the settings page starts off and that a click on it is
 * persisted: after the first page is closed with back, a newly created settings page shows the
 * switch on.
 */
package com.game.news.top.best.free.tab.main_entry;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.game.news.top.best.free.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    @Test
    public void soundSwitchIsKept() {
        MainEntrySettingActivity page = Robolectric.setupActivity(MainEntrySettingActivity.class);
        Switch sound = (Switch) page.findViewById(R.id.sound_switch);
        assertFalse(sound.isChecked());
        sound.performClick();
        page.findViewById(R.id.btn_back).performClick();
        assertTrue(page.isFinishing());
        // A new activity instance can only see the change if it was stored outside the first
        // instance.
        assertTrue(((Switch) Robolectric.setupActivity(MainEntrySettingActivity.class).findViewById(R.id.sound_switch)).isChecked());
    }
}
