/*
 * Gathers model, OS release, android id and app version into a JSON string for the servers, and
 * also exposes the id, MAC address and version on their own. createDevicFromPhone fills the static
 * androidid as a side effect, so getDeviceID returns null until it has run at least once.
 */
package com.util;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What the app tells its servers about the phone it runs on. The no-argument methods answer for
 * this app, through ContextManager's context.
 */
public class Device {

    /**
     * Settings.Secure.ANDROID_ID, filled by createDevicFromPhone.
     */
    public static String androidid;

    /**
     * Instance fields are filled only by createDevicFromPhone.
     */
    private String model;
    private String osVersion;
    private String versionName;
    private int versionCode;

    public static Device createDevicFromPhone(Context context) {
        // Overwrites the static id on every call.
        androidid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Device device = new Device();
        device.model = Build.MODEL;
        device.osVersion = Build.VERSION.RELEASE;
        device.versionName = getVersionName(context);
        device.versionCode = PackageUtil.getVersionCode(context);
        return device;
    }

    public String toDeviceInfoString() {
        JSONObject info = new JSONObject();
        try {
            info.put("model", model);
            // For example, release "9" becomes "android 9".
            info.put("os", "android " + osVersion);
            info.put("aid", androidid);
            info.put("vn", versionName);
            info.put("vc", versionCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info.toString();
    }

    public static String getDeviceInfo() {
        // Builds a fresh Device on every call, which also refreshes androidid.
        return createDevicFromPhone(ContextManager.getAppContext()).toDeviceInfoString();
    }

    public static String getDeviceID() {
        return androidid;
    }

    public static String getMacAddr() {
        WifiManager wifi = (WifiManager) ContextManager.getAppContext().getSystemService(Context.WIFI_SERVICE);
        // Reads through the Wi-Fi service of the context registered in ContextManager.
        return wifi.getConnectionInfo().getMacAddress();
    }

    /**
     * The versionName of the app's manifest, or null when it can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getVersionName() {
        return getVersionName(ContextManager.getAppContext());
    }

    /**
     * Returned as text, for example 12 becomes "12".
     */
    public static String getVersionCode() {
        return String.valueOf(PackageUtil.getVersionCode(ContextManager.getAppContext()));
    }
}
