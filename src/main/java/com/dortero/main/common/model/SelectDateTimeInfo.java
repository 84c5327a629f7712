package com.dortero.main.common.model;

import java.util.Date;

/**
 * A date picker's title, id and date. The Date is kept by reference: SelectDataTimeView changes it
 * in place. The time row shows unless setShowTime(false); minDate starts null (no limit).
 */
public class SelectDateTimeInfo {

    String title;
    String id;
    Date date;
    Date minDate;
    boolean isShowTime = true;
    boolean isLargeTitle = false;

    public SelectDateTimeInfo(String title, String id, Date date) {
        this.title = title;
        this.id = id;
        this.date = date;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getMinDate() {
        return minDate;
    }

    public void setMinDate(Date minDate) {
        this.minDate = minDate;
    }

    public boolean isShowTime() {
        return isShowTime;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    public boolean isLargeTitle() {
        return isLargeTitle;
    }
}
