/*
 * Finds the MemberType whose name string equals the given ID by scanning every constant; an
 * unmatched or null ID returns null.
 */
package com.dortero.main.member_management;

public class MemberManagementUtils {
    public static MemberType getMemberTypeByID(String memberTypeID){
        for (MemberType memberType : MemberType.values()) {
            if(memberType.getName().equals(memberTypeID))
                return memberType;
        }

        return null;
    }
}
