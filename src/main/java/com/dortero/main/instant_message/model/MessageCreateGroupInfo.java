/*
 * Collects the state of building a group: which kind of participant is being browsed, the current
 * search keyword, and the members and workers chosen so far. Both selection lists start empty
 * rather than null, so callers can add to them right after construction.
 */
package com.dortero.main.instant_message.model;

import com.dortero.component.infrastructure.response.responseObject.AuthorizedUserInfoView;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;

import java.util.ArrayList;
import java.util.List;

public class MessageCreateGroupInfo {
    MessageGroupType messageGroupType;
    String           keyword;
    /**
     * The getters return these list objects themselves, so adding to a returned list changes this
     * object. The setters replace the list and store a null argument as it is.
     */
    List<HubMemberInfoView> selectedMemberList  = new ArrayList<>();
    List<AuthorizedUserInfoView> selectedWorkerList = new ArrayList<>();

    public MessageCreateGroupInfo(MessageGroupType messageGroupType, String keyword) {
        this.messageGroupType = messageGroupType;
        this.keyword = keyword;
    }

    public MessageGroupType getMessageGroupType() {
        return messageGroupType;
    }

    public void setMessageGroupType(MessageGroupType messageGroupType) {
        this.messageGroupType = messageGroupType;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public List<HubMemberInfoView> getSelectedMemberList() {
        return selectedMemberList;
    }

    public void setSelectedMemberList(List<HubMemberInfoView> selectedMemberList) {
        this.selectedMemberList = selectedMemberList;
    }

    public List<AuthorizedUserInfoView> getSelectedWorkerList() {
        return selectedWorkerList;
    }

    public void setSelectedWorkerList(List<AuthorizedUserInfoView> selectedWorkerList) {
        this.selectedWorkerList = selectedWorkerList;
    }
}
