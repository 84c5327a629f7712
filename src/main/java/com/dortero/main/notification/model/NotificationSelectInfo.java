/*
 * Pairs a notification inbox view with a mutable checked flag, so a selection state travels with
 * each item. The getters and setters read and replace both fields directly.
 */
package com.dortero.main.notification.model;

import com.dortero.component.infrastructure.response.responseObject.NotificationInboxInfoView;

public class NotificationSelectInfo {
    NotificationInboxInfoView view;
    /**
     * The false initializer is always overwritten, because the only constructor sets this field
     * from its argument.
     */
    boolean isChecked = false;

    public NotificationSelectInfo(NotificationInboxInfoView view, boolean isChecked) {
        this.view = view;
        this.isChecked = isChecked;
    }

    public NotificationInboxInfoView getView() {
        return view;
    }

    public void setView(NotificationInboxInfoView view) {
        this.view = view;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
