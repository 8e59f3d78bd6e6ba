/*
 * Carries eight separate lists of label strings, each with a plain getter and setter. There is no
 * logic, validation or link between the lists, and every list is null until its setter runs.
 */
package com.ralsavex.uilib.labinfo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ZZLabelModelVo {

    /**
     * Static patch hook field, declared as on the other label classes; none of the methods here
     * consult it.
     */
    public static transient ChangeQuickRedirect changeQuickRedirect;
    /**
     * The fields hold the caller's list objects, not copies. Changing a list after setting it
     * changes what the matching getter returns, and each getter hands out the live list.
     */
    private List<String> titleIdLabels;
    private List<String> infoIdLabels;
    private List<String> dialogIdLabels;
    private List<String> headIdLabels;
    private List<String> nicknameIdLabels;
    private List<String> authIdLabels;
    private List<String> authTextLabels;
    private List<String> userIdLabels;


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
     * Setters accept null, which puts the list back in its initial state.
     */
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
