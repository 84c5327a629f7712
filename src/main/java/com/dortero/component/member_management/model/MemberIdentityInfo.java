package com.dortero.component.member_management.model;

import com.dortero.component.member_management.view.MemberManagementSexView;

/**
 * The sex starts as Male because the sex view switches on it and cannot take null.
 */
public class MemberIdentityInfo {
    String name;
    String memberID;
    MemberManagementSexView.MemberSex memberSex = MemberManagementSexView.MemberSex.Male;

    public String getName() {
        return name;
    }

    public String getMemberID() {
        return memberID;
    }

    public MemberManagementSexView.MemberSex getMemberSex() {
        return memberSex;
    }
}
