package com.ralsavex.modulecheckpublish.secondhand.publishsearch.vo;

import android.support.annotation.Keep;

/**
 * A goods the user bought before, offered for quick publishing: its picture, title and article
 * number.
 */
@Keep
public class BoughtSkuVo {

    private String infoPic;
    private String infoTitle;
    private String infoNo;

    public String getInfoPic() {
        return infoPic;
    }

    public String getInfoTitle() {
        return infoTitle;
    }

    public String getInfoNo() {
        return infoNo;
    }
}
