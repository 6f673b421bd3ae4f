/*
 * Stores app settings and cached server data as typed values in a single private SharedPreferences
 * file, exposing mostly get/set pairs per setting. Each pair repeats its key string as a local
 * literal, so a getter and its setter stay linked only while both literals match exactly. Getters
 * fall back to a default when the key was never written, and every write goes through commit(),
 * which writes synchronously before returning. Some methods read through ContextManager's
 * application context instead of a caller's context, and isPassAppStore derives its answer from
 * two stored flags.
 */
package com.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONTokener;

public class AppConfigUtils {
	private static final String TAG = AppConfigUtils.class.getSimpleName();

	/**
	 * Values stored by setGameType and read by getGameType; getGameType returns GT_WAN when
	 * nothing was saved.
	 */
	public static final int GT_WAN = 0; // 玩彩
	public static final int GT_LUCY = 1; // 牛彩
	
	/**
	 * Every accessor in the class goes through here, so they all share one file name. A null
	 * context yields null; saveKefuQQ, getKefuQQ and the baccarat, recharge and tab-notice helpers
	 * test the result for null.
	 */
	public static SharedPreferences getPreferences(Context context) {

		SharedPreferences preferences = null;
		if (context == null) {
			LogHelper.e(TAG, "getPreferences ERR. context is nil");
			return null;
		} else {
			preferences = context.getSharedPreferences("_config_preference_filex_01", Context.MODE_PRIVATE);
		}
		return preferences;
	}

	/**
	 * The boolean reports only whether context was non-null; the result of commit() is not
	 * checked.
	 */
	public static boolean setApkRunCount(Context context, int apkruncount) {

		 final String KEY_APK_RUN_COUNT = "KEY_APK_RUN_COUNT";

		if (context == null) {
			LogHelper.e(TAG, "setApkRunCount ERR. context is nil");
			return false;
		} else {
			SharedPreferences preferences = AppConfigUtils.getPreferences(context);
			preferences.edit().putInt(KEY_APK_RUN_COUNT, apkruncount).commit();
			return true;
		}
	}

	private static final int DEFAULT_APK_RUN_COUNT = 0;
	/**
	 * Returns 0 both for a null context and when no count has been stored.
	 */
	public static int getApkRunCount(Context context) {

		 final String KEY_APK_RUN_COUNT = "KEY_APK_RUN_COUNT";

		if (context == null) {
			LogHelper.e(TAG, "getApkRunCount ERR. context is nil");
			return DEFAULT_APK_RUN_COUNT;
		} else {
			SharedPreferences preferences = AppConfigUtils.getPreferences(context);
			return preferences.getInt(KEY_APK_RUN_COUNT, DEFAULT_APK_RUN_COUNT);
		}
	}

	/**
	 * Returns the raw string exactly as saveDD2String stored it, or null when context is null or
	 * nothing was saved; no JSON parsing happens here.
	 */
	public static String getDD2String(Context context) {
		if (context == null) {
			return null;
		}
		SharedPreferences preferences = AppConfigUtils.getPreferences(context);
		return preferences.getString("key_dd2_string", null);
	}

	public static void saveDD2String(Context context, String jsonString) {
		if (context == null) {
			return;
		}
		SharedPreferences preferences = AppConfigUtils.getPreferences(context);
		Editor editor = preferences.edit();
		editor.putString("key_dd2_string", jsonString);
		editor.commit();
	}

	/**
	 * A stored senior flag overrides the pass flag. For example, senior true and pass false gives
	 * true; senior false gives the stored pass flag, which defaults to false.
	 */
	public static boolean isPassAppStore(Context context) {
		if (context == null) {
			return false;
		}
		
		if(isSeniorUser(context)) {
			return true;
		} else {
			SharedPreferences preferences = AppConfigUtils.getPreferences(context);
			return preferences.getBoolean("key_pass_app_storex", false);
		}
	}

	public static void setPassAppStore(Context context, boolean pass) {
		if (context == null) {
			return;
		}
		SharedPreferences preferences = AppConfigUtils.getPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean("key_pass_app_storex", pass);
		editor.commit();
	}

	/**
	 * Private, and used only by isPassAppStore; defaults to false.
	 */
	private static boolean isSeniorUser(Context context) {
		if (context == null) {
			return false;
		}
		SharedPreferences preferences = AppConfigUtils.getPreferences(context);
		return preferences.getBoolean("key_is_senior_user", false);
	}

	public static void setSeniorUser(Context context, boolean isSeniorUser) {
		if (context == null) {
			return;
		}
		SharedPreferences preferences = AppConfigUtils.getPreferences(context);
		Editor editor = preferences.edit();
		editor.putBoolean("key_is_senior_user", isSeniorUser);
		editor.commit();
	}

	/**
	 * 设置 渠道
	 */
	public static void setChannel(Context context, String channel) {

		// The channel has no context null check, and getChannel returns null rather than an empty
		// string when nothing has been stored.
		final String KEY_APP_CHANNEL_CHECK = "_app_channel_config_01";

		SharedPreferences preference = getPreferences(context);
		preference.edit().putString(KEY_APP_CHANNEL_CHECK, channel).commit();
	}

	/**
	 * 获取 渠道
	 */
	public static String getChannel(Context context) {

		final String KEY_APP_CHANNEL_CHECK = "_app_channel_config_01";

		SharedPreferences preference = getPreferences(context);
		return preference.getString(KEY_APP_CHANNEL_CHECK, null);
	}

	/**
	 * 保存 更新information --- versionCode
	 * @param context
	 * @param code
	 */
	public static void saveUpdateVersionCode(Context context, int code){

		// The getter returns 0 when nothing has been stored, the same value
		// DownloadProgressActivity writes when it clears the update information.
		final String UPDATE_VERSION_CODE = "_up_v_code_01";

		SharedPreferences preference = getPreferences(context);
		preference.edit().putInt(UPDATE_VERSION_CODE, code).commit();
	}

	/**
	 * 获取 更新information --- versionCode
	 * @param context
	 * @return
	 */
	public static int getUpdateVersionCode(Context context){

		final String UPDATE_VERSION_CODE = "_up_v_code_01";

		SharedPreferences preference = getPreferences(context);
		return preference.getInt(UPDATE_VERSION_CODE, 0);
	}

	/**
	 * 保存 更新information --- versionName
	 * @param context
	 * @param name
	 */
	public static void saveUpdateVersionName(Context context, String name){

		// The key carries a trailing underscore that the getter's literal repeats; both must
		// change together.
		final String UPDATE_VERSION_NAME = "_up_v_name_01_";

		SharedPreferences preference = getPreferences(context);
		preference.edit().putString(UPDATE_VERSION_NAME, name).commit();
	}

	/**
	 * 获取 更新information --- versionName
	 * @param context
	 * @return
	 */
	public static String getUpdateVersionName(Context context){

		final String UPDATE_VERSION_NAME = "_up_v_name_01_";

		SharedPreferences preference = getPreferences(context);
		return preference.getString(UPDATE_VERSION_NAME, "");
	}

	/**
	 * 保存 更新information --- title
	 * @param context
	 * @param content
	 */
	public static void saveUpdateTitle(Context context, String content){

		final String UPDATE_TITLE = "_up_v_title_01_";

		SharedPreferences preference = getPreferences(context);
		preference.edit().putString(UPDATE_TITLE, content).commit();
	}

	/**
	 * 获取 更新information --- title
	 * @param context
	 * @return
	 */
	public static String getUpdateTitle(Context context){

		final String UPDATE_TITLE = "_up_v_title_01_";

		SharedPreferences preference = getPreferences(context);
		return preference.getString(UPDATE_TITLE, "");
	}

	/**
	 * 保存 更新information --- content
	 * @param context
	 * @param content
	 */
	public static void saveUpdateContent(Context context, String content){

		final String UPDATE_CONTENT = "_up_v_msg_01_";

		SharedPreferences preference = getPreferences(context);
		preference.edit().putString(UPDATE_CONTENT, content).commit();
	}

	/**
	 * 获取 更新information --- content
	 * @param context
	 * @return
	 */
	public static String getUpdateContent(Context context){

		final String UPDATE_CONTENT = "_up_v_msg_01_";

		SharedPreferences preference = getPreferences(context);
		return preference.getString(UPDATE_CONTENT, "");
	}

	/**
	 * 保存 更新information --- downloadUrl
	 * @param context
	 * @param url
	 */
	public static void saveUpdateDownloadUrl(Context context, String url){

		final String UPDATE_URL = "_up_v_url_01_";

		SharedPreferences preference = getPreferences(context);
		preference.edit().putString(UPDATE_URL, url).commit();
	}

	/**
	 * 获取 更新information --- downloadUrl
	 * @param context
	 * @return
	 */
	public static String getUpdateDownloadUrl(Context context){

		final String UPDATE_URL = "_up_v_url_01_";

		SharedPreferences preference = getPreferences(context);
		return preference.getString(UPDATE_URL, "");
	}

	/**
	 * 保存 更新information --- updateForcesMode
	 * @param context
	 * @param mode
	 */
	public static void saveUpdateForcesMode(Context context, boolean mode){

		// Paired with getUpdateForcesMode, which returns false when unset.
		final String UPDATE_MODE= "_up_v_mode_01_";

		SharedPreferences preference = getPreferences(context);
		preference.edit().putBoolean(UPDATE_MODE, mode).commit();
	}

	/**
	 * 获取 更新information --- updateForcesMode
	 * @param context
	 * @return
	 */
	public static boolean getUpdateForcesMode(Context context){

		final String UPDATE_MODE = "_up_v_mode_01_";

		SharedPreferences preference = getPreferences(context);
		return preference.getBoolean(UPDATE_MODE, false);
	}

	/**
	 * 保存 更新information --- APKSize
	 * @param context
	 * @param size
	 */
	public static void saveUpdateAPKSize(Context context, long size){

		// Stored as a long through putLong, so it must be read back with getLong as
		// getUpdateAPKSize does; reading it with getInt would throw a ClassCastException.
		final String UPDATE_SIZE= "_up_apk_size_01_";

		SharedPreferences preference = getPreferences(context);
		preference.edit().putLong(UPDATE_SIZE, size).commit();
	}

	/**
	 * 获取 更新information --- APKSize
	 * @param context
	 * @return
	 */
	public static long getUpdateAPKSize(Context context){

		final String UPDATE_SIZE = "_up_apk_size_01_";

		SharedPreferences preference = getPreferences(context);
		return preference.getLong(UPDATE_SIZE, 0);
	}

	/**
	 * 保存 当前是否为注册用户
	 * @param context
	 * @param registered
	 */
	public static void saveRegister(Context context, boolean registered){
		// Unregistered is the default: getRegister returns false until true is saved.
		final String KEY_APP_USER_REGISTERED = "_app_user_registered_";
		SharedPreferences preferences = getPreferences(context);
		preferences.edit().putBoolean(KEY_APP_USER_REGISTERED, registered).commit();
	}

	/**
	 * 获取 当前是否为注册用户
	 * @param context
	 */
	public static boolean getRegister(Context context){
		final String KEY_APP_USER_REGISTERED = "_app_user_registered_";
		SharedPreferences preferences = getPreferences(context);
		return preferences.getBoolean(KEY_APP_USER_REGISTERED, false);
	}

	public static void saveFloatViewX(Context context, int x){
		// The X and Y coordinates use separate keys and both default to 0, so an unsaved position
		// reads as the origin.
		final String KEY_FLOAT_VIEW_X = "_float_view_x_";
		SharedPreferences preferences = getPreferences(context);
		preferences.edit().putInt(KEY_FLOAT_VIEW_X, x).commit();
	}

	public static int getFloatViewX(Context context){
		final String KEY_FLOAT_VIEW_X = "_float_view_x_";
		SharedPreferences preferences = getPreferences(context);
		return preferences.getInt(KEY_FLOAT_VIEW_X, 0);
	}

	public static void saveFloatViewY(Context context, int y){
		final String KEY_FLOAT_VIEW_Y = "_float_view_y_";
		SharedPreferences preferences = getPreferences(context);
		preferences.edit().putInt(KEY_FLOAT_VIEW_Y, y).commit();
	}

	public static int getFloatViewY(Context context){
		final String KEY_FLOAT_VIEW_Y = "_float_view_y_";
		SharedPreferences preferences = getPreferences(context);
		return preferences.getInt(KEY_FLOAT_VIEW_Y, 0);
	}

	public static void saveShowRedPacketsDialog(Context context, boolean shown){
		final String KEY_SHOW_RED_PACKETS_DIALOG = "_has_show_red_packets_dialog";
		SharedPreferences preferences = getPreferences(context);
		preferences.edit().putBoolean(KEY_SHOW_RED_PACKETS_DIALOG, shown).commit();
	}

	public static boolean getShowRedPacketsDialog(Context context){
		final String KEY_SHOW_RED_PACKETS_DIALOG = "_has_show_red_packets_dialog";
		SharedPreferences preferences = getPreferences(context);
		return preferences.getBoolean(KEY_SHOW_RED_PACKETS_DIALOG, false);
	}

	/**
	 * The caller supplies the key, so this and the other generic accessors can reach any entry in
	 * the shared file, including those the typed methods use. Returns an empty string for a null
	 * context or a missing key.
	 */
	public static String getStringFromPrefenence(Context context, String key) {
		if (context == null) {
			return "";
		}

		SharedPreferences preference = getPreferences(context);
		return preference.getString(key, "");
	}

	public static void saveStringToPrefenence(Context context, String key, String value) {
		if (context == null) {
			return;
		}

		SharedPreferences preference = getPreferences(context);
		Editor editor = preference.edit();
		editor.putString(key, value);
		editor.commit();
	}
	
	public static boolean needShowBetTimesGuide(Context context) {

		// The default is true, so the guide counts as needed until setBetTimesGuideShown writes
		// false. No method here writes true again, so once set the flag stays false.
		final String KEY_SHOPUI_BET_TIMES_GUIDE_VIEW_SHOWN = "_shopui_bet_times_guide_view_shown";

		SharedPreferences preference = getPreferences(context);
		return preference.getBoolean(KEY_SHOPUI_BET_TIMES_GUIDE_VIEW_SHOWN, true); // default: 首次show
	}

	public static void setBetTimesGuideShown(Context context) {
		
		final String KEY_SHOPUI_BET_TIMES_GUIDE_VIEW_SHOWN = "_shopui_bet_times_guide_view_shown";
		
		SharedPreferences preference = getPreferences(context);
		preference.edit().putBoolean(KEY_SHOPUI_BET_TIMES_GUIDE_VIEW_SHOWN, false).commit();
	}

	public static boolean needShowFirstBetGuide(Context context) {

		// The local constant has the same name as in the bet-times pair, but its string is
		// different, so the first-bet flag is stored separately.
		final String KEY_SHOPUI_BET_TIMES_GUIDE_VIEW_SHOWN = "_shopui_fist_bet_guide_view_shown";

		SharedPreferences preference = getPreferences(context);
		return preference.getBoolean(KEY_SHOPUI_BET_TIMES_GUIDE_VIEW_SHOWN, true); // default: 首次show
	}

	public static void setFirstBetGuideShown(Context context) {
		
		final String KEY_SHOPUI_BET_TIMES_GUIDE_VIEW_SHOWN = "_shopui_fist_bet_guide_view_shown";
		
		SharedPreferences preference = getPreferences(context);
		preference.edit().putBoolean(KEY_SHOPUI_BET_TIMES_GUIDE_VIEW_SHOWN, false).commit();
	}

	public static boolean needShowSmartBetGuide(Context context) {

		// Follows the same true-until-marked pattern as the other guide flags.
		final String KEY_SHOPUI_SMART_BET_GUIDE_VIEW_SHOWN = "_shopui_smart_bet_guide_view_shown";

		SharedPreferences preference = getPreferences(context);
		return preference.getBoolean(KEY_SHOPUI_SMART_BET_GUIDE_VIEW_SHOWN, true); // default: 首次show
	}

	public static void setSmartBetGuideShown(Context context) {
		
		final String KEY_SHOPUI_SMART_BET_GUIDE_VIEW_SHOWN = "_shopui_smart_bet_guide_view_shown";
		
		SharedPreferences preference = getPreferences(context);
		preference.edit().putBoolean(KEY_SHOPUI_SMART_BET_GUIDE_VIEW_SHOWN, false).commit();
	}

	public static boolean needShowWithdrawGuide(Context context) {

		final String KEY_SHOPUI_WITH_DRAW_GUIDE_VIEW_SHOWN = "_shopui_with_draw_guide_view_shown";

		SharedPreferences preference = getPreferences(context);
		return preference.getBoolean(KEY_SHOPUI_WITH_DRAW_GUIDE_VIEW_SHOWN, true); // default: 首次show
	}

	public static void setWithdrawGuideShown(Context context) {
		
		final String KEY_SHOPUI_WITH_DRAW_GUIDE_VIEW_SHOWN = "_shopui_with_draw_guide_view_shown";
		
		SharedPreferences preference = getPreferences(context);
		preference.edit().putBoolean(KEY_SHOPUI_WITH_DRAW_GUIDE_VIEW_SHOWN, false).commit();
	}

	/**
	 * For example, getIntFromPrefenence(context, "GAME_TYPE") returns the value saved by
	 * setGameType. Returns 0 for a null context or a missing key.
	 */
	public static int getIntFromPrefenence(Context context, String key) {
		if (context == null) {
			return 0;
		}

		SharedPreferences preference = getPreferences(context);
		return preference.getInt(key, 0);
	}

	public static void saveIntToPrefenence(Context context, String key, int value) {
		if (context == null) {
			return;
		}

		SharedPreferences preference = getPreferences(context);
		Editor editor = preference.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	/**
	 * Unlike the string and int variants, the caller chooses the default, and it is returned both
	 * for a null context and for a missing key.
	 */
	public static boolean getBooleanFromPrefenence(Context context, String key, boolean defaultValue) {
		if (context == null) {
			return defaultValue;
		}

		SharedPreferences preference = getPreferences(context);
		return preference.getBoolean(key, defaultValue);
	}

	public static void saveBooleanToPrefenence(Context context, String key, boolean value) {
		if (context == null) {
			return;
		}

		SharedPreferences preference = getPreferences(context);
		Editor editor = preference.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static void saveEaseMobAccount(Context context, String account) {

		final String KEY_EASE_MOB_ACCOUNT = "_bigbang__ease_mob_account_";

		SharedPreferences preference = getPreferences(context);
		preference.edit().putString(KEY_EASE_MOB_ACCOUNT, account).commit();
	}

	public static String getEaseMobAccount(Context context) {

		final String KEY_EASE_MOB_ACCOUNT = "_bigbang__ease_mob_account_";

		SharedPreferences preference = getPreferences(context);
		return preference.getString(KEY_EASE_MOB_ACCOUNT, "");
	}

	public static String fixAppSchema(String jsonString, String appSchema) {
		if (jsonString != null) {
			return jsonString.replaceAll(appSchema + "://", "11223344").replaceAll("cp://", appSchema + "://")
					.replaceAll("11223344", appSchema + "://");
		}
		return "";
	}

	/**
	 * 设置 游戏类型 0: GT_WAN  1: GT_LUCY
	 */
	public static void setGameType(Context context, int type) {
		// No context null check; the stored int is returned as is by getGameType, so a value other
		// than GT_WAN or GT_LUCY is read back unchanged.
		SharedPreferences preference = getPreferences(context);
		SharedPreferences.Editor editor = preference.edit();
		editor.putInt("GAME_TYPE", type);
		editor.commit();
	}

	/**
	 * 获取 游戏类型 0: GT_WAN  1: GT_LUCY
	 */
	public static int getGameType(Context context) {
		SharedPreferences preference = getPreferences(context);
		return preference.getInt("GAME_TYPE", GT_WAN);
	}

	public static void clearMessageItemReadCnt(Context context) {

		// Resets the counter to 0, the same value getMessageItemReadCnt returns when the key is
		// absent.
		final String KEY_MESSAGE_ITEM_CNT = "_message_item_cnt";

			SharedPreferences preference = getPreferences(context);
			preference.edit().putInt(KEY_MESSAGE_ITEM_CNT, 0).commit();

	}

	public static void addMessageItemReadCnt(Context context) {

		final String KEY_MESSAGE_ITEM_CNT = "_message_item_cnt";

		// Read, increment, write: a stored 3 becomes 4, and an absent key becomes 1.
		int cnt = getMessageItemReadCnt(context);
		cnt ++;

		SharedPreferences preference = getPreferences(context);
		preference.edit().putInt(KEY_MESSAGE_ITEM_CNT, cnt).commit();
	}

	public static int getMessageItemReadCnt(Context context) {

		final String KEY_MESSAGE_ITEM_CNT = "_message_item_cnt";

		SharedPreferences preference = getPreferences(context);
		return preference.getInt(KEY_MESSAGE_ITEM_CNT, 0);
	}
	
	/**
	 * 设置  音效是否开启
	 */
	public static void setSoundOn(Context context, boolean value) {
		// A null context makes this a no-op, and isSoundOn then reports false, so sound counts as
		// off both by default and when no context is available.
		if (context == null) {
			return;
		}
		SharedPreferences preference = getPreferences(context);
		SharedPreferences.Editor editor = preference.edit();
		editor.putBoolean("SOUND_STATE", value);
		editor.commit();
	}

	/**
	 * 获取  音效是否开启
	 */
	public static boolean isSoundOn(Context context) {
		if (context == null) {
			return false;
		}
		
		SharedPreferences preference = getPreferences(context);
		return preference.getBoolean("SOUND_STATE", false);
	}
	
	public static void saveWithdrawTypes(Context context, List<Integer> types) {
		// Serialises the list as a JSON array string in the caller's order; for example [2, 1] is
		// stored as "[2,1]". The order is normalised when read.
		JSONArray jsonArray = new JSONArray();
		
		for (Integer integer : types) {
			jsonArray.put(integer);
		}
		
		final String KEY_WITH_DRAW_TYPES = "_bigbang__with_draw_types_";

		SharedPreferences preference = getPreferences(context);
		preference.edit().putString(KEY_WITH_DRAW_TYPES, jsonArray.toString()).commit();
	}

	public static List<Integer> getWithdrawTypes(Context context) {
		final String KEY_WITH_DRAW_TYPES = "_bigbang__with_draw_types_";
		
		SharedPreferences preference = getPreferences(context);
		// When nothing is stored, the empty string makes nextValue throw. The catch below then
		// returns an empty list, so the result is never null.
		String withdrawString = preference.getString(KEY_WITH_DRAW_TYPES, "");
		
		List<Integer> withdrawTypes = new ArrayList<Integer>();
		
		JSONTokener jsonParser = new JSONTokener(withdrawString);
		try {
			// A stored JSON value that is not an array fails this cast and is also caught, again
			// giving an empty list.
			JSONArray withdrawArray  = (JSONArray) jsonParser.nextValue();
			
			if(null != withdrawArray) {
				for(int i = 0; i < withdrawArray.length(); i++) {
					// optInt turns a non-numeric entry into 0 instead of throwing, so a stored
					// "[3,\"x\",1]" reads back as [0, 1, 3] after sorting.
					withdrawTypes.add(withdrawArray.optInt(i));
				}
				
				// Sorted ascending regardless of the order saved, so a stored "[3,1,2]" is
				// returned as [1, 2, 3].
				Collections.sort(withdrawTypes);
			}
		} catch (Exception e) {
			
		}
		
		return withdrawTypes;
	}
	
	public static void saveChargeAmount(Context context, String amount) {

		// The amount is kept as a string, and the getter returns the string "0" when nothing has
		// been saved.
		final String KEY_CHARGE_AMOUNT = "_bigbang__charge_amount_";

		SharedPreferences preference = getPreferences(context);
		preference.edit().putString(KEY_CHARGE_AMOUNT, amount).commit();
	}

	public static String getChargeAmount(Context context) {

		final String KEY_CHARGE_AMOUNT = "_bigbang__charge_amount_";

		SharedPreferences preference = getPreferences(context);
		return preference.getString(KEY_CHARGE_AMOUNT, "0");
	}

	public static void saveKefuQQ(Context context, String qq) {

		final String KEY_KEFU_QQ = "_bigbang_kefu_qq_";

		SharedPreferences preference = getPreferences(context);
		// Skipped silently when getPreferences returned null because of a null context.
		if (preference != null) {
			preference.edit().putString(KEY_KEFU_QQ, qq).commit();

		}
	}

	public static String getKefuQQ(Context context) {

		final String KEY_KEFU_QQ = "_bigbang_kefu_qq_";
		SharedPreferences preference = getPreferences(context);
		if (preference != null) {
			// Returns null both when nothing has been stored and when the context is null.
			return preference.getString(KEY_KEFU_QQ, null);
		} else {
			return null;
		}
	}

	public static void setBaccaratASidediskLastSelectedAmountIndex(Context context,String bacType, int index) {
		SharedPreferences preference = getPreferences(context);
		if (preference != null) {
			// One index per bacType: bacType "A" uses the key "last_selected_amount_index_A", and
			// a null bacType formats to "last_selected_amount_index_null". The getter returns 0
			// for an unsaved type.
			preference.edit().putInt(String.format("last_selected_amount_index_%s", bacType), index).commit();
		}
	}

	public static int getBaccaratASidediskLastSelectedAmountIndex(Context context, String bacType) {
		SharedPreferences preference = getPreferences(context);
		if (preference != null) {
			return preference.getInt(String.format("last_selected_amount_index_%s", bacType), 0);
		} else {
			return 0;
		}
	}

	public static void setMyRechargeNotice(Context context, boolean manualClose) {

		SharedPreferences preference = getPreferences(context);
		if (preference != null) {
			// { 存入的字符串，依次表示 ： 当日日期，当日是否手动关闭 } --》 String: 日期,0 or 1
			preference.edit().putString("my_recharge_notice_status", String.format("%s,%d", DateTimeUtil.getTodayStr(), manualClose ? 1 : 0)).commit();
		}
	}

	/**
	 * 获取我的 充值提示框 的 关闭状态
	 * @param context
	 * @return 返回一个two tuple元组 (A, B) A 表示 记录日期是否为当日，B 表示 当日手动关闭过
	 */
	public static TwoTuple<Boolean, Boolean> getMyRechargeNotice(Context context) {

		SharedPreferences preference = getPreferences(context);
		if (preference == null) {
			return new TwoTuple<>(false, false);
		} else {
			String status = preference.getString("my_recharge_notice_status", "");
			// Nothing saved yet reads as (false, false).
			if (TextUtils.isEmpty(status)) {
				return new TwoTuple<>(false, false);
			}

			// The first element is the saved date string and the second is the 0/1 flag written by
			// setMyRechargeNotice.
			String[] arr = status.split(",");
			// 记录日期是否为当日
			boolean canShow = TextUtils.equals(arr[0], DateTimeUtil.getTodayStr());
			// 是否手动关闭了
			boolean hasManualClosedToday = TextUtils.equals(arr[1], "1");
			return new TwoTuple<>(canShow, hasManualClosedToday);
		}
	}

	/**
	 * 返回 某个 主界面彩种tab 右侧offset角标 是否显示。比较两个版本的notice是否相同来判断
	 * @param tabId
	 * @return true: 展示角标; false: 不展示
	 */
	public static boolean showLotteryTabNotice(int tabId, String noticeCurrent) {

		// Uses the application context from ContextManager, so the result does not depend on the
		// caller's context; when the pass check fails, no stored notice is read.
		if (!isPassAppStore(ContextManager.getAppContext())) {
			// 通过审核版本才有此功能和提示
			return false;
		}

		if (TextUtils.isEmpty(noticeCurrent)) {
			return false;
		}

		SharedPreferences preference = getPreferences(ContextManager.getAppContext());
		if (preference != null) {
			String key = String.format("main_lottery_tab_notice_%s", String.valueOf(tabId));
			// A tab that never had a notice saved reads as "", so any non-empty current notice
			// differs and shows the badge.
			String noticeOld = preference.getString(key, "");

			// For example, stored "v1" with current "v2" gives true; after
			// setLotteryTabNoticeStatus records "v2" for that tab, the same call gives false.
			return !TextUtils.equals(noticeOld, noticeCurrent);
		}
		return false;
	}

	/**
	 * 在主界面数据结果返回后，应该设置为已经阅览过 右侧offset角标。设置当前版本notice，在下次比较。
	 * @param tabIdsAndNotices 第一个key  是 TabId，第二个key是notice
	 */
	public static void setLotteryTabNoticeStatus(Map<Integer, String> tabIdsAndNotices) {

		// A null or empty map writes nothing.
		if (tabIdsAndNotices == null || tabIdsAndNotices.isEmpty() ) {
			return;
		}

		SharedPreferences preference = getPreferences(ContextManager.getAppContext());
		if (preference != null) {
			for (Map.Entry<Integer, String> e : tabIdsAndNotices.entrySet()) {
				// Entries with empty notices are skipped, so they never overwrite a saved notice.
				// The key format must stay identical to the one in showLotteryTabNotice, and each
				// entry is committed separately.
				if (!TextUtils.isEmpty(e.getValue())) {
					String key = String.format("main_lottery_tab_notice_%s", String.valueOf(e.getKey()));
					preference.edit().putString(key, e.getValue()).commit();
				}
			}
		}
	}

}
