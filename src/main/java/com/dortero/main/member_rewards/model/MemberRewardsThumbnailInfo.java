/*
 * Data bound to a MemberRewardsThumbnailView. The item view supplies the cover photo and category
 * id, and a non-null redemption view turns on the redeem status badge. The clickable flag decides
 * whether tapping the image posts a MemberRewardsThumbnailEvent carrying this object.
 */
package com.dortero.main.member_rewards.model;

import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoViewBase;

public class MemberRewardsThumbnailInfo {
    /**
     * Defaults to false. The click listener is attached during the view's setInfo, so this must be
     * set before that call to make taps work.
     */
    boolean isImageClickable = false;
    String id;
    MemberRewardItemInfoViewBase view;
    /**
     * May be null, in which case the thumbnail view hides its redeem status badge.
     */
    MemberRedemptionView redemptionView;

    public MemberRewardsThumbnailInfo(MemberRewardItemInfoViewBase view, MemberRedemptionView redemptionView) {
        this.id = id;
        this.view = view;
        this.redemptionView = redemptionView;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isImageClickable() {
        return isImageClickable;
    }

    public void setImageClickable(boolean imageClickable) {
        isImageClickable = imageClickable;
    }

    public MemberRewardItemInfoViewBase getView() {
        return view;
    }

    public void setView(MemberRewardItemInfoViewBase view) {
        this.view = view;
    }

    public MemberRedemptionView getRedemptionView() {
        return redemptionView;
    }

    public void setRedemptionView(MemberRedemptionView redemptionView) {
        this.redemptionView = redemptionView;
    }
}
