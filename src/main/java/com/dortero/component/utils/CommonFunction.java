/*
 * Converts between the server's timestamp text and display strings, and between dp and pixels.
 * GetTime parses server text as UTC. The string-input overloads of GetTimeString and
 * GetMediumDateByDate reuse it and render in the device's default time zone, while
 * GetServerDateFormat writes dates in the same pattern that GetTime reads.
 */
package com.dortero.component.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class CommonFunction {
    public static TimeZone getDefaultTimeZone() {
        return TimeZone.getDefault();
    }

    public static TimeZone getUTCTimeZone() {
        return TimeZone.getTimeZone("UTC");
    }

    public static String GetTimeString(String inputStrTime, String format) {
        SimpleDateFormat outputFormatter = new SimpleDateFormat(format, Locale.UK);
        outputFormatter.setTimeZone(getDefaultTimeZone());
        return  outputFormatter.format(CommonFunction.GetTime(inputStrTime));
    }

    public static String GetTimeString(String inputStrTime, String format, Locale locale) {
        SimpleDateFormat outputFormatter = new SimpleDateFormat(format, locale);
        outputFormatter.setTimeZone(getDefaultTimeZone());
        return  outputFormatter.format(CommonFunction.GetTime(inputStrTime));
    }

    public static String GetTimeString(Date inputStrTime, String format, Locale locale) {
        SimpleDateFormat outputFormatter = new SimpleDateFormat(format, locale);
        outputFormatter.setTimeZone(getDefaultTimeZone());
        return  outputFormatter.format(inputStrTime);
    }

    /**
     * Returns null when the text does not match yyyy-MM-dd'T'HH:mm:ss, and the parse error is only
     * printed. Example: text ending in T14:00:00 is read as 14:00 UTC, so GetTimeString with HH:mm
     * prints 22:00 on a device set to UTC+8.
     */
    public static Date GetTime(String inputStrTime) {
        Date output = null;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);
        formatter.setTimeZone(getUTCTimeZone());
        try {
            output = formatter.parse(inputStrTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return  output;
    }

    /**
     * Uses the device's default zone, not UTC, so the text is local wall-clock time with no zone
     * marker.
     */
    public static String GetServerDateFormat(Date time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.UK);
        formatter.setTimeZone(getDefaultTimeZone());
        return  formatter.format(time);
    }

    /**
     * The locale check uses ==, so only the Locale.TRADITIONAL_CHINESE and
     * Locale.SIMPLIFIED_CHINESE constants themselves get the medium Chinese date style. Any other
     * Locale object, even an equal one, gets dd MMM yyyy: a two-digit day, a short month name and
     * a four-digit year.
     */
    public static String GetMediumDateByDate(Date time, Locale locale) {
        //Show date according to language
        if (locale == Locale.TRADITIONAL_CHINESE || locale == Locale.SIMPLIFIED_CHINESE) {
            //Chinese
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
            dateFormat.setTimeZone(getDefaultTimeZone());
            return dateFormat.format(time);
        } else {
            return CommonFunction.GetTimeString(time , "dd MMM yyyy", locale);
        }
    }

    public static String GetMediumDateByDate(String inputStrTime, Locale locale) {
        //Show date according to language
        if (locale == Locale.TRADITIONAL_CHINESE || locale == Locale.SIMPLIFIED_CHINESE) {
            //Chinese
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale);
            dateFormat.setTimeZone(getDefaultTimeZone());
            return dateFormat.format(CommonFunction.GetTime(inputStrTime));
        } else {
            return CommonFunction.GetTimeString(inputStrTime , "dd MMM yyyy", locale);
        }
    }

    public static float convertPixelsToDp(float px, Context context){
        // The float cast keeps the ratio fractional: at 240 dpi the factor is 240/160 = 1.5, where
        // int division would give 1. At 480 dpi, 30 px become 10 dp.
        return px / ((float)context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float convertDpToPixel(float dp, Context context){
        return dp * ((float)context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }
}
