/*
 * Stores two string preferences through AppConfigUtils, using the application context from
 * ContextManager.
 */
package com.util;

/**
 * Keeps the logged-in user's uid and token in the app preferences.
 */
public class LoginUtil {
    private static final String KEY_UID = "_login_uid_";
    private static final String KEY_TOKEN = "_login_token_";

    private static LoginUtil sInstance = new LoginUtil();

    public static LoginUtil getInstance() {
        return sInstance;
    }

    public void login(String uid, String token) {
        AppConfigUtils.saveStringToPrefenence(ContextManager.getAppContext(), KEY_UID, uid);
        AppConfigUtils.saveStringToPrefenence(ContextManager.getAppContext(), KEY_TOKEN, token);
    }

    public void logOut() {
        // Logging out overwrites both values with empty strings rather than removing them.
        login("", "");
    }
}
