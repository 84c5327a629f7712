package com.dortero.component.infrastructure.response.responseObject;

/**
 * The member type under the name that HubMemberBasicView gives it: the same keys and values as
 * SettingMemberTypeInfoView.
 */
public class SettingMemberType extends SettingMemberTypeInfoView {
}
