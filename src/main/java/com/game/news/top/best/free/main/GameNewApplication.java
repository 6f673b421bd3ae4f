/*
 * Prepares process-wide state at startup: onCreate registers the application as the shared context
 * first, then builds a Device from the phone and renders its info string.
 */
package com.game.news.top.best.free.main;

import android.app.Application;
import android.content.Context;

import com.util.ContextManager;
import com.util.Device;

public class GameNewApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ContextManager.setAppContext(this);
        initLifecycle();
        Device device = Device.createDevicFromPhone(this);
        String deviceInfo = device.toDeviceInfoString();

    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }

    private void initLifecycle() {
    }
}
