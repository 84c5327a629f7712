/*
 * Holds one guest's values as text. The id is fixed by the constructor, and every other field can
 * be replaced through its setter. No setter checks or converts its input, so age and gender_id
 * stay strings.
 */
package com.dortero.main.event.model;

/**
 * A guest being entered for an enrollment, matched by id. Age is a whole number "0" to "99".
 */
public class EventGuestVM {
    String id;
    String name;
    String age;
    String gender_id;
    String mobile;
    String email;

    /**
     * All six arguments are stored unchanged, nulls included.
     */
    public EventGuestVM(String id, String name, String age, String gender_id, String mobile, String email) {
        this.id = id;
        this.name = name;
        this.age = age;
        this.gender_id = gender_id;
        this.mobile = mobile;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAge() {
        return age;
    }

    /**
     * Stored as given, with no digit or range check here.
     */
    public void setAge(String age) {
        this.age = age;
    }

    public String getGender_id() {
        return gender_id;
    }

    public void setGender_id(String gender_id) {
        this.gender_id = gender_id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
