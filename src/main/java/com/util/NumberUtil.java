/*
 * Finds the largest or smallest of an array of numeric strings, returning 0 for a null or empty
 * array.
 */
package com.util;

public class NumberUtil {
	public static float getMax(String[] array){
		float max = 0f;
		if(array==null || array.length<=0){
			return max;
		}
		String maxS = array[0];
		// Comparisons parse each entry with Float.parseFloat, so a non-numeric entry throws; the
		// winning string is converted again through StringUtil at the end.
		float maxFloat = Float.parseFloat(maxS);
		for(int x=1;x<array.length;x++){
			if(Float.parseFloat(array[x])>maxFloat){
				maxFloat = Float.parseFloat(array[x]);
				maxS = array[x];
			}
		}
		max = StringUtil.stringToFloat(maxS);
		return max;
	}

	public static float getMin(String[] array){
		float min = 0f;
		if(array==null || array.length<=0){
			return min;
		}

		String minS = array[0];
		float minFloat = Float.parseFloat(minS);
		for(int x=1;x<array.length;x++){
			if(Float.parseFloat(array[x])<minFloat){
				minFloat = Float.parseFloat(array[x]);
				minS = array[x];
			}
		}
		min = StringUtil.stringToFloat(minS);
		return min;
	}
}
