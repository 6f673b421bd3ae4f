package com.data.http;

import android.content.Context;
import android.os.AsyncTask;

import com.util.IoUtil;

import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * GETs a url in the background and hands its JSON object to the callback on the main thread.
 */
public class HttpGetDataTask extends AsyncTask<Void, Void, JSONObject> {
    private static final int TIMEOUT = 10000;

    private final String mUrl;
    private final HttpDataLoadCallback mCallback;
    private final boolean mDataOnly;
    private int mCode;
    private String mMessage;

    public HttpGetDataTask(Context context, String url, HttpDataLoadCallback callback) {
        this(context, url, callback, false);
    }

    /**
     * @param dataOnly true to hand on the body's "data" object instead of the whole body
     */
    public HttpGetDataTask(Context context, String url, HttpDataLoadCallback callback, boolean dataOnly) {
        mUrl = url;
        mCallback = callback;
        mDataOnly = dataOnly;
    }

    @Override
    protected void onPreExecute() {
        mCallback.onDataLoadStart();
    }

    @Override
    protected JSONObject doInBackground(Void... params) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(mUrl).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            mCode = connection.getResponseCode();
            mMessage = connection.getResponseMessage();
            // getInputStream throws on an error status, so only a success is parsed.
            JSONObject body = new JSONObject(IoUtil.readToString(connection.getInputStream()));
            return mDataOnly ? body.optJSONObject("data") : body;
        } catch (Exception e) {
            if (mMessage == null) {
                mMessage = e.toString();
            }
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(JSONObject data) {
        mCallback.onDataLoadComplete(mCode, mMessage, data);
    }
}
