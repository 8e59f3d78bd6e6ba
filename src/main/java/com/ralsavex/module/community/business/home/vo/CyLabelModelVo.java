/*
 * Holds thirteen lists of label strings, each tied to one spot in a content card, such as user,
 * price, title, head, bottom, image or ad. It is used as the labelPosition of hot topics and post
 * users. Every list has a plain getter and setter that store and return the same reference without
 * copying. A caller that changes a list it passed in or got back therefore changes this object
 * too. Any list may be null when never set.
 */
package com.ralsavex.module.community.business.home.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Standard Java serialization writes every list field. Writing fails with NotSerializableException
 * if a list's runtime class is not serializable.
 */
public class CyLabelModelVo implements Serializable {

    private List<String> authIdLabels;
    private List<String> userIdLabels;
    private List<String> nicknameIdLabels;
    private List<String> priceIdLabels;
    private List<String> titleIdLabels;
    private List<String> headIdLabels;
    private List<String> bottomIdLabels;
    private List<String> imageLabels;
    private List<String> authTextLabels;
    private List<String> infoIdLabels;
    private List<String> adIdLabels;
    private List<String> officialIdLabels;
    private List<String> dialogIdLabels;

    public List<String> getAdIdLabels() {
        return adIdLabels;
    }

    public List<String> getAuthIdLabels() {
        return authIdLabels;
    }

    public List<String> getAuthTextLabels() {
        return authTextLabels;
    }

    public List<String> getBottomIdLabels() {
        return bottomIdLabels;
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

    public List<String> getOfficialIdLabels() {
        return officialIdLabels;
    }

    public List<String> getPriceIdLabels() {
        return priceIdLabels;
    }

    public List<String> getTitleIdLabels() {
        return titleIdLabels;
    }

    public List<String> getUserIdLabels() {
        return userIdLabels;
    }

    public void setAdIdLabels(List<String> adIdLabels) {
        this.adIdLabels = adIdLabels;
    }

    public void setAuthIdLabels(List<String> authIdLabels) {
        this.authIdLabels = authIdLabels;
    }

    public void setAuthTextLabels(List<String> authTextLabels) {
        this.authTextLabels = authTextLabels;
    }

    public void setBottomIdLabels(List<String> bottomIdLabels) {
        this.bottomIdLabels = bottomIdLabels;
    }

    public void setDialogIdLabels(List<String> dialogIdLabels) {
        this.dialogIdLabels = dialogIdLabels;
    }

    public void setHeadIdLabels(List<String> headIdLabels) {
        this.headIdLabels = headIdLabels;
    }

    public void setImageLabels(List<String> imageLabels) {
        this.imageLabels = imageLabels;
    }

    public void setInfoIdLabels(List<String> infoIdLabels) {
        this.infoIdLabels = infoIdLabels;
    }

    public void setNicknameIdLabels(List<String> nicknameIdLabels) {
        this.nicknameIdLabels = nicknameIdLabels;
    }

    public void setPriceIdLabels(List<String> priceIdLabels) {
        this.priceIdLabels = priceIdLabels;
    }

    public void setTitleIdLabels(List<String> titleIdLabels) {
        this.titleIdLabels = titleIdLabels;
    }

    public void setUserIdLabels(List<String> userIdLabels) {
        this.userIdLabels = userIdLabels;
    }

    /**
     * A fixed id, so data saved by one build can be read by another as long as the fields stay
     * compatible. Changing this number makes older saved data fail to load.
     */
    private static final long serialVersionUID = 8448620836623795442L;
}
