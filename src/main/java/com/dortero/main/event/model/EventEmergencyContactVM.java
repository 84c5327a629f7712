/*
 * Holds the contact's values together with three per-field flags. Setters only store what they are
 * given: changing a value never updates its flag, so whoever checks the form must set each flag
 * after reading its field.
 */
package com.dortero.main.event.model;

/**
 * The emergency contact form. The filled flags start true, so no field shows an error until
 * the form is checked.
 */
public class EventEmergencyContactVM {
    String id;
    String name;
    String phone;
    String relationship;
    boolean isNameFilled = true;
    boolean isPhoneFilled = true;
    boolean isRelationshipFilled = true;

    /**
     * Values are stored as given; null or empty text is not rejected here.
     */
    public EventEmergencyContactVM(String id, String name, String phone, String relationship) {
        this.id = id;
        this.name = name;
        this.phone = phone;
        this.relationship = relationship;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public boolean isNameFilled() {
        return isNameFilled;
    }

    /**
     * Independent of setName; clearing or filling the name leaves this flag as it was.
     */
    public void setNameFilled(boolean nameFilled) {
        isNameFilled = nameFilled;
    }

    public boolean isPhoneFilled() {
        return isPhoneFilled;
    }

    public void setPhoneFilled(boolean phoneFilled) {
        isPhoneFilled = phoneFilled;
    }

    public boolean isRelationshipFilled() {
        return isRelationshipFilled;
    }

    public void setRelationshipFilled(boolean relationshipFilled) {
        isRelationshipFilled = relationshipFilled;
    }
}
