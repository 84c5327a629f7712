/*
 * Holds the playback state of one audio message: the comment it belongs to, the file location,
 * whether it is playing, its progress and its total duration. The playing flag starts false and
 * progress starts at 0, and only the setters change them.
 */
package com.dortero.main.instant_message.model;

public class MessageAudioInfo {
    String  chatUserCommentID;
    String  fileUrl;
    boolean isPlaying;
    /**
     * A boxed Integer initialised to 0, so getProgress returns 0 rather than null until it is set.
     * Passing null to setProgress makes it null again.
     */
    Integer progress   = 0;
    long    totalDuration;

    public MessageAudioInfo(String chatUserCommentID, String fileUrl, long totalDuration) {
        this.chatUserCommentID = chatUserCommentID;
        this.fileUrl = fileUrl;
        this.totalDuration = totalDuration;
    }

    public String getChatUserCommentID() {
        return chatUserCommentID;
    }

    public void setChatUserCommentID(String chatUserCommentID) {
        this.chatUserCommentID = chatUserCommentID;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public Integer getProgress() {
        return progress;
    }

    public void setProgress(Integer progress) {
        this.progress = progress;
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(long totalDuration) {
        this.totalDuration = totalDuration;
    }
}
