package com.ralsavex.bestchoice.vo;

import androidx.annotation.Keep;

import com.ralsavex.uilib.util.UIImageUtils;

/**
 * The cover picture of a best-choice goods card. imgZoom is the width-to-height ratio as a string;
 * convertPicUrl is picUrl sized for the default image width.
 */
@Keep
public class InfoCoverVo {
    private String picUrl;
    private String imgZoom;
    private String width;
    private String height;

    public String getPicUrl() {
        return picUrl;
    }

    public String getImgZoom() {
        return imgZoom;
    }

    public String getWidth() {
        return width;
    }

    public String getHeight() {
        return height;
    }

    public String getConvertPicUrl() {
        return UIImageUtils.getImageUrl(picUrl, UIImageUtils.getDefaultImageWidth());
    }
}
