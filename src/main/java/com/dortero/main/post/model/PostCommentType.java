/*
 * The kinds of comment content: plain text, a photo, or a video.
 */
package com.dortero.main.post.model;

public enum PostCommentType {
    Text,
    Photo,
    Video,
}
