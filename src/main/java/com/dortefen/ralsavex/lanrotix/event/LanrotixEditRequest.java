package com.dortefen.ralsavex.lanrotix.event;

import android.text.TextUtils;

import java.util.List;

/**
 * Saves lanrotix info (background, icon, descriptions, rule or notice): a {@link LanrotixSaveEvent}
 * under the names the lanrotix info and rule/notice pages use. The edit mode and the modify type
 * are both its update tag; picture lists are sent joined with "|".
 */
public class LanrotixEditRequest extends LanrotixSaveEvent {

    private String noticeId;

    public int getEditMode() {
        return getUpdateTag();
    }

    public void setEditMode(int editMode) {
        setUpdateTag(editMode);
    }

    public void setModifyType(int modifyType) {
        setUpdateTag(modifyType);
    }

    public String getBackgroundPic() {
        return getLanrotixBg();
    }

    public void setBackgroundPic(String backgroundPic) {
        setLanrotixBg(backgroundPic);
    }

    public String getIcon() {
        return getLanrotixHeader();
    }

    public void setIcon(String icon) {
        setLanrotixHeader(icon);
    }

    public void setGroupDesc(String groupDesc) {
        setLanrotixDesc(groupDesc);
    }

    public void setMasterDesc(String masterDesc) {
        setMasterIntr(masterDesc);
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setRuleTitle(String ruleTitle) {
        setLanrotixRuleTitle(ruleTitle);
    }

    public void setRuleContent(String ruleContent) {
        setLanrotixRule(ruleContent);
    }

    public void setRulePicUrls(String rulePicUrls) {
        setLanrotixRulePics(rulePicUrls);
    }

    public void setRulePicUrls(List<String> rulePicUrls) {
        setLanrotixRulePics(rulePicUrls == null ? null : TextUtils.join("|", rulePicUrls));
    }

    public void setNoticeTitle(String noticeTitle) {
        setLanrotixNoticeTitle(noticeTitle);
    }

    public void setNoticeContent(String noticeContent) {
        setLanrotixNotice(noticeContent);
    }

    public void setNoticePicUrls(String noticePicUrls) {
        setLanrotixNoticePics(noticePicUrls);
    }

    public void setNoticePicUrls(List<String> noticePicUrls) {
        setLanrotixNoticePics(noticePicUrls == null ? null : TextUtils.join("|", noticePicUrls));
    }
}
