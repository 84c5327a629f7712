/*
 * Carries post search criteria as an event object. Unlike most events in this package it has a
 * setter, so the criteria can be replaced on an existing instance.
 */
package com.dortero.main.post.eventbus;

import com.dortero.component.infrastructure.response.responseObject.SearchMemberPostInfo;

public class PostManagementFilterEvent {

    SearchMemberPostInfo searchMemberPostInfo;

    public PostManagementFilterEvent(SearchMemberPostInfo searchMemberPostInfo) {
        this.searchMemberPostInfo = searchMemberPostInfo;
    }

    public SearchMemberPostInfo getSearchMemberPostInfo() {
        return searchMemberPostInfo;
    }

    /**
     * Replaces the criteria in place, so anything holding this instance sees the new value.
     */
    public void setSearchMemberPostInfo(SearchMemberPostInfo searchMemberPostInfo) {
        this.searchMemberPostInfo = searchMemberPostInfo;
    }
}
