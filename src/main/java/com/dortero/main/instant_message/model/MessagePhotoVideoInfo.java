/*
 * Holds one photo or video of a chat message, fixed at construction. getChatUserCommentID returns
 * the id the object was built with. mimeType is stored but has no getter, so only code in this
 * package can read it.
 */
package com.dortero.main.instant_message.model;

/**
 * Photo or video payload of a message. A photo has a null or empty videoUrl.
 */
public class MessagePhotoVideoInfo {
    String        chatUserCommentID;
    String        imageUrl;
    String        videoUrl;
    String        mimeType;
    IMMessageType messageType;

    public MessagePhotoVideoInfo(String chatUserCommentID, String imageUrl, String videoUrl, String mimeType, IMMessageType messageType) {
        this.chatUserCommentID = chatUserCommentID;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.mimeType = mimeType;
        this.messageType = messageType;
    }

    public String getChatUserCommentID() {
        return chatUserCommentID;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public IMMessageType getMessageType() {
        return messageType;
    }
}
