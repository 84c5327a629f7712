/*
 * Chooses between the hub member list and the authorized worker list.
 */
package com.dortero.main.instant_message.model;

public enum MessageGroupType {
    GROUP_MEMBER,
    GROUP_WORKER
}
