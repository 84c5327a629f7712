package com.dortero.main;

/**
 * The subject and inbox item of a tapped push, stored as JSON by DorteroDataSingleton until it is
 * handled.
 */
public class DorteroNotificationData {

    String subject_id;
    String subject_type;
    String inbox_id;

    public void setSubject_id(String subject_id) {
        this.subject_id = subject_id;
    }

    public String getSubject_type() {
        return subject_type;
    }

    public void setSubject_type(String subject_type) {
        this.subject_type = subject_type;
    }

    public String getInbox_id() {
        return inbox_id;
    }

    public void setInbox_id(String inbox_id) {
        this.inbox_id = inbox_id;
    }
}
