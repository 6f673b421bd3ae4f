/*
 * Exposes a static, argument-light facade over the app's utilities, holding one Context that init
 * must store first. Device, package and preference queries delegate to helper classes with that
 * context. Game actions such as quitting, paying, avatar changes and opening URLs look up an
 * observable from ObservableManager, load it with a command or payload and notify it, doing
 * nothing if none is registered. Clipboard helpers hand their work to UiUtil.runOnUiThread.
 */
package com.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.util.observable.CommandObservable;
import com.util.observable.JoinQQgroupObservable;
import com.util.observable.ObservableManager;
import com.util.observable.PayProduct;
import com.util.observable.PaymentObservable;
import com.util.observable.UploadAvatarObservable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class JavaUtil {

	private static final String TAG = "JavaUtil";

	/**
	 * Shared by every method here; it stays null until init runs, and the methods that pass it on
	 * or dereference it depend on that.
	 */
	private static Context mContext = null;

	/**
	 * Must run before any method that uses the context; calling it again replaces the stored
	 * context.
	 */
	public static void init(Context context){
		mContext = context;
	}

	public static final void test(){

	}

	/**
	 * 是否安装了支付宝
	 */
	public static boolean hasAliPay() {
		return hasApp("com.eg.android.AlipayGphone");
	}

	/**
	 * 是否安装了微信
	 */
	public static boolean hasWechat() {
		return hasApp("com.tencent.mm");
	}

	/**
	 * 是否安装了指定的应用
	 */
	public static boolean hasApp(String pkg) {
		// Answers false when init has not run, since isPackageInstalled rejects a null context.
		return PackageUtil.isPackageInstalled(mContext, pkg);
	}

	/**
	 * 退出游戏
	 */
	public static void quitGame() {
		// The command string is the only payload; with no registered CommandObservable the call is
		// silently dropped.
		CommandObservable observable = ObservableManager.getInstance().getObservable(CommandObservable.class);
		if (observable != null) {
			observable.setCommand("gamecity://command?cmd=quit_game");
			observable.notifyChanged();
		}
	}

	/**
	 * 更换用户头像
	 */
	public static void changeUserAvatar(int type) {
		UploadAvatarObservable observable = ObservableManager.getInstance().getObservable(UploadAvatarObservable.class);
		if (observable != null) {
			// Set before notifying, so the value is already in place when the notification goes
			// out.
			observable.setAvatarType(type);
			observable.notifyUploadAvatar();
		}
	}

	/**
	 * 加入QQ群
	 */
	public static void joinQQGroup(){
		nativeLog("joinQQGroup", "joinQQGroup");
		JoinQQgroupObservable observable = ObservableManager.getInstance().getObservable(JoinQQgroupObservable.class);
		if (observable != null) {
			observable.notifyJoinQQGroup();
		}
	}

	/**
	 * 使用手机自带浏览器打开指定的URL
	 */
	public static void openUrlByDefaultBrowser(String url){
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		// Launches through the stored context with an ACTION_VIEW intent, so the system picks the
		// handler for the URL's scheme.
		mContext.startActivity(intent);
	}

	/**
	 * 使用游戏城内置浏览器打开指定的URL
	 */
	public static void openUrlByGameCity(String url){
		CommandObservable observable = ObservableManager.getInstance().getObservable(CommandObservable.class);
		if (observable != null) {
			// The URL is inserted as-is through %s into the command's url parameter, without
			// encoding.
			observable.setCommand(String.format("gamecity://url?url=%s", url));
			observable.notifyChanged();
		}
	}

	/**
	 * 返回URL编码后的设备信息
	 */
	public static String getDeviceInfo(){
		String info = Device.getDeviceInfo();
		String encode = info;
		try {
			// If UnsupportedEncodingException is thrown, the unencoded info is returned, since
			// encode was preset to it.
			encode = URLEncoder.encode(info, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		nativeLog("getDeviceInfo", encode);
		return encode;
	}

	/**
	 * 返回DEVICE_ID
	 */
	public static String getDeviceID(){
		String id = Device.getDeviceID();
		nativeLog("getDeviceID", id);
		return id;
	}

	/**
	 * 返回MAC地址
	 */
	public static String getMacID(){
		String id = Device.getMacAddr();
		nativeLog("getMacID", id);
		return id;
	}

	/**
	 * 返回本程序使用的包名
	 */
	public static String getPackageName(){
		String pkg = ApplicationUtil.getPackageName(mContext);
		nativeLog("getPackageName", pkg);
		return pkg;
	}

	/**
	 * 返回版本名称
	 */
	public static String getVersionName(){
		String ver = Device.getVersionName();
		nativeLog("getVersionName", ver);
		return ver;
	}

	/**
	 * 返回版本号
	 */
	public static String getVersionCode(){
		String ver = Device.getVersionCode();
		nativeLog("getVersionCode", ver);
		return ver;
	}

	/**
	 * 返回渠道名称
	 */
	public static String getChannel(){
		String channel = AppConfigUtils.getChannel(mContext);
		nativeLog("getChannel", channel);
		return channel;
	}

	/**
	 * 调用支付
	 * @param uid		数字玩家ID
	 * @param token		玩家长Token
	 * @param payID		商品ID
	 * @param payAmount	价格
	 * @param applePay	未使用
	 */
	public static void startBay(String uid, String token, int payID, int payAmount, int applePay) {
		PaymentObservable observable = ObservableManager.getInstance().getObservable(PaymentObservable.class);
		if (observable != null) {
			// Bundles the arguments into one PayProduct, which is handed to the observable before
			// notifyToPay fires.
			PayProduct product = new PayProduct();
			product.uid = uid;
			product.token = token;
			product.payID = payID;
			product.payAmount = payAmount;
			observable.setPayProfuct(product);
			observable.notifyToPay();
		}
	}

	/**
	 * 调起QQ
	 */
	public static void startQQ(final String str){
		// The clipboard write and toast run inside a Runnable given to UiUtil.runOnUiThread, while
		// the QQ launch below is called directly.
		UiUtil.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			ClipboardManager manager = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
			manager.setPrimaryClip(ClipData.newPlainText(null, str));
			Toast.makeText(mContext, "已复制QQ号码", Toast.LENGTH_SHORT).show();
			}
		});
		ApplicationUtil.startAppByPackageName(mContext, "com.tencent.mobileqq");
	}

	/**
	 * 调起微信
	 */
	public static void startWechat(final String str){
		UiUtil.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			ClipboardManager manager = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
			manager.setPrimaryClip(ClipData.newPlainText(null, str));
			Toast.makeText(mContext, "已复制微信号码", Toast.LENGTH_SHORT).show();
			}
		});
		ApplicationUtil.startAppByPackageName(mContext, "com.tencent.mm");
	}

	public static void copyText(final String strText){
		UiUtil.runOnUiThread(new Runnable() {
			@Override
			public void run() {
			ClipboardManager manager = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
			manager.setPrimaryClip(ClipData.newPlainText(null, strText));
			Toast.makeText(mContext, "已复制到剪切板", Toast.LENGTH_SHORT).show();
			}
		});
	}

	/**
	 * 调起QQ、微信等
	 */
	public static void startApp(String str){
		// Expects "type:value". For example, "1:12345" copies 12345 and opens QQ, and "2:abc"
		// copies abc and opens WeChat; any other type does nothing.
		String[] temp = str.split(":");
		switch (temp[0]) {
		case "1":
			startQQ(temp[1]);
			break;
		case "2":
			startWechat(temp[1]);
			break;
		}
	}

	public static void nativeLog(String tag,String msg) {
	}

	/**
	 * 设置登录成功的uid和token
	 * @param uid		数字用户ID
	 * @param token		用户长token
	 */
	public static final void onLoginSuccess(String uid,String token){
		nativeLog("onLoginSuccess", "uid: "+uid+" token: "+token);
		LoginUtil.getInstance().login(uid, token);
	}

	/**
	 * 清除用户登录信息
	 */
	public static final void cleanToken(){
		LoginUtil.getInstance().logOut();
	}

	/**
	 * 将String数据保存到shared prefrence
	 */
	public static final void saveStringToPreference(String key,String value) {
		AppConfigUtils.saveStringToPrefenence(mContext, key, value);
	}

	/**
	 * 从shared prefrence中获取String数据
	 */
	public static final String getStringFromPreference(String key) {
		return AppConfigUtils.getStringFromPrefenence(mContext, key);
	}

	/**
	 * 保存数据到共享目录下的文件
	 */
	public static final void saveStringToKeyChain(String section,String value) {
		try {
			// The path is the shared directory for "com.shareqq.id" with the section name appended
			// directly, so section supplies any separator and the file name.
			String dbFile = ShareBufDir.GetShareDBPath(mContext, "com.shareqq.id") + section;

			// An empty or null value writes nothing, leaving any existing file as it was.
			if (TextUtils.isEmpty(value)) return;

			ShareBufDir.writeFile(dbFile, value);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 从共享目录下的文件中读取数据
	 */
	public static final String getStringFromKeyChain(String section) {
		// Starts as the empty string, so a missing file or any exception returns "" rather than
		// null.
		String ret = "";
		try {
			String dbFile = ShareBufDir.GetShareDBPath(mContext, "com.shareqq.id") + section;
			File dbf = new File(dbFile);
			if(dbf.exists()) {
				ret = ShareBufDir.readFile(dbFile);
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		nativeLog("----->getStringFromKeyChain ：",ret);
		return ret;
	}

	public static boolean isNetworkAvailable() {
		// Counts a network that is still connecting as available, unlike
		// NetworkUtil.isNetworkConnected.
		return NetworkUtil.isNetworkAvailable(mContext);
	}

	public static final void startWatchNetWorkState() {
		CommandObservable observable = ObservableManager.getInstance().getObservable(CommandObservable.class);
		if (observable != null) {
			observable.setCommand("gamecity://command?cmd=start_watch_network");
			observable.notifyChanged();
		}
	}

	/**
	 * 判断自己是否在模拟器下运行中
	 * @return true 在模拟器里，false 不在模拟器里
	 */
	private static final boolean isAndroidEmulator() {
		String model = Build.MODEL;
		nativeLog(TAG,"model="+model);
		String product = Build.PRODUCT;
		nativeLog(TAG,"product="+product);
		boolean isEmulator = false;
		if (product != null) {
			isEmulator = product.equals("sdk") || product.contains("_sdk") ||product.contains("sdk_");
		}
		nativeLog(TAG,"isEmulator="+isEmulator);
		return isEmulator;
	}

	/**
	 * 从shared prefrence中读取缓存的设备信息和版本
	 */
	public static String getUniqueDeviceInfo(){
		// Reads two cached preference entries and joins them as id + "&v" + version; for example,
		// id "abc" and version "2" give "abc&v2".
		String dVersion = AppConfigUtils.getStringFromPrefenence(mContext, "idevice_v_ersion_01_");
		String dID = AppConfigUtils.getStringFromPrefenence(mContext,"idevice_v_info_01_");
		return dID + "&v" + dVersion;
	}

}
