package com.dortefen.ralsavex.vo;

import app.data.model.ImageRecord;

import java.util.List;
import com.ralsavex.uilib.util.UIImageUtils;

/**
 * A saved draft of a listing, as shown in the waiting-to-sell list: id, title, content, condition
 * text, pictures (one string of picture ids), an optional video cover, and whether it came from a
 * batch publish.
 */
public class DraftInfoListVo {
    private String draftId;
    private String title;
    private String content;
    private String degreeStr;
    private String pics;
    private ImageRecord video;
    private boolean batchPublish;
    private List<String> infoImages;

    public String getDraftId() {
        return draftId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDegreeStr() {
        return degreeStr;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
        infoImages = null;
    }

    public ImageRecord getVideo() {
        return video;
    }

    public void setVideo(ImageRecord video) {
        this.video = video;
    }

    public boolean isBatchPublish() {
        return batchPublish;
    }

    /**
     * The picture urls at the given size. Built on the first call after the pictures were set;
     * later calls return that list whatever size they pass.
     */
    public List<String> getInfoImageList(int width) {
        if (infoImages == null) {
            infoImages = UIImageUtils.getResizedUrls(pics, width);
        }
        return infoImages;
    }

    /**
     * The list built by the last getInfoImageList(int) call, or null before any.
     */
    public List<String> getInfoImageList() {
        return infoImages;
    }
}
