/*
 * A title and a description, both set in the constructor and read through getters. The class has
 * no setters.
 */
package com.dortero.component.common.model;

public class TitleDescInfo {
    String title;
    String desc;

    public TitleDescInfo(String title, String desc) {
        this.title = title;
        this.desc = desc;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
