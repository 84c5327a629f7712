/*
 * The kinds of post content: photo, video, or text only.
 */
package com.dortero.main.post.model;

public enum PostType {
    Photo,
    Video,
    Text,
}
