/*
 * Holds one file attachment of a chat message, set whole in the constructor and only read
 * afterwards. messageType records which kind of file it is. chatUserCommentID is stored but has no
 * getter, so only code in this package can read it.
 */
package com.dortero.main.instant_message.model;

/**
 * File payload of a message (PDF, Doc, Excel, PPT). fileSize is in bytes.
 */
public class MessageAttachmentInfo {
    String        chatUserCommentID;
    String        fileName;
    /**
     * A long holds sizes beyond the int limit of 2,147,483,647 bytes, so files over about 2 GB
     * still fit.
     */
    long          fileSize;
    String        mimeType;
    String        fileUrl;
    IMMessageType messageType;

    public MessageAttachmentInfo(String chatUserCommentID, String fileName, long fileSize, String mimeType, String fileUrl, IMMessageType messageType) {
        this.chatUserCommentID = chatUserCommentID;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.mimeType = mimeType;
        this.fileUrl = fileUrl;
        this.messageType = messageType;
    }

    public String getFileName() {
        return fileName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public IMMessageType getMessageType() {
        return messageType;
    }
}
