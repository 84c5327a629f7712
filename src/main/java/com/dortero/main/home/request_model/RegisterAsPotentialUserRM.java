/*
 * A plain mutable holder. Each field except address has a getter and setter that store and return
 * values as given, with no checks or conversion, so a later screen can overwrite what an earlier
 * one set. The two lists are handed out by reference, so callers can add to them in place.
 */
package com.dortero.main.home.request_model;

import java.util.ArrayList;
import java.util.List;

/**
 * What the registration screens collect, held in DorteroDataSingleton until the last screen sends
 * it. The two id lists start empty; address is never set, so it stays null.
 */
public class RegisterAsPotentialUserRM {

    String preferred_name;
    String name_chinese;
    String name_english;
    String date_of_birth;
    String gender_id;
    String whatsapp;
    String phone;
    String other_contact;
    String hub_id;
    String district_id;
    String worker_name;
    String password;
    String address;
    String loginID;
    String icyscHub;
    /**
     * Set on its own through setAge and not derived from date_of_birth here, so the two can
     * disagree.
     */
    long age;
    /**
     * These start as empty lists rather than null, so screens can add to them before any setter
     * runs. A setter replaces the list object outright, and passing null makes the getter return
     * null.
     */
    List<String> interest_things_ids = new ArrayList<>();
    List<String> source_of_infos = new ArrayList<>();
    /**
     * Primitive, so it reads false until set; unlike memberICYSC it cannot tell an unanswered
     * question from a "no".
     */
    boolean is2FAEnabled;
    /**
     * Null until the member answers; true or false after.
     */
    Boolean memberICYSC;

    public String getPreferred_name() {
        return preferred_name;
    }

    public void setPreferred_name(String preferred_name) {
        this.preferred_name = preferred_name;
    }

    public String getName_chinese() {
        return name_chinese;
    }

    public void setName_chinese(String name_chinese) {
        this.name_chinese = name_chinese;
    }

    public String getName_english() {
        return name_english;
    }

    public void setName_english(String name_english) {
        this.name_english = name_english;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getGender_id() {
        return gender_id;
    }

    public void setGender_id(String gender_id) {
        this.gender_id = gender_id;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getOther_contact() {
        return other_contact;
    }

    public void setOther_contact(String other_contact) {
        this.other_contact = other_contact;
    }

    public String getHub_id() {
        return hub_id;
    }

    public void setHub_id(String hub_id) {
        this.hub_id = hub_id;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getWorker_name() {
        return worker_name;
    }

    public void setWorker_name(String worker_name) {
        this.worker_name = worker_name;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAddress() {
        return address;
    }

    public String getLoginID() {
        return loginID;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    public String getIcyscHub() {
        return icyscHub;
    }

    public void setIcyscHub(String icyscHub) {
        this.icyscHub = icyscHub;
    }

    public long getAge() {
        return age;
    }

    public void setAge(long age) {
        this.age = age;
    }

    /**
     * Returns the stored list itself, not a copy, so additions made through it land in this
     * object.
     */
    public List<String> getInterest_things_ids() {
        return interest_things_ids;
    }

    public void setInterest_things_ids(List<String> interest_things_ids) {
        this.interest_things_ids = interest_things_ids;
    }

    /**
     * Same reference rule as the interest list: changes through the returned list are kept here.
     */
    public List<String> getSource_of_infos() {
        return source_of_infos;
    }

    public void setSource_of_infos(List<String> source_of_infos) {
        this.source_of_infos = source_of_infos;
    }

    public boolean isIs2FAEnabled() {
        return is2FAEnabled;
    }

    public void setIs2FAEnabled(boolean is2FAEnabled) {
        this.is2FAEnabled = is2FAEnabled;
    }

    /**
     * Returns the boxed value; unboxing it into a boolean while it is still null throws
     * NullPointerException.
     */
    public Boolean getMemberICYSC() {
        return memberICYSC;
    }

    public void setMemberICYSC(Boolean memberICYSC) {
        this.memberICYSC = memberICYSC;
    }
}
