package com.dortero.main.post.model;

/**
 * Name shown in the "reply to" banner above the comment input.
 */
public class PostReplyCommentInfo {
    String name;

    public PostReplyCommentInfo(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
