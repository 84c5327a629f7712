/*
 * Groups the message being replied to with the profile of its sender, which can be held either as
 * an authorized user view or as a hub member view. Nothing here requires that exactly one of the
 * two sender fields is set, so readers check each one for null before using it.
 */
package com.dortero.main.instant_message.model;

import com.dortero.component.infrastructure.response.responseObject.AuthorizedUserInfoView;
import com.dortero.component.infrastructure.response.responseObject.ChatUserComment;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;

public class MessageReplyMessageInfo {
    ChatUserComment replyMessage;
    AuthorizedUserInfoView replyWorker;
    HubMemberInfoView      replyHubMember;

    /**
     * Stores all three references exactly as passed, with no checks.
     */
    public MessageReplyMessageInfo(ChatUserComment replyMessage, AuthorizedUserInfoView replyWorker, HubMemberInfoView replyHubMember) {
        this.replyMessage = replyMessage;
        this.replyWorker = replyWorker;
        this.replyHubMember = replyHubMember;
    }

    public ChatUserComment getReplyMessage() {
        return replyMessage;
    }

    public void setReplyMessage(ChatUserComment replyMessage) {
        this.replyMessage = replyMessage;
    }

    public AuthorizedUserInfoView getReplyWorker() {
        return replyWorker;
    }

    public void setReplyWorker(AuthorizedUserInfoView replyWorker) {
        this.replyWorker = replyWorker;
    }

    public HubMemberInfoView getReplyHubMember() {
        return replyHubMember;
    }

    public void setReplyHubMember(HubMemberInfoView replyHubMember) {
        this.replyHubMember = replyHubMember;
    }
}
