package com.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.util.SparseArray;

import com.data.RankingHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void textToNumbers() {
        assertEquals(12, StringUtil.getTextCount("12"));
        assertEquals(Integer.MAX_VALUE, StringUtil.getTextCount("3000000000"));
        assertEquals(0, StringUtil.getTextCount("12.0"));
        assertEquals(0f, StringUtil.getTextFloat("x"), 0f);
        assertEquals(Integer.valueOf(0), StringUtil.stringToInteger("1.5"));
        assertEquals(5f, StringUtil.jsonArrToMaxFloat("[1,5,3]"), 0f);
        assertEquals(0f, StringUtil.jsonArrToMaxFloat("[-1,-2]"), 0f);
        assertEquals(0f, StringUtil.jsonArrToMaxFloat("[]"), 0f);
        assertEquals(3.5f, NumberUtil.getMax(new String[] {"1", "3.5", "2"}), 0f);
        assertEquals(-2f, NumberUtil.getMin(new String[] {"1", "-2", "2"}), 0f);
        assertEquals(0f, NumberUtil.getMax(new String[0]), 0f);
    }

    @Test
    public void numbersToText() {
        assertEquals("9999", StringUtil.getWan(9999));
        assertEquals("2万", StringUtil.getWan(20000));
        assertEquals("1.2万", StringUtil.getWan(12345));
        assertEquals("1.2345", StringUtil.buildNumberToString(1.23459f));
        assertEquals("0", StringUtil.buildNumberToStringWithZero(""));
        assertEquals("", StringUtil.buildBalanceWithFourDecimals(""));
        assertEquals("2.5", StringUtil.buildOrderAmountWithFourDecimals("2.50009"));
        assertEquals("2.0", StringUtil.getOneFloat(2d));
        assertEquals("*bc", StringUtil.getHintFistChar("abc"));
        assertEquals("a", StringUtil.getHintFistChar("a"));
        assertEquals("138****5678", StringUtil.getStarString("13812345678", 3, 4).toString());
        assertEquals("1234", StringUtil.getStarString("1234", 3, 4).toString());
        assertEquals("2017-03-29", StringUtil.getYyMmDd("2017-03-29 11:52:10"));
        assertEquals("11:52:10", StringUtil.getHhMmSs("2017-03-29 11:52:10"));
        assertEquals("bad", StringUtil.getYyMmDd("bad"));
        assertEquals("abc", StringUtil.formatAmount("abc"));
    }

    @Test
    public void combinationsAndRandomDraws() {
        assertEquals(10, MathUtil.getArrangeCount(5, 2));
        assertEquals(0, MathUtil.getArrangeCount(2, 5));
        assertEquals(184756, MathUtil.getArrangeCount(20, 10));
        int[] draw = MathUtil.getNoRepeatRandomArray(10, 1, 10);
        Set<Integer> seen = new HashSet<>();
        for (int ball : draw) {
            assertTrue(ball >= 1 && ball <= 10);
            seen.add(ball);
        }
        assertEquals(10, seen.size());
        assertNull(MathUtil.getNoRepeatRandomArray(11, 1, 10));
        assertEquals(3, MathUtil.getRandomArray(3, 0, 2).length);
        assertTrue(MathUtil.isNumber("1e3"));
        assertFalse(MathUtil.isNumber("abc"));
    }

    @Test
    public void datesRelativeToToday() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        assertEquals("今天", DateTimeUtil.getFormattedData(day.format(cal.getTime())));
        cal.add(Calendar.DATE, -1);
        assertEquals("昨天", DateTimeUtil.getFormattedData(day.format(cal.getTime())));
        cal.add(Calendar.DATE, -2);
        assertEquals(new SimpleDateFormat("MM月\ndd").format(cal.getTime()), DateTimeUtil.getFormattedData(day.format(cal.getTime())));
        cal.add(Calendar.DATE, 10);
        assertNull(DateTimeUtil.getFormattedData(day.format(cal.getTime())));
        cal = Calendar.getInstance();
        cal.add(Calendar.YEAR, -1);
        assertEquals(new SimpleDateFormat("MM月\ndd").format(cal.getTime()), DateTimeUtil.getFormattedData(day.format(cal.getTime())));
        assertTrue(DateTimeUtil.isTheSameDay("2017-3-5", "2017-03-05 10:00"));
        assertFalse(DateTimeUtil.isTheSameDay("", "2017-03-05"));
        assertEquals(DateTimeUtil.getTodayStr(), day.format(Calendar.getInstance().getTime()));
    }

    @Test
    public void rankingPeriods() {
        Calendar date = RankingHelper.fromatCalendar("2020/01/02 03:04:05");
        assertEquals("1/2", RankingHelper.getFormatMMDD(date));
        assertEquals("2", RankingHelper.getFormatDD(date));
        assertTrue(RankingHelper.equalByMonth(date, RankingHelper.fromatCalendar("2020/01/31 00:00:00")));
        assertFalse(RankingHelper.equalByMonth(date, RankingHelper.fromatCalendar("2021/01/02 03:04:05")));
        assertTrue(RankingHelper.isPeriodMinized(date));
        assertNull(RankingHelper.fromatCalendar("2020-01-02"));

        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(System.currentTimeMillis() + 90061000L + 500);
        SparseArray<Long> left = RankingHelper.getPeriodByNow(end);
        assertArrayEquals(new long[] {1, 1, 1, 1}, new long[] {left.get(0), left.get(1), left.get(2), left.get(3)});
        assertFalse(RankingHelper.isPeriodMinized(end));
        assertEquals(Long.valueOf(0), RankingHelper.getPeriodByNow(date).get(0));
    }

    @Test
    public void urlsAndDensity() {
        assertEquals("a%23b", UrlHelper.replaceSpecialSymbol("a#b"));
        assertEquals("https://x.example/http", UrlHelper.switchHttp2Https("https://x.example/http"));
        assertEquals("https://x.example/http", UrlHelper.switchHttp2Https("http://x.example/http"));
        float density = Resources.getSystem().getDisplayMetrics().density;
        assertEquals((int) (10 * density + 0.5f), DisplayUtil.dipToPixel(10));
        assertEquals((int) (2.5 * density + 0.5), DisplayUtil.dipToPixel(2.5, true));
    }
}
