/*
 * Display values for one participant row, fixed at construction. Only the image, name and enabled
 * state have getters. id and isWorker are stored but can be read only from code in this package.
 */
package com.dortero.main.instant_message.model;

/**
 * One member or worker row of the group info screen.
 */
public class MessageGroupParticipantInfo {
    String  imgUrl;
    String  name;
    String  id;
    boolean isWorker;
    boolean isEnable;

    public MessageGroupParticipantInfo(String imgUrl, String name, String id, boolean isWorker, boolean isEnable) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.id = id;
        this.isWorker = isWorker;
        this.isEnable = isEnable;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public boolean isEnable() {
        return isEnable;
    }
}
