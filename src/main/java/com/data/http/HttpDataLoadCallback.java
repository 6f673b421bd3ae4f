package com.data.http;

import org.json.JSONObject;

public interface HttpDataLoadCallback {
    void onDataLoadStart();

    /**
     * data is null when the request failed, the status was an error or the body was no JSON object.
     */
    void onDataLoadComplete(int code, String message, JSONObject data);
}
