/*
 * Names three attendance actions: check in, check out, edit.
 */
package com.dortero.main.hub_facility.model;

public enum FacilityAttendanceActionType {
    Check_In,
    Check_Out,
    Edit
}
