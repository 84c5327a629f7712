/*
 * Paging direction for message requests; getName returns each value's lowercase string.
 */
package com.dortero.main.instant_message.model;

public enum MessageRequestDirection {
    Prev("prev"),
    Next("next");

    String name;

    MessageRequestDirection(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
