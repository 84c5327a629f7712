/*
 * Sorts chat group topics newest first by their last comment time, using the creation time when
 * the last comment time fails the validity check.
 */
package com.dortero.main.common.utils;

import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.main.DorteroCommonFunction;

import java.util.Comparator;
import java.util.Date;

public class DateComparator implements Comparator<ChatGroupTopicInfoView> {

    @Override
    public int compare(ChatGroupTopicInfoView o1, ChatGroupTopicInfoView o2) {

        String o1_d = DorteroCommonFunction.isValidDateTime(o1.getlast_comment_at()) ? o1.getlast_comment_at() : o1.getcreated_at();
        String o2_d = DorteroCommonFunction.isValidDateTime(o2.getlast_comment_at()) ? o2.getlast_comment_at() : o2.getcreated_at();

        Date firstFlightDateTime = DorteroCommonFunction.GetTime(o1_d);
        Date secondFlightDateTime = DorteroCommonFunction.GetTime(o2_d);

        // The arguments are reversed to flip natural order, so a topic dated 10:00 sorts before
        // one dated 09:00.
        return secondFlightDateTime.compareTo(firstFlightDateTime);
    }
}
