package com.dortero.main.post.model;

/**
 * Text of the post detail's comment input.
 */
public class PostCommentInputInfo {
    String content;

    public PostCommentInputInfo(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
