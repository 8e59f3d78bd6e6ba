package com.ralsavex.storagelibrary.dao;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * Plain holder for one goods label. Every field is boxed, so any of them can be null, including
 * width, height and isDelete.
 */
public class LabInfo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 商品标签id
     */
    private String labelShowId;

    public String getLabelUrl() {
        return labelUrl;
    }

    public void setLabelUrl(String labelUrl) {
        this.labelUrl = labelUrl;
    }

    /**
     * Leaves every field null. Callers fill it in through the setters.
     */
    public LabInfo() {
    }

    /**
     * 标签图片url
     */
    private String labelUrl;

    /**
     * 标签宽度
     */
    private Integer width;

    /**
     * 标签高度
     */
    private Integer height;

    /**
     * 标签是否删除
     */
    private Integer isDelete;

    /**
     * 标签名字
     */
    private String labelName;

    /**
     * 标签描述
     */
    private String labelDesc;

    /**
     * Stores each argument as given, with no null checks and no copying.
     */
    public LabInfo(String labelShowId, String labelUrl, Integer width, Integer height, Integer isDelete, String labelName, String labelDesc) {
        this.labelShowId = labelShowId;
        this.labelUrl = labelUrl;
        this.width = width;
        this.height = height;
        this.isDelete = isDelete;
        this.labelName = labelName;
        this.labelDesc = labelDesc;
    }

    public Integer getHeight() {
        return height;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public String getLabelDesc() {
        return labelDesc;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelShowId() {
        return labelShowId;
    }

    public Integer getWidth() {
        return width;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    public void setLabelDesc(String labelDesc) {
        this.labelDesc = labelDesc;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public void setLabelShowId(String labelShowId) {
        this.labelShowId = labelShowId;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    /** Newer callers name the key labelId and the picture labelImage: the same fields as labelShowId and labelUrl. */
    public String getLabelId() {
        return labelShowId;
    }

    public void setLabelId(String labelId) {
        this.labelShowId = labelId;
    }

    public String getLabelImage() {
        return labelUrl;
    }

    /** Not stored: set per use by the label callers. */
    private String showStyle;
    private int position;
    private String content;

    public String getShowStyle() {
        return showStyle;
    }

    public void setShowStyle(String showStyle) {
        this.showStyle = showStyle;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
