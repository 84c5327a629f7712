/*
 * Picker modes that ImagePickerManager maps to a selection limit and to video-only mode.
 */
package com.dortero.main.common.model;

public enum ImagePickerType {
    Single_Image,
    Multiple_Image,
    Single_Video;
}
