/*
 * Static helpers that open Android date and time picker dialogs preset from a java.util.Date, and
 * build a temp-upload path under the external storage root.
 */
package com.dortero.component.common.utility;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Environment;

import java.util.Date;

public class CommonFunction {
    public static void showDatePickerDialog(Context context, Date date, DatePickerDialog.OnDateSetListener onDateSetListener) {
        // Date.getYear counts from 1900, so it is shifted to a real year; getMonth is zero-based,
        // which DatePickerDialog also expects, so it is passed as is.
        int year = date.getYear() + 1900 ;
        int month = date.getMonth() ;
        int day = date.getDate() ;
        new DatePickerDialog(context,onDateSetListener,year,month,day).show();
    }

    public static void showTimePickerDialog(Context context, Date date, TimePickerDialog.OnTimeSetListener onTimeSetListener){
        int hour = date.getHours();
        int minute = date.getMinutes();
        // false selects the 12-hour picker.
        new TimePickerDialog(context, onTimeSetListener, hour, minute, false ).show();
    }

    public static String GetTempFilePath(){
        return Environment.getExternalStorageDirectory().getAbsolutePath() + "/uploadtmp";
    }
}
