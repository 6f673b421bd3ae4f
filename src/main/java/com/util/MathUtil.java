/*
 * Offers counting and random helpers: a combination count, two generators that fill an array with
 * random ints from an inclusive range (with or without repeats), and a numeric-string test.
 */
package com.util;

import android.util.Log;

import java.util.Random;

public class MathUtil {
	/**
	 * 求排列组合数
	 * @param total 候选集合元素个数
	 * @param select 选中的元素个数
	 * @return 排列组合个数
	 */
	public static long getArrangeCount(int total,int select){
		if(total<=0 || select <= 0 || total < select){
			return 0;
		}
		long fenzi = 1;
		int i;
		// The numerator is total*(total-1)*...*(total-select+1) and the denominator is select!.
		// For example, total 5 and select 2 give 20/2 = 10, a count of combinations rather than
		// ordered arrangements.
		for(i=total;i>=total-select+1;i--){
			fenzi*= i;
		}
		long fenmu = 1;
		for(i=select;i>=1;i--){
			fenmu*= i;
		}

		return fenzi/fenmu;
	}

    /**
     * 产生不重复随机数
     */
    public static int[] getNoRepeatRandomArray(int number,int start,int end){
        // Returns null unless number is at least 1, the range is non-negative and ordered, and the
        // range holds at least number values. So 6 from 1..10 works, but 11 from 1..10 returns
        // null.
        if(number >= 1 && start >= 0 && end >= 0 && end >= start && ((end-start+1) >= number)){
            int result[] = new  int[number];
            Random r=new Random();
            result[0] = r.nextInt(end-start+1)+start;
            int k=0,newone;
            boolean removetmp;

            while(k < (number-1))
            {
                // Rejection sampling: a draw matching any of result[0..k] is discarded and
                // redrawn, so the loop runs longer as number nears the range size.
                newone = r.nextInt(end-start+1)+start;
                removetmp=false;

                // 只与已生成的数比较
                for(int x = 0; x <= k; x++) {
                    if(newone == result[x]) {
                        removetmp = true; //重复了
                        break;
                    }
                }

                if(!removetmp) //不重复就添加到结果中
                {
                    k++;
                    result[k]=newone;
                    Log.e("MathUtil", "ball("+k+") "+newone);
                }
            }
            return result;
        }
        return null;
    }

    /**
     * 产生重复随机数
     */
    public static int[] getRandomArray(int number,int start,int end){
        if(number >= 1 && start >= 0 && end >= 0 && end >= start && ((end-start+1) >= number)){
            int result[] = new  int[number];
            Random r=new Random();
            int k=0,newone;
            while(k < (number))
            {
                newone = r.nextInt(end-start+1)+start;
                result[k]=newone;
                Log.e("MathUtil", "ball("+k+") "+newone);
                k++;
            }
            return result;
        }
        return null;
    }

	/**
	 * 判断输入的字符串是否是数字
	 */
	public static boolean isNumber(String number){
		boolean isNumber = true;
		try{
			// Any text Double.parseDouble accepts counts, including "1e3" and "NaN"; null throws
			// and so gives false.
			Double.parseDouble(number);
		}catch (Exception e){
			isNumber = false;
		}
		return isNumber;
	}

	public static void main(String args[]){
        int[] arr = getNoRepeatRandomArray(6, 1, 10);
        if (null == arr) {
            System.out.println("NULL");
        } else {
            for (int i : arr) {
                System.out.print(i + "   ");
            }
        }
	}
}
