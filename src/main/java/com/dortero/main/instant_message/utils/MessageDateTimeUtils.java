/*
 * Formats chat timestamps in the app's current language locale: a single message's clock time, or
 * a relative label for a chat list entry. Both paths share getTimeFormatByLocale.
 */
package com.dortero.main.instant_message.utils;

import android.content.Context;

import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MessageDateTimeUtils {

    private static String getTimeFormatByLocale(){
        // This is a reference comparison with the singleton's EnglishLocale, so only that exact
        // object gets the marker after the time; every other locale gets it before the hour.
        if(DorteroCommonFunction.getCurrentLocaleByLanguage() == DorteroDataSingleton.getInstance().EnglishLocale){
            return "hh:mm aa";
        }else{
            return "aahh:mm";
        }
    }

    public static String getMessageTime(String messageTime){
        if (messageTime != null && !messageTime.isEmpty()) {
            String timeFormat = getTimeFormatByLocale();
            // Uppercasing turns a marker like "pm" into "PM"; null or empty input yields null
            // here, whereas getChatGroupTime returns "".
            return DorteroCommonFunction.GetTimeString(messageTime, timeFormat, DorteroCommonFunction.getCurrentLocaleByLanguage()).toUpperCase();
        } else {
            return null;
        }
    }

    public static String getChatGroupTime(Context context, String originalDateTime){
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();
        if (originalDateTime != null && !originalDateTime.isEmpty()) {
            String dateTimeFormat = "yyyy-MM-dd";
            String timeFormat = getTimeFormatByLocale();

            //當前時間
            Date todayDateTime = Calendar.getInstance().getTime();
            String todayDate = DorteroCommonFunction.GetTimeString(todayDateTime, dateTimeFormat, currentLocale);

            //昨天時間
            Calendar cal = Calendar.getInstance();
            // Subtracting one day keeps the current time of day, so this instant serves both the
            // date-string match and the upper bound of the weekday range.
            cal.add(Calendar.DATE, -1);
            Date yesterdayDateTime = cal.getTime();
            String yesterdayDate = DorteroCommonFunction.GetTimeString(yesterdayDateTime, dateTimeFormat, currentLocale);

            Calendar cal1 = Calendar.getInstance();
            cal1.add(Calendar.DATE, -7);
            Date lastWeekDateTime = cal1.getTime();

            Date receivedDateTime = DorteroCommonFunction.GetTime(originalDateTime);
            String receivedDate = DorteroCommonFunction.GetTimeString(receivedDateTime, dateTimeFormat, currentLocale);

            if(receivedDate.equals(todayDate)){
                return DorteroCommonFunction.GetTimeString(receivedDateTime, timeFormat, currentLocale);
            }else if(receivedDate.equals(yesterdayDate)){
                return context.getString(R.string.dortero_common_yesterday);
            }else{
                // This compares instants, not dates: at Wednesday 10:00, a Monday 15:00 message
                // shows "Monday", but the previous Wednesday at 09:00 is past lastWeekDateTime and
                // gets the medium date, as does any future-dated message.
                if(receivedDateTime.before(yesterdayDateTime) && receivedDateTime.after(lastWeekDateTime)){
                    return DorteroCommonFunction.GetTimeString(receivedDateTime, "EEEE", currentLocale);
                }else{
                    return DorteroCommonFunction.GetMediumDateByDate(receivedDateTime, DorteroCommonFunction.getCurrentLocaleByLanguage());
                }
            }
        } else {
            return "";
        }
    }
}
