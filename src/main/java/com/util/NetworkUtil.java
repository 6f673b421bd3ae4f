/*
 * Checks connectivity through the system ConnectivityManager and shows a single shared
 * network-error toast.
 */
package com.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class NetworkUtil {
	/**
	 * One toast is reused for every call, bound to the application context, so repeated errors
	 * re-show it rather than stacking.
	 */
	private static Toast toast;
	private static String tipString;

    /**
     * Needs the active network to be fully connected; a null context, a missing service or no
     * active network all yield false.
     */
    public static boolean isNetworkConnected(Context context) {
    	boolean ok = false;
    	ConnectivityManager nw = null;
	    if(context!=null){
	        nw = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	        if (nw != null) {
	            NetworkInfo netinfo = nw.getActiveNetworkInfo();
	            if (netinfo != null && netinfo.isConnected()) {
	            	ok = true;
	            }
	        }
	    }
	    return ok;
    }

	public static void showNetworkErrorToast(Context context){
		if(context==null)return;
		// The tip text and toast are created once on first use; later calls with other contexts
		// reuse the same toast.
		if(tipString==null){
			tipString = "网络连接失败";
		}
		if (toast == null) {
			toast = Toast.makeText(context.getApplicationContext(), tipString, Toast.LENGTH_SHORT);
		}
		toast.show();
	}

    public static boolean isNetworkAvailable(Context context) {
        // Unlike isNetworkConnected, a network that is still connecting counts, and the context
        // must be non-null.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }
}
