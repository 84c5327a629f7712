/*
 * Event object wrapping one MenuItemInfo, supplied to the constructor and returned unchanged by
 * getInfo.
 */
package com.dortero.component.common.eventbus;

import com.dortero.component.common.model.MenuItemInfo;

public class MenuItemEvent {
    MenuItemInfo info;

    public MenuItemEvent(MenuItemInfo info) {
        this.info = info;
    }

    public MenuItemInfo getInfo() {
        return info;
    }
}
