/*
 * The review states of a post. Each constant holds the server's enum value id string, which
 * PostUtils and PostStatusView compare against to pick a constant.
 */
package com.dortero.main.post.model;

/*
POST_STATUS_DISABLED
POST_STATUS_ENABLED
POST_STATUS_PENDING
POST_STATUS_REJECTED
 */
public enum  PostStatus {
    Enabled("POST_STATUS_ENABLED"),
    Pending("POST_STATUS_PENDING"),
    Disabled("POST_STATUS_DISABLED"),
    Rejected("POST_STATUS_REJECTED"),


    ;
    public final String name;

    private PostStatus(String name){
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
