/*
 * Stores the API host in the app's shared preferences under separate debug and release keys, and
 * returns one of them depending on DebugConfig.DEBUG(). initDefaultHost overwrites the debug host
 * on every call. It writes the release host only while the stored release value is empty, so a
 * host set earlier through setReleaseHost survives later init calls.
 */
package com.aldelio;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.util.AppConfigUtils;
import com.util.ContextManager;
import com.util.DebugConfig;

public class APIConst {
    private static final String API_HOST_DEBUG_KEY = "API_HOST_DEBUG";
    private static final String API_HOST_RELEASE_KEY = "API_HOST_RELEASE";

    public static String getApiHost() {
        return getApiHost(getSharePreferences());
    }

    /**
     * A key that has never been written reads back as an empty string, so before any init call the
     * result is "".
     */
    public static String getApiHost(SharedPreferences preference) {
        String releaseHost = preference.getString(API_HOST_RELEASE_KEY, "");
        String debugHost = preference.getString(API_HOST_DEBUG_KEY, "");

        return DebugConfig.DEBUG() ? debugHost : releaseHost;
    }

    public static void initDefaultHost(String host) {
        initDefaultHost(host, host);
    }

    public static void initDefaultHost(String debugHost, String releaseHost) {
      // The debug host is replaced unconditionally, unlike the release host below.
      setDebugHost(debugHost);

        //release host is only written when none is stored yet
        String currentReleaseHost = getDefaultHost();
        if (TextUtils.isEmpty(currentReleaseHost)) {
            setReleaseHost(releaseHost);
        }
    }

    public static void setDebugHost(String debugHost) {
       SharedPreferences.Editor editor = getSharePreferences().edit();
       editor.putString(API_HOST_DEBUG_KEY, debugHost);
       // commit() writes synchronously, blocking the calling thread until the preference file is
       // saved.
       editor.commit();
    }

    public static void setReleaseHost(String releaseHost) {
        SharedPreferences.Editor editor = getSharePreferences().edit();
        editor.putString(API_HOST_RELEASE_KEY, releaseHost);
        editor.commit();
    }

    /**
     * Reads only the release key, whatever the debug mode, which is what lets initDefaultHost test
     * for an existing release host.
     */
    private static String getDefaultHost() {
        return getSharePreferences().getString(API_HOST_RELEASE_KEY, "");
    }

    private static SharedPreferences getSharePreferences() {
       return AppConfigUtils.getPreferences(ContextManager.getAppContext());
    }

}
