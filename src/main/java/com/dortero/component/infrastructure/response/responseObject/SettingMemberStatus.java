package com.dortero.component.infrastructure.response.responseObject;

/**
 * The member status under the name that HubMemberBasicView gives it: the same keys and values as
 * SettingMemberStatusInfoView.
 */
public class SettingMemberStatus extends SettingMemberStatusInfoView {
}
