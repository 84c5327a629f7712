/*
 * Static helpers for the hub facility screens that turn server response objects into app-side
 * values: enum statuses matched by their string ids, Date and CalendarDay conversions, time-slot
 * ids and lookups, localized checkbox lists for hub and category filters, and the day markers
 * shown on a calendar. Every method is stateless apart from reading shared app settings, enabled
 * hubs and locale instances from DorteroDataSingleton. CalendarDay months are treated as 1-based
 * throughout, so conversions to java.util.Calendar subtract one and conversions from formatted
 * dates pass the month through unchanged.
 */
package com.dortero.main.hub_facility.utils;

import android.view.View;

import com.dortero.component.common.model.CheckBoxItemInfo;
import com.dortero.component.infrastructure.response.responseObject.FacilityAttendanceInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityReservationInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotAttendanceView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotDate;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotTime;
import com.dortero.component.infrastructure.response.responseObject.HubInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterFacilityCategoryInfoView;
import com.dortero.component.infrastructure.response.responseObject.SearchFacilityInfo;
import com.dortero.component.infrastructure.response.responseObject.SearchMemberFacilityInfo;
import com.dortero.component.infrastructure.response.responseObject.SettingFacilityAttendanceStatusInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingFacilityReservationStatus;
import com.dortero.component.infrastructure.response.responseObject.SettingFacilityReservationStatusInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.hub_facility.model.FacilityAttendanceStatus;
import com.dortero.main.hub_facility.model.FacilityReservationStatus;
import com.dortero.main.hub_facility.model.FacilityStatus;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HubFacilityUtils {
    /**
     * Prefix for category checkbox tag ids; the suffix is the category's position in the settings
     * list, so the third category gets "Facility_Category_2".
     */
    public static final String CATEGORY_ID_PREFIX = "Facility_Category_";

    /**
     * Prefix for hub checkbox tag ids; the suffix is the hub's position in the enabled-hub list,
     * for example "Hubs_0" for the first hub.
     */
    public static final String HUBS_ID_PREFIX = "Hubs_";

    /**
     * Returns null for a null day. The time-of-day fields keep the current clock time because
     * Calendar.getInstance() starts at now and only year, month and day are overwritten.
     */
    public static Date getDateByCalendarDay(CalendarDay calendarDay) {
        if (calendarDay != null) {
            Calendar calendar = Calendar.getInstance();
            // Calendar months are 0-based while CalendarDay months are 1-based here, so month 3
            // becomes Calendar index 2.
            calendar.set(calendarDay.getYear(), calendarDay.getMonth() - 1, calendarDay.getDay());
            return calendar.getTime();
        }

        return null;
    }

    /**
     * Maps the enabled flag to Published or Disabled; a null view yields null rather than a
     * default status.
     */
    public static FacilityStatus getFacilityStatusByInfoView(FacilityInfoView infoView) {
        if (infoView != null) {
            return infoView.getis_enabled() ? FacilityStatus.Published : FacilityStatus.Disabled;
        }

        return null;
    }

    /**
     * Linear scan over the enum, returning the first constant whose name equals the setting's id
     * string; an unknown id or null input gives null.
     */
    public static FacilityReservationStatus getReservationStatusBySettingStatus (SettingFacilityReservationStatus settingFacilityReservationStatus) {
        if (settingFacilityReservationStatus != null) {
            for (FacilityReservationStatus status : FacilityReservationStatus.values()) {
                if (status.getName().equals(settingFacilityReservationStatus.getsetting_facility_reservation_status_id())) {
                    return status;
                }
            }
        }

        return null;
    }

    /**
     * Same name-to-id matching as above, but keyed on the reservation's status id; no match
     * returns null.
     */
    public static FacilityReservationStatus getReservationStatusByInfoView(FacilityReservationInfoView infoView) {
        if (infoView != null) {
            for (FacilityReservationStatus status : FacilityReservationStatus.values()) {
                if (status.getName().equals(infoView.getreservation_status_id())) {
                    return status;
                }
            }
        }

        return null;
    }

    /**
     * Resolves an attendance record's status id to the enum by exact string equality, or null if
     * nothing matches.
     */
    public static FacilityAttendanceStatus getAttendanceStatusByInfoView(FacilityAttendanceInfoView infoView) {
        if (infoView != null) {
            for (FacilityAttendanceStatus status : FacilityAttendanceStatus.values()) {
                if (status.getName().equals(infoView.getattendance_status_id())) {
                    return status;
                }
            }
        }

        return null;
    }

    /**
     * Identical matching to getAttendanceStatusByInfoView, applied to a time-slot attendance view.
     */
    public static FacilityAttendanceStatus getTimeSlotAttendanceStatusByInfoView(FacilityTimeSlotAttendanceView infoView) {
        if (infoView != null) {
            for (FacilityAttendanceStatus status : FacilityAttendanceStatus.values()) {
                if (status.getName().equals(infoView.getattendance_status_id())) {
                    return status;
                }
            }
        }

        return null;
    }

    /**
     * Builds a string key from the display time, e.g. "09:00" becomes
     * "facility_timeslot_time_09:00"; getDisplayTimeByID reverses it. A null argument throws
     * NullPointerException.
     */
    public static String getTimeslotTimeID(FacilityTimeSlotTime facilityTimeSlotTime) {
        return "facility_timeslot_time_" + facilityTimeSlotTime.getdisplay_time();
    }

    public static String getDisplayTimeByID(String id) {
        // String.replace removes every occurrence of the prefix, not only a leading one, so an id
        // that contains the prefix twice loses both copies.
        return id.replace("facility_timeslot_time_", "");
    }

    /**
     * Maps each slot's id to its position in the list so a slot can be found by id later. Two
     * slots with the same display time share one key, and the later one overwrites the earlier
     * entry.
     */
    public static Map<String, Integer> getTimeslotIDMap(List<FacilityTimeSlotTime> facilityTimeSlotTimes) {
        Map<String, Integer> timeAndIndexMap = new HashMap<>();
        for (FacilityTimeSlotTime time : facilityTimeSlotTimes) {
            timeAndIndexMap.put(getTimeslotTimeID(time),
                    facilityTimeSlotTimes.indexOf(time));
        }

        return timeAndIndexMap;
    }

    /**
     * Finds the slot date that falls on the given calendar day, comparing only year and
     * day-of-year so the time of day never matters. Returns the first match in list order, or
     * null; calendarDay and dates must be non-null.
     */
    public static FacilityTimeSlotDate getFacilityTimeSlotDateByCalendarDay(CalendarDay calendarDay, List<FacilityTimeSlotDate> dates) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendarDay.getYear(), calendarDay.getMonth() - 1, calendarDay.getDay());

        for (FacilityTimeSlotDate facilityTimeSlotDate : dates) {
            Calendar dateCalendar = Calendar.getInstance();
            // Each stored date string is parsed through DorteroCommonFunction.GetTime before
            // comparison.
            dateCalendar.setTime(DorteroCommonFunction.GetTime(facilityTimeSlotDate.getdate()));

            // Checking YEAR as well as DAY_OF_YEAR keeps day 40 of one year from matching day 40
            // of another year.
            boolean isSame = dateCalendar.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR) &&
                    dateCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
            if (isSame) {
                return facilityTimeSlotDate;
            }
        }

        return null;
    }

    /**
     * Builds one unchecked checkbox per enabled hub, labelled in the current language, tagged with
     * its list position, and pre-checked when the search's hub ids contain that hub's id. A null
     * search leaves every box unchecked.
     */
    public static List<CheckBoxItemInfo> getHubNames(SearchFacilityInfo searchMemberFacilityInfo) {
        List<CheckBoxItemInfo> checkBoxItemInfoList = new ArrayList<>();

        List<HubInfoView> enabledHubs = DorteroDataSingleton.getInstance().getEnabledHubs();
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();

        for (HubInfoView hub : enabledHubs) {
            CheckBoxItemInfo checkboxItemInfo;
            // The tag suffix is the list index, so tags stay stable only while the enabled-hub
            // list keeps its order.
            int id = enabledHubs.indexOf(hub);

            String tagId = HUBS_ID_PREFIX + id;

            // Locales are compared by reference, so only the singleton's own instances count as
            // English or Simplified Chinese; any other locale, including an equal but distinct
            // instance, falls through to the Traditional Chinese name.
            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                checkboxItemInfo = new CheckBoxItemInfo(hub.gethub_name_en(), tagId, false);
            } else if (currentLocale == DorteroDataSingleton.getInstance().SimplifiedChineseLocale) {
                checkboxItemInfo = new CheckBoxItemInfo(hub.gethub_name_sc(), tagId, false);
            } else {
                checkboxItemInfo = new CheckBoxItemInfo(hub.gethub_name_tc(), tagId, false);
            }

            if (searchMemberFacilityInfo != null && searchMemberFacilityInfo.gethub_ids().contains(hub.gethub_id())) {
                checkboxItemInfo.setChecked(true);
            }

            // A fresh view id is generated on every call, so ids from two calls never match even
            // for the same hub.
            checkboxItemInfo.setViewId(View.generateViewId());
            checkBoxItemInfoList.add(checkboxItemInfo);
        }

        return checkBoxItemInfoList;
    }

    /**
     * Same checkbox building as getHubNames but over the facility categories in app settings; when
     * the settings hold no category list the result is empty.
     */
    public static List<CheckBoxItemInfo> getCategoryNames(SearchFacilityInfo searchMemberFacilityInfo) {
        List<CheckBoxItemInfo> checkBoxItemInfoList = new ArrayList<>();

        List<MasterFacilityCategoryInfoView> categories = DorteroDataSingleton.getInstance().getAppSettings().getfacility_categories();
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();

        if (categories != null) {
            for (MasterFacilityCategoryInfoView category : categories) {
                CheckBoxItemInfo checkboxItemInfo;
                int id = categories.indexOf(category);
                String tagId = CATEGORY_ID_PREFIX + id;

                if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                    checkboxItemInfo = new CheckBoxItemInfo(category.getdisplay_name_en(), tagId, false);
                } else if (currentLocale == DorteroDataSingleton.getInstance().SimplifiedChineseLocale) {
                    checkboxItemInfo = new CheckBoxItemInfo(category.getdisplay_name_sc(), tagId, false);
                } else {
                    checkboxItemInfo = new CheckBoxItemInfo(category.getdisplay_name_tc(), tagId, false);
                }

                // Pre-checks a box when the search's category ids contain this category's master
                // id.
                if (searchMemberFacilityInfo != null && searchMemberFacilityInfo.getfacility_category_ids().contains(category.getmaster_facility_category_id())) {
                    checkboxItemInfo.setChecked(true);
                }

                checkboxItemInfo.setViewId(View.generateViewId());
                checkBoxItemInfoList.add(checkboxItemInfo);
            }
        }

        return checkBoxItemInfoList;
    }

    /**
     * Counterpart of getHubNames for member searches: same labels, index tags and fresh view ids,
     * with the checked state taken from the member search's hub ids.
     */
    public static List<CheckBoxItemInfo> getMemberHubNames(SearchMemberFacilityInfo searchMemberFacilityInfo) {
        List<CheckBoxItemInfo> checkBoxItemInfoList = new ArrayList<>();

        List<HubInfoView> enabledHubs = DorteroDataSingleton.getInstance().getEnabledHubs();
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();

        for (HubInfoView hub : enabledHubs) {
            CheckBoxItemInfo checkboxItemInfo;
            int id = enabledHubs.indexOf(hub);

            String tagId = HUBS_ID_PREFIX + id;

            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                checkboxItemInfo = new CheckBoxItemInfo(hub.gethub_name_en(), tagId, false);
            } else if (currentLocale == DorteroDataSingleton.getInstance().SimplifiedChineseLocale) {
                checkboxItemInfo = new CheckBoxItemInfo(hub.gethub_name_sc(), tagId, false);
            } else {
                checkboxItemInfo = new CheckBoxItemInfo(hub.gethub_name_tc(), tagId, false);
            }

            if (searchMemberFacilityInfo != null && searchMemberFacilityInfo.gethub_ids().contains(hub.gethub_id())) {
                checkboxItemInfo.setChecked(true);
            }

            checkboxItemInfo.setViewId(View.generateViewId());
            checkBoxItemInfoList.add(checkboxItemInfo);
        }

        return checkBoxItemInfoList;
    }

    /**
     * Counterpart of getCategoryNames for member searches; a null category list likewise gives an
     * empty result.
     */
    public static List<CheckBoxItemInfo> getMemberCategoryNames(SearchMemberFacilityInfo searchMemberFacilityInfo) {
        List<CheckBoxItemInfo> checkBoxItemInfoList = new ArrayList<>();

        List<MasterFacilityCategoryInfoView> categories = DorteroDataSingleton.getInstance().getAppSettings().getfacility_categories();
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();

        if (categories != null) {
            for (MasterFacilityCategoryInfoView category : categories) {
                CheckBoxItemInfo checkboxItemInfo;
                int id = categories.indexOf(category);
                String tagId = CATEGORY_ID_PREFIX + id;

                if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                    checkboxItemInfo = new CheckBoxItemInfo(category.getdisplay_name_en(), tagId, false);
                } else if (currentLocale == DorteroDataSingleton.getInstance().SimplifiedChineseLocale) {
                    checkboxItemInfo = new CheckBoxItemInfo(category.getdisplay_name_sc(), tagId, false);
                } else {
                    checkboxItemInfo = new CheckBoxItemInfo(category.getdisplay_name_tc(), tagId, false);
                }

                if (searchMemberFacilityInfo != null && searchMemberFacilityInfo.getfacility_category_ids().contains(category.getmaster_facility_category_id())) {
                    checkboxItemInfo.setChecked(true);
                }

                checkboxItemInfo.setViewId(View.generateViewId());
                checkBoxItemInfoList.add(checkboxItemInfo);
            }
        }

        return checkBoxItemInfoList;
    }

    /**
     * Produces one CalendarDay for each distinct day that has a reservation starting on it. With
     * three reservations, two on one day and one on another, the map keeps two keys and the result
     * holds two days; a null list gives an empty result.
     */
    public static List<CalendarDay> getCalendarDaysByReservations(List<FacilityReservationInfoView> reservationInfoViewList) {
        List<CalendarDay> calendarDays = new ArrayList<>();
        if (reservationInfoViewList != null) {
            Map<String, FacilityReservationInfoView> reservationInfoViewMap = new HashMap<>();
            for (FacilityReservationInfoView attendance : reservationInfoViewList) {
                // The "dd-MM-yyyy" string acts as a day key, so reservations at different times on
                // the same day collapse; the first one in list order is kept.
                String dateString = DorteroCommonFunction.GetTimeString(attendance.getreservation_start_date(), "dd-MM-yyyy");
                if (!reservationInfoViewMap.containsKey(dateString)) {
                    reservationInfoViewMap.put(dateString, attendance);
                }
            }

            // HashMap key order is unspecified, so the returned days are not sorted.
            for (String key : reservationInfoViewMap.keySet()) {
                FacilityReservationInfoView reservation = reservationInfoViewMap.get(key);

                if (reservation != null) {
                    // Day, month and year are formatted separately and parsed to ints; the month
                    // stays 1-based, matching what CalendarDay.from expects here and what
                    // getDateByCalendarDay undoes.
                    String day = DorteroCommonFunction.GetTimeString(reservation.getreservation_start_date(), "dd");
                    String month = DorteroCommonFunction.GetTimeString(reservation.getreservation_start_date(), "MM");
                    int dayInt = Integer.parseInt(day);
                    int monthInt = Integer.parseInt(month);
                    String year = DorteroCommonFunction.GetTimeString(reservation.getreservation_start_date(), "yyyy");
                    int yearInt = Integer.parseInt(year);
                    CalendarDay temp = CalendarDay.from(yearInt, monthInt, dayInt);
                    calendarDays.add(temp);
                }
            }
        }

        return calendarDays;
    }

    /**
     * Same de-duplication by start day as getCalendarDaysByReservations, reading the date from
     * each attendance's nested reservation, which must be present.
     */
    public static List<CalendarDay> getCalendarDaysByAttendances(List<FacilityAttendanceInfoView> attendanceInfoViews) {
        List<CalendarDay> calendarDays = new ArrayList<>();
        if (attendanceInfoViews != null) {
            Map<String, FacilityAttendanceInfoView> attendanceInfoViewMap = new HashMap<>();
            for (FacilityAttendanceInfoView attendance : attendanceInfoViews) {
                // Days are keyed by the nested reservation's start date, so two attendances for
                // reservations on the same day yield one marker.
                String dateString = DorteroCommonFunction.GetTimeString(attendance.getreservation().getreservation_start_date(), "dd-MM-yyyy");
                if (!attendanceInfoViewMap.containsKey(dateString)) {
                    attendanceInfoViewMap.put(dateString, attendance);
                }
            }

            for (String key : attendanceInfoViewMap.keySet()) {
                FacilityAttendanceInfoView attendance = attendanceInfoViewMap.get(key);

                if (attendance != null) {
                    String day = DorteroCommonFunction.GetTimeString(attendance.getreservation().getreservation_start_date(), "dd");
                    String month = DorteroCommonFunction.GetTimeString(attendance.getreservation().getreservation_start_date(), "MM");
                    int dayInt = Integer.parseInt(day);
                    int monthInt = Integer.parseInt(month);
                    String year = DorteroCommonFunction.GetTimeString(attendance.getreservation().getreservation_start_date(), "yyyy");
                    int yearInt = Integer.parseInt(year);
                    CalendarDay temp = CalendarDay.from(yearInt, monthInt, dayInt);
                    calendarDays.add(temp);
                }
            }
        }

        return calendarDays;
    }

    /**
     * Returns localized labels for the status filter in a fixed order: Pending and Reject from the
     * reservation statuses, then Reserved, Cancel, Check-in, Check-out and No-show from the
     * attendance statuses, giving at most seven labels.
     */
    public static List<String> getFilterStatusList() {
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();

        List<String> reservationStatusIds = new ArrayList<>();
        reservationStatusIds.add(FacilityReservationStatus.PENDING.getName());
        reservationStatusIds.add(FacilityReservationStatus.REJECT.getName());

        List<String> attendanceStatusIds = new ArrayList<>();
        attendanceStatusIds.add(FacilityAttendanceStatus.RESERVED.getName());
        attendanceStatusIds.add(FacilityAttendanceStatus.CANCEL.getName());
        attendanceStatusIds.add(FacilityAttendanceStatus.CHECK_IN.getName());
        attendanceStatusIds.add(FacilityAttendanceStatus.CHECK_OUT.getName());
        attendanceStatusIds.add(FacilityAttendanceStatus.NO_SHOW.getName());

        List<String> filterStatusList = new ArrayList<>();
        for (String reservationStatusId : reservationStatusIds) {
            // For each wanted id, the settings list is scanned and only the first matching entry
            // is used; an id with no entry in settings is skipped, so the list can be shorter than
            // seven.
            for (SettingFacilityReservationStatusInfoView info : DorteroDataSingleton.getInstance().getAppSettings().getfacility_reservation_statuses()) {
                if (reservationStatusId.equals(info.getsetting_facility_reservation_status_id())) {
                    // Unlike the checkbox builders, the fallback here is the Simplified Chinese
                    // name: English and Traditional Chinese are matched by reference and any other
                    // locale takes the else branch.
                    if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                        filterStatusList.add(info.getdisplay_name_en());
                        // Each branch breaks after adding, so a duplicated status entry in
                        // settings never produces a repeated label.
                        break;
                    } else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                        filterStatusList.add(info.getdisplay_name_tc());
                        break;
                    }else {
                        filterStatusList.add(info.getdisplay_name_sc());
                        break;
                    }
                }
            }
        }

        for (String attendanceStatusId : attendanceStatusIds) {
            // Attendance labels are looked up the same way in the attendance status settings and
            // appended after all reservation labels.
            for (SettingFacilityAttendanceStatusInfoView info : DorteroDataSingleton.getInstance().getAppSettings().getfacility_attendance_statuses()) {
                if (attendanceStatusId.equals(info.getsetting_facility_attendance_status_id())) {
                    if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                        filterStatusList.add(info.getdisplay_name_en());
                        break;
                    } else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                        filterStatusList.add(info.getdisplay_name_tc());
                        break;
                    } else {
                        filterStatusList.add(info.getdisplay_name_sc());
                        break;
                    }
                }
            }
        }

        return filterStatusList;
    }
}
