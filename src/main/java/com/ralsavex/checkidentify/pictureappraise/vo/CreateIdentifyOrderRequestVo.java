package com.ralsavex.checkidentify.pictureappraise.vo;

import android.support.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

/**
 * What the parts of the appraisal publish page collect for the order: the buyer's text and the
 * uploaded pictures.
 */
@Keep
public class CreateIdentifyOrderRequestVo {

    private String content;
    private List<PictureUrlsVo> pictureUrls = new ArrayList<>();

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<PictureUrlsVo> getPictureUrls() {
        return pictureUrls;
    }

    public void setPictureUrls(List<PictureUrlsVo> pictureUrls) {
        this.pictureUrls = pictureUrls;
    }
}
