/*
 * Holds one attachment's path, a float upload progress and an int type code; isVideo only compares
 * the type with TYPE_VIDEO, so a type left at its default of 0 reads as not video.
 */
package com.dortefen.ralsavex.presentation.data;

import com.meituan.robust.ChangeQuickRedirect;

public class UploadImageVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /* 附件类型：视频 */
    public static final int TYPE_VIDEO = 1;
    private String path;
    /**
     * Every constructor starts this progress at the value given or at 0, and the shown code sets
     * no upper or lower bound.
     */
    private float precent;
    private int type;

    public UploadImageVo(String path) {
        super();
        this.path = path;
        this.precent = 0;
    }

    public String getPath() {
        return path;
    }

    public float getPrecent() {
        return precent;
    }

    public int getType() {
        return type;
    }

    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPrecent(float precent) {
        this.precent = precent;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Type is not assigned here, so it stays 0 and isVideo returns false; the int progress widens
     * to float, so 50 becomes 50.0.
     */
    public UploadImageVo(int precent, String path) {
        this.path = path;
        this.precent = precent;
    }

    public UploadImageVo(String path, int type) {
        super();
        this.path = path;
        this.precent = 0;
        this.type = type;
    }
}
