/*
 * Description, signed point amount and visibility flag handed to MemberTransactionPointView. That
 * view adds a plus sign and green colour to positive points.
 */
package com.dortero.main.member_rewards.model;

public class MemberTransactionPointInfo {
    String desc;
    /**
     * Positive values are shown with a leading plus; zero and negative values print unchanged.
     */
    long points;
    boolean isShowPoints = false;

    public MemberTransactionPointInfo(String desc, long points, boolean isShowPoints) {
        this.desc = desc;
        this.points = points;
        this.isShowPoints = isShowPoints;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public long getPoints() {
        return points;
    }

    public void setPoints(long points) {
        this.points = points;
    }

    public boolean isShowPoints() {
        return isShowPoints;
    }

    public void setShowPoints(boolean showPoints) {
        isShowPoints = showPoints;
    }

}
