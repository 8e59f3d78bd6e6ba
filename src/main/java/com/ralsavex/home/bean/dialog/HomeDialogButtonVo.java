package com.ralsavex.home.bean.dialog;

import android.support.annotation.Keep;

/**
 * One button of the home label (new user intention) dialog: an icon or, without one, its text,
 * and the url a tap opens.
 */
@Keep
public class HomeDialogButtonVo {
    private String iconUrl;
    private String btnText;
    private String btnUrl;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getBtnText() {
        return btnText;
    }

    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    public String getBtnUrl() {
        return btnUrl;
    }

    public void setBtnUrl(String btnUrl) {
        this.btnUrl = btnUrl;
    }
}
