/*
 * Orders strings by ranks that the caller supplies in a map, so sorting follows the map rather
 * than alphabetical order.
 */
package com.dortero.main.common.utils;

import java.util.Comparator;
import java.util.Map;

public class CommonComparator implements Comparator<String> {

    private Map<String, Integer> sortOrder;

    public CommonComparator(Map<String, Integer> sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public int compare(String s1, String s2) {

        // A string missing from the map makes compare throw IllegalArgumentException with an empty
        // message, so every value being sorted needs a rank.
        Integer order1 = sortOrder.get(s1);
        if (order1 == null) {
            throw new IllegalArgumentException("");
        }

        Integer order2 = sortOrder.get(s2);
        if (order2 == null) {
            throw new IllegalArgumentException("");
        }

        // With ranks {a=2, b=1}, compare(a, b) returns 1, so b sorts first.
        return order1.compareTo(order2);
    }
}
