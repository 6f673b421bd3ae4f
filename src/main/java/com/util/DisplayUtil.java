/*
 * Converts dp values to pixels using the system display density read once at class load. It can
 * optionally swap in adjusted densities for two specific screen configurations.
 */
package com.util;

import android.content.res.Resources;

public class DisplayUtil {
	public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
	public static final int WIDTH = Resources.getSystem().getDisplayMetrics().widthPixels;
	public static final float HEIGHT = Resources.getSystem().getDisplayMetrics().heightPixels;

    public static int dipToPixel(int dip) {
        // Adding 0.5 before truncation rounds to nearest: 10 dip at density 3.0 gives 30.5, which
        // is cast to 30.
        return (int) (dip * getDensity(false) + 0.5f);
    }

    public static int dipToPixel(double dip) {
        return (int) (getDensity(false) * dip + 0.5);
    }

    public static int dipToPixel(int dip,boolean compatable) {
        return (int) (dip * getDensity(compatable) + 0.5f);
    }

    public static int dipToPixel(double dip,boolean compatable) {
        return (int) (getDensity(compatable) * dip + 0.5);
    }

    /**
     * 兼容模式下，对 1080 宽/3.0 密度和 720 宽/2.0 密度的屏幕使用调整后的密度
     */
    private static float getDensity(boolean compatable){
    	// With compatable set, a 1080-wide density-3.0 screen uses 2.625, so 10 dip becomes 26
    	// instead of 30.
    	if(compatable){
	    	if(WIDTH == 1080 && DENSITY == 3.0){
	    		return 2.625f;
	    	}else if(WIDTH == 720 && DENSITY == 2.0){
	    		return 1.51f;
	    	}
    	}
		return DENSITY;
    }
}
