/*
 * One friend entry for a list, with nickname, portrait, uid, hat image, button title and type,
 * state, label and selling count. The STATE_LABEL constants name the state values. The new-label
 * flag is stored as a string but read and written as a boolean.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.TextSpanUtils;

public class MyFriendVo {

    public static final String STATE_LABEL_NONE = "0";
    public static final String STATE_LABEL_NEW = "1";
    public static final String STATE_LABEL_HONGBAO = "2";

    public static ChangeQuickRedirect changeQuickRedirect;
    public String nickName;
    public String portrait;
    public String uid;
    private String hatimage;
    private String btntitle;
    public String state;
    private int btntype;
    public String label;
    public String hasNewLabel;
    public int sellingCount;

    public String getBtntitle() {
        return btntitle;
    }

    public int getBtntype() {
        return btntype;
    }

    public String getLabel() {
        return label;
    }

    public String getHatimage() {
        return hatimage;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getSellingCount() {
        return sellingCount;
    }

    public String getState() {
        return state;
    }

    public String getUid() {
        return uid;
    }

    public boolean hasNewLabel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 32774, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True for any value TextSpanUtils.isBlank does not treat as blank. A deserialized "0"
        // therefore counts as a new label, just as "1" does.
        return !TextSpanUtils.isBlank(hasNewLabel);
    }

    public void setBtntitle(String btntitle) {
        this.btntitle = btntitle;
    }

    public void setBtntype(int btntype) {
        this.btntype = btntype;
    }

    public void setHasNewLabel(boolean hasNewLabel) {
        // False stores null rather than STATE_LABEL_NONE, so hasNewLabel() reports false
        // afterwards.
        this.hasNewLabel = hasNewLabel ? STATE_LABEL_NEW : null;
    }

    public void setHatimage(String hatimage) {
        this.hatimage = hatimage;
    }

    public void setState(String state) {
        this.state = state;
    }
}
