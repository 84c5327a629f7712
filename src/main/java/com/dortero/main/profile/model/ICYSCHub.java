package com.dortero.main.profile.model;

/**
 * One ICYSC hub: its id and its name in each app language.
 */
public class ICYSCHub {
    String id;
    String name_tc;
    String name_sc;
    String name_en;

    public ICYSCHub(String id, String name_tc, String name_sc, String name_en) {
        this.id = id;
        this.name_tc = name_tc;
        this.name_sc = name_sc;
        this.name_en = name_en;
    }

    public String getId() {
        return id;
    }

    public String getName_tc() {
        return name_tc;
    }

    public String getName_sc() {
        return name_sc;
    }

    public String getName_en() {
        return name_en;
    }
}
