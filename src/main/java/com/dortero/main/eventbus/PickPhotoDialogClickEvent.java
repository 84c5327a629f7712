package com.dortero.main.eventbus;

/**
 * Posted by PickPhotoDialog with the option picked: "Photo" or "Camera".
 */
public class PickPhotoDialogClickEvent {

    String option;

    public PickPhotoDialogClickEvent(String option) {
        this.option = option;
    }

    public String getOption() {
        return option;
    }
}
