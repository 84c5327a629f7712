/*
 * Three display states of one time slot: active, selected, disabled.
 */
package com.dortero.main.hub_facility.model;

public enum  FacilitySingleTimeslotType {
    Active,
    Selected,
    Disabled
}
