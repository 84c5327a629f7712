/*
 * Plain data holder for a profile header: name, hub, joined date, member ID, QR code text and a
 * HubMemberInfoView response object. The constructor sets all six fields at once. Each getter or
 * setter reads or replaces one field with no validation, so nulls are kept as given.
 */
package com.dortero.component.profile.model;

import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;

public class ProfileHeaderInfo {

    /**
     * Fields are package-private, so classes in this package can read and write them without going
     * through the accessors.
     */
    String name;
    String hub;
    String joinedDate;
    String memberID;
    String qrcode;
    /**
     * Held by reference, so changes made elsewhere to this response object are visible through the
     * getter.
     */
    HubMemberInfoView hubMemberInfoView;

    // region Getters and Setters
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHub() {
        return hub;
    }

    public void setHub(String hub) {
        this.hub = hub;
    }

    public String getJoinedDate() {
        return joinedDate;
    }

    public void setJoinedDate(String joinedDate) {
        this.joinedDate = joinedDate;
    }

    public String getMemberID() {
        return memberID;
    }

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public HubMemberInfoView getHubMemberInfoView() {
        return hubMemberInfoView;
    }

    public void setHubMemberInfoView(HubMemberInfoView hubMemberInfoView) {
        this.hubMemberInfoView = hubMemberInfoView;
    }
    // endregion

    // region constructor
    public ProfileHeaderInfo(String name, String hub, String joinedDate, String memberID, String qrcode, HubMemberInfoView hubMemberInfoView) {
        // Arguments are stored as given; joinedDate and qrcode stay plain strings and are not
        // parsed.
        this.name = name;
        this.hub = hub;
        this.joinedDate = joinedDate;
        this.memberID = memberID;
        this.qrcode = qrcode;
        this.hubMemberInfoView = hubMemberInfoView;
    }
    // endregion

}
