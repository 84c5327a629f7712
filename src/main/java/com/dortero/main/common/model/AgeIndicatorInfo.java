package com.dortero.main.common.model;

/**
 * An inclusive age range; an age outside it is shown in the indicator colour.
 */
public class AgeIndicatorInfo {

    long minAge;
    long maxAge;
    int indicatorColor;

    public long getMinAge() {
        return minAge;
    }

    public long getMaxAge() {
        return maxAge;
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }
}
