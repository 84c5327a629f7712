/*
 * Holds a facility view plus display options for showing it as a thumbnail. Only the view comes
 * from the constructor; the id and three flags start at defaults and change only through setters.
 */
package com.dortero.main.hub_facility.model;

import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;

public class FacilityThumbnailInfo {
    /**
     * Starts as an empty string, so getId returns non-null until setId is called with null.
     */
    String id = "";
    /**
     * Defaults: category and facility status shown, image not clickable, until a setter changes
     * them.
     */
    boolean isShowCategory = true;
    boolean isShowFacilityStatus = true;
    boolean isImageClickable = false;

    FacilityInfoView facilityInfoView;

    public FacilityThumbnailInfo(FacilityInfoView facilityInfoView) {
        this.facilityInfoView = facilityInfoView;
    }


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isShowCategory() {
        return isShowCategory;
    }

    public void setShowCategory(boolean showCategory) {
        isShowCategory = showCategory;
    }

    public boolean isImageClickable() {
        return isImageClickable;
    }

    public void setImageClickable(boolean imageClickable) {
        isImageClickable = imageClickable;
    }

    public boolean isShowFacilityStatus() {
        return isShowFacilityStatus;
    }

    public void setShowFacilityStatus(boolean showFacilityStatus) {
        isShowFacilityStatus = showFacilityStatus;
    }

    public FacilityInfoView getFacilityInfoView() {
        return facilityInfoView;
    }

    public void setFacilityInfoView(FacilityInfoView facilityInfoView) {
        this.facilityInfoView = facilityInfoView;
    }
}
