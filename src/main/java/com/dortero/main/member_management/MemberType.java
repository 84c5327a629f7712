/*
 * Pairs each member type constant with the uppercase string that
 * MemberManagementUtils.getMemberTypeByID compares IDs against.
 */
package com.dortero.main.member_management;

public enum MemberType {
    Hub_User ("HUB_USER"),
    Potential_User("POTENTIAL_USER"),
    Registration("REGISTRATION");
    public final String name;
    private MemberType(String s) {
        name = s;
    }

    public String getName() {
        return name;
    }
}
