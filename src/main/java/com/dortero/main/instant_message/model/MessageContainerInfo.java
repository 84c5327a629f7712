/*
 * Describes one chat message as a single object. It holds shared metadata: the comment and group
 * ids, the sender name, the receive time, the message and chat types, whether the current user
 * sent it, and the allowed actions. It also holds the content payload selected by the constructor
 * used. The four constructors differ only in their final arguments and leave the unused payload
 * fields null, so readers test for null before using a payload. No constructor sets the reply
 * fields or the date flag, so those are filled in through setters after construction.
 */
package com.dortero.main.instant_message.model;

import com.dortero.component.infrastructure.response.responseObject.AuthorizedUserInfoView;
import com.dortero.component.infrastructure.response.responseObject.ChatUserComment;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.component.infrastructure.response.responseObject.UserCommentAllowAction;

public class MessageContainerInfo {
    /**
     * MessageTextInfo and MessageAudioInfo carry their own chatUserCommentID, and nothing here
     * keeps them equal to this one.
     */
    String chatUserCommentID;
    String              chatGroupID;
    String              personName;
    /**
     * Kept as a plain String; nothing here parses it or checks its format.
     */
    String              receiveTime;
    /**
     * The same three types that MessageReplyMessageInfo holds. None of the constructors sets them,
     * so they stay null until their setters are called.
     */
    ChatUserComment     replyMessage;
    AuthorizedUserInfoView replyWorker;
    HubMemberInfoView      replyHubMember;
    IMMessageType          messageType;
    IMChatType             chatType;
    /**
     * Every constructor sets isSendByMe. isShowDate stays false unless setShowDate(true) is
     * called.
     */
    boolean                isSendByMe;
    boolean                isShowDate;
    UserCommentAllowAction userCommentAllowAction;

    /**
     * The first constructor fills only messageTextInfo. The second fills messageTextInfo and
     * messagePhotoVideoInfo, the third only messageAudioInfo, and the fourth only
     * messageAttachmentInfo. Every other payload slot stays null.
     */
    MessageTextInfo       messageTextInfo;
    MessagePhotoVideoInfo messagePhotoVideoInfo;
    MessageAudioInfo      messageAudioInfo;
    MessageAttachmentInfo messageAttachmentInfo;

    /**
     * Text form: sets the common fields and messageTextInfo. This and the audio and attachment
     * constructors all take nine arguments and differ only in the type of the last one, so passing
     * a bare null literal there does not compile because the call is ambiguous.
     */
    public MessageContainerInfo(String chatUserCommentID, UserCommentAllowAction userCommentAllowAction, String chatGroupID, String personName, String receiveTime, IMMessageType messageType, IMChatType chatType, boolean isSendByMe, MessageTextInfo messageTextInfo) {
        this.chatUserCommentID = chatUserCommentID;
        this.userCommentAllowAction = userCommentAllowAction;
        this.chatGroupID = chatGroupID;
        this.personName = personName;
        this.receiveTime = receiveTime;
        // Stored exactly as passed; no constructor checks messageType against the payload it
        // receives.
        this.messageType = messageType;
        this.chatType = chatType;
        this.isSendByMe = isSendByMe;
        this.messageTextInfo = messageTextInfo;
    }

    /**
     * Photo or video form: does what the text constructor does and also stores
     * messagePhotoVideoInfo, so the text and the media are both present.
     */
    public MessageContainerInfo(String chatUserCommentID, UserCommentAllowAction userCommentAllowAction, String chatGroupID, String personName, String receiveTime, IMMessageType messageType, IMChatType chatType, boolean isSendByMe, MessageTextInfo messageTextInfo, MessagePhotoVideoInfo messagePhotoVideoInfo) {
        this.chatUserCommentID = chatUserCommentID;
        this.userCommentAllowAction = userCommentAllowAction;
        this.chatGroupID = chatGroupID;
        this.personName = personName;
        this.receiveTime = receiveTime;
        this.messageType = messageType;
        this.chatType = chatType;
        this.isSendByMe = isSendByMe;
        this.messageTextInfo = messageTextInfo;
        this.messagePhotoVideoInfo = messagePhotoVideoInfo;
    }

    /**
     * Audio form: stores messageAudioInfo and leaves messageTextInfo null, so code that reads text
     * must handle null for these messages.
     */
    public MessageContainerInfo(String chatUserCommentID, UserCommentAllowAction userCommentAllowAction, String chatGroupID, String personName, String receiveTime, IMMessageType messageType, IMChatType chatType, boolean isSendByMe, MessageAudioInfo messageAudioInfo) {
        this.chatUserCommentID = chatUserCommentID;
        this.userCommentAllowAction = userCommentAllowAction;
        this.chatGroupID = chatGroupID;
        this.personName = personName;
        this.receiveTime = receiveTime;
        this.messageType = messageType;
        this.chatType = chatType;
        this.isSendByMe = isSendByMe;
        this.messageAudioInfo = messageAudioInfo;
    }

    /**
     * Attachment form: stores messageAttachmentInfo only, and messageTextInfo also stays null
     * here.
     */
    public MessageContainerInfo(String chatUserCommentID, UserCommentAllowAction userCommentAllowAction, String chatGroupID, String personName, String receiveTime, IMMessageType messageType, IMChatType chatType, boolean isSendByMe, MessageAttachmentInfo messageAttachmentInfo) {
        this.chatUserCommentID = chatUserCommentID;
        this.userCommentAllowAction = userCommentAllowAction;
        this.chatGroupID = chatGroupID;
        this.personName = personName;
        this.receiveTime = receiveTime;
        this.messageType = messageType;
        this.chatType = chatType;
        this.isSendByMe = isSendByMe;
        this.messageAttachmentInfo = messageAttachmentInfo;
    }

    public String getChatUserCommentID() {
        return chatUserCommentID;
    }

    public void setChatUserCommentID(String chatUserCommentID) {
        this.chatUserCommentID = chatUserCommentID;
    }

    public String getChatGroupID() {
        return chatGroupID;
    }

    public void setChatGroupID(String chatGroupID) {
        this.chatGroupID = chatGroupID;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(String receiveTime) {
        this.receiveTime = receiveTime;
    }

    public ChatUserComment getReplyMessage() {
        return replyMessage;
    }

    /**
     * Setting one reply field does not clear or set the other two, so callers update all three
     * together when a reply changes.
     */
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

    public IMMessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(IMMessageType messageType) {
        this.messageType = messageType;
    }

    public IMChatType getChatType() {
        return chatType;
    }

    public void setChatType(IMChatType chatType) {
        this.chatType = chatType;
    }

    public boolean isSendByMe() {
        return isSendByMe;
    }

    public void setSendByMe(boolean sendByMe) {
        isSendByMe = sendByMe;
    }

    public boolean isShowDate() {
        return isShowDate;
    }

    public void setShowDate(boolean showDate) {
        isShowDate = showDate;
    }

    public UserCommentAllowAction getUserCommentAllowAction() {
        return userCommentAllowAction;
    }

    public void setUserCommentAllowAction(UserCommentAllowAction userCommentAllowAction) {
        this.userCommentAllowAction = userCommentAllowAction;
    }

    public MessageTextInfo getMessageTextInfo() {
        return messageTextInfo;
    }

    public void setMessageTextInfo(MessageTextInfo messageTextInfo) {
        this.messageTextInfo = messageTextInfo;
    }

    public MessagePhotoVideoInfo getMessagePhotoVideoInfo() {
        return messagePhotoVideoInfo;
    }

    public void setMessagePhotoVideoInfo(MessagePhotoVideoInfo messagePhotoVideoInfo) {
        this.messagePhotoVideoInfo = messagePhotoVideoInfo;
    }

    public MessageAudioInfo getMessageAudioInfo() {
        return messageAudioInfo;
    }

    public void setMessageAudioInfo(MessageAudioInfo messageAudioInfo) {
        this.messageAudioInfo = messageAudioInfo;
    }

    public MessageAttachmentInfo getMessageAttachmentInfo() {
        return messageAttachmentInfo;
    }

    public void setMessageAttachmentInfo(MessageAttachmentInfo messageAttachmentInfo) {
        this.messageAttachmentInfo = messageAttachmentInfo;
    }
}
