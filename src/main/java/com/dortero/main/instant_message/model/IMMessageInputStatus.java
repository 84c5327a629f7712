/*
 * The states message input can be in: active, disabled, or left group.
 */
package com.dortero.main.instant_message.model;

public enum IMMessageInputStatus {
    Active,
    Disabled,
    Left_Group
}
