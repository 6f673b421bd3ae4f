package com.game.news.top.best.free.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.aldelio.APIConst;
import com.data.http.HttpDataLoadCallback;
import com.data.http.HttpGetDataTask;
import com.data.http.OnRequestCallback;
import com.game.news.top.best.free.update.UpdateActivity;
import com.util.AppConfigUtils;
import com.util.ApplicationUtil;
import com.util.Device;
import com.util.PackageUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
开屏页面
 */
public class LoadingActivity extends Activity {
    private static long mTime = 1538157600000L;
    private JSONObject mJSONObject;
    private boolean isLoadingTimePass = false;
    private boolean isUpdateServerPass = false;
    private int connectCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化域名
        initDefaultHost();
        //读取缓存配置，请求服务器配置并检查更新
        H5Game();

        isLoadingTimePass=true;
        openH5Browser();
    }

    private void H5Game() {
        String objectString = AppConfigUtils.getDD2String(this);
        if(!TextUtils.isEmpty(objectString)){
            try {
                mJSONObject = new JSONObject(objectString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        loadServerInfo(this,null);
        startCheckUpdate(false);


    }
    
    //跳转游戏资讯
    private void startGameNewsActivity(){
        Intent intent=new Intent(this, GameNewsMainActivity.class);
        startActivity(intent);
        finish();
    }

    //初始化域名
    private void initDefaultHost() {
        APIConst.initDefaultHost("http://api.server.example:8080");
    }

    public void loadServerInfo(final Context context, final OnRequestCallback callback) {
        connectCount++;
        if(connectCount>3){
            Toast.makeText(context, "网络异常，请检查网络连接情况", Toast.LENGTH_SHORT).show();

        }else{
            final String  pkg = ApplicationUtil.getPackageName(this);
            final String  chn = AppConfigUtils.getChannel(this);
            final int cvc = PackageUtil.getVersionCode(this);
            final String aid = Device.androidid;


            String _url = Uri.parse(APIConst.getApiHost() + "/api/dd2").buildUpon()
                    .appendQueryParameter("os", "android")
                    .appendQueryParameter("pkg", pkg)
                    .appendQueryParameter("cvc", String.valueOf(cvc))
                    .appendQueryParameter("aid", aid)
                    .appendQueryParameter("chn", chn).build().toString();
            Log.e("H5MainActivity", "url: " + _url);
            new HttpGetDataTask(context, _url, new HttpDataLoadCallback() {

                @Override
                public void onDataLoadStart() {

                }

                @Override
                public void onDataLoadComplete(int code, String message, JSONObject data) {
                    if(data == null){
                        //请求失败，重试
                        loadServerInfo(context, callback);
                    }else{
                        //开关打开时才缓存数据
                        if(getAppStart(data)){
                            mJSONObject = data;
                            //保存开关
                            AppConfigUtils.saveDD2String(LoadingActivity.this,data.toString());
                        }
                        openH5Browser();
                    }
                }

            }).execute();
        }

    }

    //判断是否展示数据
    private boolean getAppStart(JSONObject json){
        return json != null && json.optBoolean("app_start");
    }

    /**
     * 打开浏览器
     */
    private void openH5Browser() {
        if (isLoadingTimePass && isUpdateServerPass){
            openH5Browser(mJSONObject);
            isLoadingTimePass = false;
        }
    }

    private void openH5Browser(JSONObject jsonData) {
        //检测是否已经进入商店页面
        if (jsonData != null) {
            boolean direction = jsonData.optBoolean("direction");
            boolean app_start = jsonData.optBoolean("app_start");
            String app_target = jsonData.optString("app_target");
            int close_button = jsonData.optInt("close_button");
            String chn = jsonData.optString("chn");
            String pkg = jsonData.optString("pkg");
            boolean isPassAppStore = AppConfigUtils.isPassAppStore(this);
              //开关打开或进入过商店
            if (app_start || isPassAppStore) {
                //如果还没进入过商店，设置进入过商店
                if (!isPassAppStore) {
                    AppConfigUtils.setPassAppStore(this, true);
                }
                Intent intent = new Intent(this, H5BrowserActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("direction", direction);
                bundle.putBoolean("app_start", app_start);
                bundle.putInt("close_button", close_button);
                bundle.putString("app_target", app_target);
                bundle.putString("chn", chn);
                bundle.putString("pkg", pkg);
                intent.putExtra("bundle_data", bundle);
                startActivity(intent);
                finish();
            } else {
                //展示游戏频道
                startGameNewsActivity();
            }
        } else {
            //数据为空，展示游戏频道
            startGameNewsActivity();
        }
    }

    public void openUrlByDefaultBrowser(String url){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }

    private String startCheckUpdate(final boolean needToast) {
        final  String  pkg = ApplicationUtil.getPackageName(this);
        final  String  chn = AppConfigUtils.getChannel(this);
        final int cvc = PackageUtil.getVersionCode(this);
        final String aid = Device.androidid;

        String _url = Uri.parse(APIConst.getApiHost() + "/api/inner_update").buildUpon()
                .appendQueryParameter("os", "android")
                .appendQueryParameter("pkg", pkg)
                .appendQueryParameter("cvc",String.valueOf(cvc))
                .appendQueryParameter("aid",aid)
                .appendQueryParameter("chn",chn).build().toString();
        Log.e("H5MainActivity", "inner_update url: " + _url);
        new HttpGetDataTask(this, _url, new HttpDataLoadCallback() {

            @Override
            public void onDataLoadStart() {

            }

            @Override
            public void onDataLoadComplete(int code, String message, JSONObject data) {
                if (data != null) {
                    int version_code = data.optInt("version_code");
                    String title = data.isNull("title")?"":data.optString("title");
                    String content = data.isNull("content")?"":data.optString("content");
                    boolean isForce = data.optInt("force_update")==1;
                    String version_name = data.optString("version_name");
                    String download_url = data.optString("download_url");
                    AppConfigUtils.saveUpdateVersionCode(LoadingActivity.this,version_code);
                    AppConfigUtils.saveUpdateVersionName(LoadingActivity.this,version_name);
                    AppConfigUtils.saveUpdateTitle(LoadingActivity.this,title);
                    AppConfigUtils.saveUpdateContent(LoadingActivity.this,content);
                    AppConfigUtils.saveUpdateDownloadUrl(LoadingActivity.this,download_url);
                    AppConfigUtils.saveUpdateForcesMode(LoadingActivity.this,isForce);
                    boolean needTiaoguo = executeUpdateMessage(needToast);
                    if(needTiaoguo){
                        isUpdateServerPass = true;
                        openH5Browser();
                    }
                } else {
                    isLastedVersion(needToast);
                    isUpdateServerPass = true;
                    openH5Browser();
                }

            }

        }).execute();
        return null;
    }

    /**
     * 检测最新版本以及处理数据
     * @return 无需弹出更新框时为true
     *
     */
    private boolean executeUpdateMessage(boolean needToast) {
        boolean isTiaoguo = true;
        int upVCode = AppConfigUtils.getUpdateVersionCode(this);
        int currentVCode = PackageUtil.getVersionCode(this);
        if(upVCode <= currentVCode){
            isLastedVersion(needToast);
            isTiaoguo = true;
        }else{
            String downloadUrl = AppConfigUtils.getUpdateDownloadUrl(this);
            if(!TextUtils.isEmpty(downloadUrl)){
                String upTitle = AppConfigUtils.getUpdateTitle(this);
                String upContent = AppConfigUtils.getUpdateContent(this);
                showUpdateDialog(downloadUrl, upTitle, upContent, true);
                isTiaoguo =   false;
            }
        }
        return isTiaoguo;
    }

    /**
     * 获取到最新的版本
     * @param needToast 是否提示
     */
    private void isLastedVersion(boolean needToast) {
        if (needToast) {
            Toast.makeText(this, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 开启更新的弹框
     * @param url 更新包的地址
     * @param title 更新包的标题
     * @param content 更新包的内容描述
     * @param needDownloadNew 是否需要重新下载更新包
     */
    private void showUpdateDialog(String url, String title, String content,boolean needDownloadNew) {
        Intent intent = new Intent(this, UpdateActivity.class);
        intent.putExtra("UpdateActivity.KEY_URL", url);
        intent.putExtra("UpdateActivity.KEY_TITLE", title);
        intent.putExtra("UpdateActivity.KEY_CONTENT", content);
        intent.putExtra("UpdateActivity.KEY_NEED_DOWNLOAD", needDownloadNew);
        startActivityForResult(intent, 16);
    }
    /**
     * 处理返回码
     * @param requestCode 请求码
     * @param resultCode 响应码
     * @param data 数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 16 && resultCode == RESULT_CANCELED) {
            isUpdateServerPass=true;
            openH5Browser();
        }
    }
}
