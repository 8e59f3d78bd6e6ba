/*
 * Wraps the list of privacy settings; the getter returns the stored list itself, which stays null
 * until set.
 */
package com.ralsavex.home.bean;

import java.util.List;

public class PrivacyWrapperVo {

    private List<PrivacyItemVo> privacySettings;

    public List<PrivacyItemVo> getPrivacySettings() {
        return privacySettings;
    }

    public void setPrivacySettings(List<PrivacyItemVo> privacySettings) {
        this.privacySettings = privacySettings;
    }
}
