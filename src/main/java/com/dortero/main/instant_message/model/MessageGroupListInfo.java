/*
 * Bundles a list of authorized user views and a list of hub member views into one value, so both
 * can be returned or passed together.
 */
package com.dortero.main.instant_message.model;

import com.dortero.component.infrastructure.response.responseObject.AuthorizedUserInfoView;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;

import java.util.List;

public class MessageGroupListInfo {
    private List<AuthorizedUserInfoView> workerList;
    private List<HubMemberInfoView> memberList;

    /**
     * Stores the given lists directly, with no copy or null check, so later changes a caller makes
     * to those lists show through the getters.
     */
    public MessageGroupListInfo(List<AuthorizedUserInfoView> workerList, List<HubMemberInfoView> memberList) {
        this.workerList = workerList;
        this.memberList = memberList;
    }

    public List<AuthorizedUserInfoView> getWorkerList() {
        return workerList;
    }

    public void setWorkerList(List<AuthorizedUserInfoView> workerList) {
        this.workerList = workerList;
    }

    public List<HubMemberInfoView> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<HubMemberInfoView> memberList) {
        this.memberList = memberList;
    }
}
