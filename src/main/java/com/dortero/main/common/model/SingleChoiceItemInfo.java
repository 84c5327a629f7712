package com.dortero.main.common.model;

/**
 * One choice of a single-choice dialog; it travels as JSON, so it keeps plain fields.
 */
public class SingleChoiceItemInfo {

    String id;
    String name;

    public SingleChoiceItemInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
