/*
 * Answers package questions through PackageManager and ActivityManager: whether a package is
 * installed, its process importance, this app's version code, and which non-system apps are
 * installed. It also joins a QQ group through an intent. The foreground and background checks
 * funnel into isTargetImportance, using the caller's own package name by default.
 */
package com.util;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class PackageUtil {
	
    /**
     * Defaults to this app's own package name.
     */
    public static boolean isBackground(Context context) {
        return isBackground(context, context.getPackageName());
    }

	public static boolean isBackground(Context context,String packageName) {
		return isTargetImportance(context, packageName, RunningAppProcessInfo.IMPORTANCE_BACKGROUND);
    }

	public static boolean isForeground(Context context) {
		return isForeground(context, context.getPackageName());
    }

	public static boolean isForeground(Context context,String packageName) {
		return isTargetImportance(context, packageName, RunningAppProcessInfo.IMPORTANCE_FOREGROUND);
    }

    
	/**
	 * Scans running processes for the first whose name equals packageName and requires its
	 * importance to equal the target exactly. A visible but not foreground process therefore gives
	 * false for isForeground, and no matching process gives false.
	 */
	public static boolean isTargetImportance(Context context, String packageName,int targetImportance) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        for (RunningAppProcessInfo info : procInfos) {
            if(info.processName.equals(packageName)) {
            	return info.importance == targetImportance;
            }
        }
        return false;
    }
	
    public static boolean isPackageInstalled(Context context, String packageName) {
    	// A null context or an empty name short-circuits to false.
    	if(context == null || TextUtils.isEmpty(packageName)) {
    		return false;
    	}

        PackageManager pm = context.getPackageManager();
        boolean found = false;
        boolean bUsePackageInfo = false;
        try {
            // Runs a linear scan over every installed package's name; found stays false when the
            // list is null or lacks the name.
            List<PackageInfo> pInfo = pm.getInstalledPackages(0);

            if (pInfo != null) {
            	found = false;
                for (int i=0; i < pInfo.size(); i++) {
                    String pn = pInfo.get(i).packageName;
                    if (pn.equals(packageName)) {
                        found = true;
                        break;
                    }
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            bUsePackageInfo = true;
        }

        // 获取已安装列表失败时，改为直接查询该包
        if (bUsePackageInfo) {
            try {
                // getApplicationInfo throws when the package is absent, so the catch below leaves
                // found false.
                ApplicationInfo packageInfo = pm.getApplicationInfo(packageName, 0);
                if (packageInfo != null) {
                    found = true;
                }
            }
            catch (Exception e) {
            	 e.printStackTrace();
            }
        }

        return found;
    }

	/** 微信 包名 */
	private static final String WECHAT_PACKAGE = "com.tencent.mm";

	public static boolean isWechatAvilible(Context context) {
		return isPackageInstalled(context, WECHAT_PACKAGE);
	}
	
	private static final String QQ_PACKAGE = "com.tencent.mobileqq";
	public static boolean isQQAvailable(Context context) {
		return isPackageInstalled(context, QQ_PACKAGE);
	}

    public static int getVersionCode(Context context) {
        // -1 is returned when the package lookup throws.
        int versionCode = -1;
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }

	/**
	 * 加入QQ群
	 */
	public static boolean joinQQGroup(Context context,String key) {
		boolean ret = true;
		Intent intent = new Intent();
		// The key is appended raw after the already percent-encoded k= parameter of the nested
		// URL.
		intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));

		try {
			// startActivity throws when no app handles the scheme; the catch turns that into a
			// toast and a false result.
			context.startActivity(intent);
		} catch (Exception e) {
			// 未安装手Q或安装的版本不支持
			Toast.makeText(context, "未安装手机QQ或当前版本不支持", Toast.LENGTH_SHORT).show();
			ret = false;
		}

		return ret;
	}

	public static List<AppInfo> getInstalledPackagesList(Context context) {
		List<AppInfo> apps = new ArrayList<>();
		PackageManager pm = context.getPackageManager();

		// Each package's label is looked up separately, and a failed lookup labels it "UNKNOWN"
		// rather than dropping it; only packages without FLAG_SYSTEM are kept.
		List<PackageInfo> ps = pm.getInstalledPackages(PackageManager.GET_ACTIVITIES);
		if (ps != null && ps.size() > 0) {
			for (PackageInfo pi : ps) {
				AppInfo appInfo = new AppInfo();
				appInfo.packageName = pi.applicationInfo.packageName;
				try {
					ApplicationInfo applicationInfo = pm.getApplicationInfo(appInfo.packageName, 0);
					appInfo.appName = (String) pm.getApplicationLabel(applicationInfo);
				} catch (PackageManager.NameNotFoundException e) {
					appInfo.appName = "UNKNOWN";
					e.printStackTrace();
				}

				//非系统应用
				if ((pi.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
					apps.add(appInfo);
				}
			}
		}
		return apps;
	}

	/**
	 * Plain holder for a package name and its display label, as built by getInstalledPackagesList.
	 */
	public static class AppInfo {
		public String packageName;
		public String appName;
	}
}
