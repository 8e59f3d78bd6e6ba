/*
 * Template data for an activity popup: title, subtitle, image URL and link, button image URL,
 * template id, a list of share channels, and an integer show-now flag that needShowNow reads as a
 * boolean.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;

public class ActiveDialogTempDataVo {
    /**
     * Exposed as getShareChannel and setShareChannel, whose names differ from the field name.
     */
    private ArrayList<String> shareChannels;
    /**
     * Kept as an int. Only the value 1 means show now; 0, 2 or any other number reads as false.
     */
    private int isShowNow;
    private String tempTitle;
    private String tempSubTitle;
    private String tempPicUrl;
    private String btnPicUrl;
    private String tempPicLink;
    private String templateId;

    public String getBtnPicUrl() {
        return btnPicUrl;
    }

    public ArrayList<String> getShareChannel() {
        return shareChannels;
    }

    public String getTempPicLink() {
        return tempPicLink;
    }

    public String getTempPicUrl() {
        return tempPicUrl;
    }

    public String getTempSubTitle() {
        return tempSubTitle;
    }

    public String getTempTitle() {
        return tempTitle;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setBtnPicUrl(String btnPicUrl) {
        this.btnPicUrl = btnPicUrl;
    }

    public void setShareChannel(ArrayList<String> shareChannels) {
        this.shareChannels = shareChannels;
    }

    public void setTempPicLink(String tempPicLink) {
        this.tempPicLink = tempPicLink;
    }

    public void setTempPicUrl(String tempPicUrl) {
        this.tempPicUrl = tempPicUrl;
    }

    public void setTempSubTitle(String tempSubTitle) {
        this.tempSubTitle = tempSubTitle;
    }

    public void setTempTitle(String tempTitle) {
        this.tempTitle = tempTitle;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public boolean needShowNow() {
        return isShowNow == 1;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
