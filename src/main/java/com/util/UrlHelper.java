package com.util;

import android.text.TextUtils;

public class UrlHelper {

    //以防把"#"当做片段用，替换掉符号。
    public static String replaceSpecialSymbol(String msg){
        return TextUtils.isEmpty(msg) ? msg : msg.replaceAll("#","%23");
    }


    public static String switchHttp2Https(String url) {
        // Without an "https" prefix, only a leading "http" is replaced.
        return TextUtils.isEmpty(url) || url.startsWith("https") ? url : url.replaceFirst("^http" , "https");
    }


}
