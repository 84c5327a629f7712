/*
 * Holds a FacilityThumbnailInfo from the model package. setInfo can replace it after construction,
 * so the getter returns whatever was set last.
 */
package com.dortero.main.hub_facility.eventbus;

import com.dortero.main.hub_facility.model.FacilityThumbnailInfo;

public class FacilityThumbnailEvent {

    FacilityThumbnailInfo info;

    public FacilityThumbnailEvent(FacilityThumbnailInfo info) {
        this.info = info;
    }

    public FacilityThumbnailInfo getInfo() {
        return info;
    }

    public void setInfo(FacilityThumbnailInfo info) {
        this.info = info;
    }
}
