/*
 * An event that holds one image path, set at construction and read back through getImagePath. The
 * constructor always replaces the empty-string default, and it may replace it with null.
 */
package com.dortero.main.eventbus;

public class SavePhotoEvent {

    String imagePath = "";

    public SavePhotoEvent (String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePath() {
        return imagePath;
    }
}
