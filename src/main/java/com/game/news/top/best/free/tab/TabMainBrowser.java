package com.game.news.top.best.free.tab;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebBackForwardList;
import android.webkit.WebChromeClient;
import android.webkit.WebHistoryItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.game.news.top.best.free.R;

public class TabMainBrowser extends LinearLayout {
    WebView mainWeb;
    private static final String BASE_URL = "https://m.huajiang.cc/";
    TextView tv_show;
    Context mContext;
    View imageGoback;
    public boolean isBackViewVisible = false;
    TextView titleView;
    public String currentTitle  ="首页";

    public TabMainBrowser(Context context) {
        this(context, null);
    }

    public TabMainBrowser(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TabMainBrowser(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.tab_main_browser, this);
        mainWeb = (WebView)findViewById(R.id.mainWeb);
        tv_show = (TextView)findViewById(R.id.tv_show);
        initWebView(BASE_URL, mainWeb);
    }

    public void setTitleView(TextView titleView) {
        this.titleView = titleView;
    }

    public void setImageGoback(View imageGoback) {
        this.imageGoback = imageGoback;
        if (this.imageGoback != null) {
            this.imageGoback.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mainWeb.canGoBack()) {
                        WebBackForwardList webBackForwardList = mainWeb.copyBackForwardList();
                        if(webBackForwardList.getCurrentIndex()>0){
                            //获取前一个页面的历史记录item
                            WebHistoryItem item = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1);
                            //获取前一个页面的Url
                            String url = item.getUrl();
                            mainWeb.goBack();
                            if(url.equals(BASE_URL)){
                                imageGoback.setVisibility(GONE);
                                isBackViewVisible = false;
                            }else{
                                imageGoback.setVisibility(VISIBLE);
                                isBackViewVisible = true;
                            }
                        }
                    }
                }
            });
        }

    }




    private class MyWebViewClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView webView, String url) {
            hideWebTOPAndBottom(webView);//不要忘了去掉导航栏哦
            super.onLoadResource(webView, url);
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            hideWebTOPAndBottom(webView);//不要忘了去掉导航栏哦
            super.onPageFinished(webView, url);
        }

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            //开始加载页面
            super.onPageStarted(webView, s, bitmap);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }


        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            //当服务器有ssl问题(通常指的是https)时会执行这个方法
            sslErrorHandler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            /**如果页面已经是首页，无法再返回,隐藏上一网页按钮，否则显示**/
           if(url.equals(BASE_URL)){
            if(imageGoback != null){
                imageGoback.setVisibility(GONE);
                isBackViewVisible = false;
            }
           }else{
               if(imageGoback != null){
                   imageGoback.setVisibility(VISIBLE);
                   isBackViewVisible = true;
               }
           }


            return true;
        }

    }

    //关闭首页导航栏代码
    //该webview页面不想要顶部导航栏和底部栏，把这些不想要的div，dom设成不显示
    private void hideWebTOPAndBottom(WebView mWebView) {
        mWebView.loadUrl("javascript:function setTop(){document.querySelector('div.wap-header-wrap').style.display=\"none\";}setTop();");
        mWebView.loadUrl("javascript:function setTop(){document.querySelector('div.channel-nav').style.display=\"none\";}setTop();");
        mWebView.loadUrl("javascript:function setTop(){document.querySelector('header').style.display=\"none\";}setTop();");
        mWebView.loadUrl("javascript:function setTop(){document.querySelector('footer').style.display=\"none\";}setTop();");
        mWebView.loadUrl("javascript:function setTop(){document.querySelector('.a_adtemp.a_topad.js-topad').style.display=\"none\";}setTop();");
        mWebView.loadUrl("javascript:function setTop(){document.querySelector('.doc-footer-wrapper').style.display=\"none\";}setTop();");
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(String url, WebView webView) {

        webView.requestFocus();
        WebSettings webSettings = webView.getSettings();

        webSettings.setUseWideViewPort(true);    //将图片调整到适合webview的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        webSettings.setLoadWithOverviewMode(true); //自适应屏幕
        //允许使用js代码
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setBuiltInZoomControls(true);// 设置支持缩放
        webSettings.setDisplayZoomControls(false);

        //启用数据库
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.loadUrl(url);
        webView.setWebViewClient(new MyWebViewClient());
        webView.refreshDrawableState();
        webView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if(newProgress >= 80){
                    if(tv_show != null){
                        tv_show.setVisibility(GONE);
                        mainWeb.setVisibility(VISIBLE);
                    }

                }else{
                    if(tv_show != null){
                        tv_show.setVisibility(VISIBLE);
                    }
                }

            }
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (isBackViewVisible) {
                    currentTitle = title;
                }else{
                    currentTitle = "首页";
                }
               if(titleView != null){
                   titleView.setText(currentTitle);
               }
            }
        });
    }
}
