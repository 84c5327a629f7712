/*
 * Two facility states, published or disabled, and no others.
 */
package com.dortero.main.hub_facility.model;

public enum FacilityStatus {
    Published,
    Disabled
}
