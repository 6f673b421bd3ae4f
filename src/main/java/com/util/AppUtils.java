package com.util;

import android.content.Context;

public class AppUtils {

	/**
	 * 判断是否为　牛彩平台（钱票），UI中 我的　KK -》 钱票
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isMoneyLottery(Context context) {
		if (context == null) {
			return false;
		}

		return context != null ;
	}
	
	/**
	 * 判断是否为　牛彩平台（钱票）,且过审版本判定，UI中 我的　KK -》 钱票
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isMoneyLotteryAndNotPassAppStore(Context context) {
		
		return context != null && isMoneyLottery(context) && !AppConfigUtils.isPassAppStore(context);
	}
}
