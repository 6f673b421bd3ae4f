/*
 * Converts text to numbers and numbers to display text, formats amounts, counts and timestamps,
 * and masks or resizes parts of strings. The numeric parsers turn empty or malformed input into
 * zero instead of throwing. The four-digit formatters share one floor-rounding pattern; their
 * float and String overloads first build a BigDecimal, so the pattern sees the value's shortest
 * decimal text. The date helpers parse a full "yyyy-MM-dd HH:mm:ss" timestamp and return the input
 * unchanged when it does not match.
 */
package com.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONException;

public class StringUtil {

    /**
     * 保留小数位数
     */
    public static final int DECIMAL_POINT = 4;
    /**
     * FLOOR rounds toward negative infinity, so 1.23456 gives "1.2345" and -1.23456 gives
     * "-1.2346"; the "#" digits drop trailing zeros, so 2.50 prints "2.5" and 3 prints "3".
     */
    private static DecimalFormat df4 = new DecimalFormat("#.####") {
        {
            setRoundingMode(RoundingMode.FLOOR);
        }
    };

    public static int getTextCount(String text) {
        int count = 0;
        try {
            if (!TextUtils.isEmpty(text))
            {
                // Parsing as Double first lets large text such as "3e10" clamp to
                // Integer.MAX_VALUE; in-range text that is not an integer literal, such as "12.5",
                // still fails Integer.valueOf and yields 0, as do values below Integer.MIN_VALUE.
                Double d = Double.valueOf(text);
                if (d > Integer.MAX_VALUE) {
                    count = Integer.MAX_VALUE;
                } else {
                    count = Integer.valueOf(text);
                }
            }
        } catch (NumberFormatException e) {
            count = 0;
        }
        return count;
    }

    public static float getTextFloat(String text)
    {
        float count = 0.0f;
        if (!TextUtils.isEmpty(text))
        {
            try
            {
                // Float.valueOf trims surrounding whitespace and also accepts forms like "1e3" and
                // "NaN", so NaN can be returned.
                count = Float.valueOf(text);
            } catch (NumberFormatException e)
            {
                count = 0;
            }
        }
        
        return count;
    }
    
    /**
     * 字符串转float数值
     * @param num
     * @return
     */
    public static float stringToFloat(String num)
    {
        float count = 0.0f;
        if (!TextUtils.isEmpty(num))
        {
            try
            {
                count = Float.valueOf(num);
            } catch (NumberFormatException e)
            {
                count = 0;
            }
        }
        
        return count;
    }
    
    
    public static Integer stringToInteger(String num)
    {
        Integer count = 0;
        if (!TextUtils.isEmpty(num))
        {
            try
            {
                // Out-of-range text such as "3000000000" fails here and gives 0, unlike
                // getTextCount, which clamps; the returned Integer is never null.
                count = Integer.valueOf(num);
            } catch (NumberFormatException e)
            {
                count = 0;
            }
        }
        
        return count;
    }
    
    
    public static float jsonArrToMaxFloat(String numArray)
    {
        // Starting from 0 means the result is never negative: an all-negative array, unparseable
        // JSON, or an empty or non-numeric item, yields 0.
        float count = 0.0f;
        
        if (!TextUtils.isEmpty(numArray))
        {
            try
            {
                JSONArray jsonArray = new JSONArray(numArray);
                // Joining and re-splitting turns each element into text for parsing; for [1, 3.5,
                // 2] the loop keeps 1, then 3.5, and skips 2, returning 3.5.
                String temp = jsonArray.join(",");
                String [] tempArray = temp.split(",");
                for (String aTempArray : tempArray) {
                    if (count > Float.parseFloat(aTempArray)) {
                        continue;
                    }
                    count = Float.parseFloat(aTempArray);
                }
            } catch (JSONException | NumberFormatException e)
            {
                count = 0;
            }
        }
        
        return count;
    }
    
    
    public static String getOneFloat(double value)
    {
        // Pattern "0.0" always prints exactly one fraction digit with DecimalFormat's default
        // HALF_EVEN rounding, so 3 gives "3.0" and 2.25 gives "2.2".
        return new DecimalFormat("0.0").format(new BigDecimal(String.valueOf(value)).doubleValue());
    }

    public static String getOneFloat(float value)
    {
        return new DecimalFormat("0.0").format(new BigDecimal(String.valueOf(value)).doubleValue());
    }
    
    
    /**
     * 数值简写为带万
     * @param num
     * @return
     */
    public static String getWan(int num)
    {
        // Examples: 10000 gives "1万"; for 12345, 345 is cut off, leaving 12000 and "1.2万"; 10500
        // gives "1.0万"; 9999 and any negative number are printed as is.
        if (num > 9999)
        {
            if (num % 10000 == 0)
            {
                return String.format("%.0f", num / 10000f) + "万";
            } else
            {
                int temp = num - (num % 1000);
                return String.format("%.1f", temp / 10000f) + "万";
            }
        }
        return String.valueOf(num);
    }
    
    public static String buildNumberToString(float price)
    {
        // String.valueOf gives the float's shortest text, so 0.1f becomes exactly 0.1 rather than
        // its widened double value before the BigDecimal overload formats it.
        BigDecimal x = new BigDecimal(String.valueOf(price));
        return buildNumberToString(x);
    }
    
    /**
     * 转换小数位数
     * @param price
     * @return
     */
    public static String buildNumberToString(double price)
    {
       return  df4.format(price);
    }
    
    public static String buildNumberToString(BigDecimal price)
    {
        return  df4.format(price);
    }
    
    public static String buildNumberToStringWithZero(float price)
    {
        BigDecimal x = new BigDecimal(String.valueOf(price));
        return buildNumberToStringWithZero(x);
    }
    
    public static String buildNumberToStringWithZero(BigDecimal price)
    {
        // Output is identical to buildNumberToString, so trailing zeros are still dropped: 1.5000
        // gives "1.5".
        String value = df4.format(price);
        return value;
    }
    
    public static String buildNumberToStringWithZero(String price)
    {
        // Empty or null input gives "0"; non-numeric text makes the BigDecimal constructor throw
        // NumberFormatException to the caller.
        String value = "0";
        if (!TextUtils.isEmpty(price))
        {
            BigDecimal x = new BigDecimal(price);
            value =  buildNumberToStringWithZero(x);
        }
        
        return value;
    }
    
    public static String buildStringToNumStr(String price)
    {
        // Unlike buildNumberToStringWithZero(String), empty input gives "" here; malformed text
        // also throws NumberFormatException.
        String value = "";
        if (!TextUtils.isEmpty(price))
        {
            BigDecimal x = new BigDecimal(price);
            value =  buildNumberToString(x);
        }
        
        return value;
    }
    
    /**
     * money or amount
     * @param balance
     * @return
     */
    public static String buildBalanceWithFourDecimals(String balance) {
        if (TextUtils.isEmpty(balance))
        {
            return "";
        }
        
        return  buildStringToNumStr(balance);
    }

    public static String buildOrderAmountWithFourDecimals(String orderAmount) {
        // Matches buildNumberToStringWithZero(String): "0" when empty, otherwise floored to four
        // digits, so "12.34567" gives "12.3456".
        String value = "0";
        if (!TextUtils.isEmpty(orderAmount))
        {
            BigDecimal x = new BigDecimal(orderAmount);
            value =  df4.format(x);
        }
        
        return value;
    }
    
    public static String getHintFistChar(String str)
    {
        StringBuffer buffer = new StringBuffer();
        // Only the first character is hidden: "abc" becomes "*bc"; null, empty and
        // single-character input come back unchanged.
        if (!TextUtils.isEmpty(str) && str.length() != 1)
        {
            buffer.append("*");
            buffer.append(str.substring(1));
            
            return buffer.toString();
        }
        
        return str;
    }
    
    /**
     * 字符星号隐藏
     * @param str
     * @param position
     * @return StringBuilder
     */
    public static StringBuilder getStarString(String str, int position, int count)
    {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(str))
        {
            int totalLength = str.length();
            // Keeps the first position characters and the last count characters and stars the
            // rest: "13812345678" with position 3 and count 4 has length 11 > 7, giving
            // "138****5678". Strings no longer than position + count are copied whole, null or
            // empty gives an empty builder, and negative arguments make substring throw.
            if (totalLength > position + count)
            {
                sb.append(str.substring(0, position));
                for (int i = position+count; i < totalLength; i++)
                {
                    sb.append("*");
                }
                sb.append(str.substring(totalLength - count, totalLength));
            } else
            {
                sb.append(str);
            }
            
        }
       
        return sb;
    }
    
    public static SpannableString getPeakString(String str, float proportion, int startIndex, int endIndex)
    {
        // Scales text from startIndex inclusive to endIndex exclusive by proportion, so 0.5 halves
        // it; indices outside str make setSpan throw IndexOutOfBoundsException.
        SpannableString spanString = new SpannableString(str);
        RelativeSizeSpan span = new RelativeSizeSpan(proportion);
        spanString.setSpan(span, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spanString;
    }
    
    /**
     * 返回年月日
     * @param strDate
     * @return yyyy-MM-dd
     */
    public static String getYyMmDd(String strDate){
        String data=null;
        if (strDate == null ||strDate.isEmpty()) {
            return null;
        }
        try {
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // SimpleDateFormat.parse reads from the start and ignores trailing text, so extra
            // characters after the seconds still parse; input such as "12:30" fails and is
            // returned unchanged.
            java.util.Date date = sdf2.parse(strDate);
            data=sdf1.format(date);
        }catch (Exception e)
        {
            data=strDate;
        }

        return data;
    }

    /**
     * 返回  时分秒  格式为：10:11:12 或 18:12:10
     */
    public static String getHhMmSs(String strDate){
        String data=null;
        if (strDate == null || strDate.isEmpty()) {
            return null;
        }
        try {
            // Same parse as getYyMmDd but keeps the time, with "HH" giving 24-hour output in the
            // default time zone.
            SimpleDateFormat sdf1 = new SimpleDateFormat("HH:mm:ss");
            SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            java.util.Date date = sdf2.parse(strDate);
            data = sdf1.format(date);
        }catch (Exception e){
            data=strDate;
        }
        return data;
    }

    public static String formatAmount(String amount){
        try{
            // Normalizes the text, so "+5" gives "5", while "1.50" keeps its scale; very small
            // values switch to scientific notation, as "0.0000001" gives "1E-7". Null or
            // non-numeric input is returned unchanged because the exception is swallowed.
            BigDecimal bigDecimal = new BigDecimal(amount);
            amount = bigDecimal.toString();
        }catch (Exception e){
        }
        return amount;
    }

}
