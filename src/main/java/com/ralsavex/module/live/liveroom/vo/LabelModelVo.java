/*
 * Carries ten lists of label strings under names such as user, head, nickname and image, as a
 * serializable value with no logic of its own.
 */
package com.ralsavex.module.live.liveroom.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;
import java.util.List;

@Keep
public class LabelModelVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * A fixed serialVersionUID lets Java serialization read streams written before a rebuild, as
     * long as the fields stay compatible.
     */
    private static final long serialVersionUID = 8448620836623795442L;
    /**
     * Every list is null until set. Getters hand back the stored list itself, so callers must
     * handle null, and their edits change this object.
     */
    private List<String> userIdLabels;
    private List<String> authTextLabels;
    private List<String> authIdLabels;
    private List<String> headIdLabels;
    private List<String> nicknameIdLabels;
    private List<String> infoIdLabels;
    private List<String> titleIdLabels;
    private List<String> adIdLabels;
    private List<String> dialogIdLabels;
    private List<String> imageLabels;


    public List<String> getAdIdLabels() {
        return adIdLabels;
    }

    public List<String> getAuthIdLabels() {
        return authIdLabels;
    }

    public List<String> getAuthTextLabels() {
        return authTextLabels;
    }

    public List<String> getDialogIdLabels() {
        return dialogIdLabels;
    }

    public List<String> getHeadIdLabels() {
        return headIdLabels;
    }

    public List<String> getImageLabels() {
        return imageLabels;
    }

    public List<String> getInfoIdLabels() {
        return infoIdLabels;
    }

    public List<String> getNicknameIdLabels() {
        return nicknameIdLabels;
    }

    public List<String> getTitleIdLabels() {
        return titleIdLabels;
    }

    public List<String> getUserIdLabels() {
        return userIdLabels;
    }

    /**
     * Setters store the given reference as is, so later changes to that list show through here.
     */
    public void setAdIdLabels(List<String> adIdLabels) {
        this.adIdLabels = adIdLabels;
    }

    public void setAuthIdLabels(List<String> authIdLabels) {
        this.authIdLabels = authIdLabels;
    }

    public void setAuthTextLabels(List<String> authTextLabels) {
        this.authTextLabels = authTextLabels;
    }

    public void setDialogIdLabels(List<String> dialogIdLabels) {
        this.dialogIdLabels = dialogIdLabels;
    }

    public void setHeadIdLabels(List<String> headIdLabels) {
        this.headIdLabels = headIdLabels;
    }

    public void setInfoIdLabels(List<String> infoIdLabels) {
        this.infoIdLabels = infoIdLabels;
    }

    public void setNicknameIdLabels(List<String> nicknameIdLabels) {
        this.nicknameIdLabels = nicknameIdLabels;
    }

    public void setTitleIdLabels(List<String> titleIdLabels) {
        this.titleIdLabels = titleIdLabels;
    }

    public void setUserIdLabels(List<String> userIdLabels) {
        this.userIdLabels = userIdLabels;
    }
}
