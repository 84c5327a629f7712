/*
 * Model for a text post. It holds the content string, the chosen background colour setting and a
 * create/edit flag, all set by the single constructor and changeable through setters.
 */
package com.dortero.main.post.model;

import com.dortero.component.infrastructure.response.responseObject.SettingPostBgColorInfoView;

public class PostTextInfo {
    String content;

    public PostTextInfo(String content,SettingPostBgColorInfoView bgTag,boolean isCreateEdit) {
        this.content = content;
        this.bgTag = bgTag;
        this.isCreateEdit = isCreateEdit;
    }

    /**
     * A background colour entry from the app settings. PostUtils.getColorInfoViewByID resolves one
     * from its id.
     */
    SettingPostBgColorInfoView bgTag;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public SettingPostBgColorInfoView getBgTag() {
        return bgTag;
    }

    public void setBgTag(SettingPostBgColorInfoView bgTag) {
        this.bgTag = bgTag;
    }

    public boolean isCreateEdit() {
        return isCreateEdit;
    }

    public void setCreateEdit(boolean createEdit) {
        isCreateEdit = createEdit;
    }

    boolean isCreateEdit;
}
