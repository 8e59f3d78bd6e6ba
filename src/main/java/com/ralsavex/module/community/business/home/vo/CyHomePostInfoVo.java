/*
 * Holds one post's details: id, title, content, times, jump URL, type, topic label and icon, topic
 * list, an optional video, and an image list. It also keeps the metric that
 * CyHomePostContentVo.getMetric returns, plus a reported flag.
 */
package com.ralsavex.module.community.business.home.vo;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.List;

public class CyHomePostInfoVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Separate from the reported flag on CyHomePostContentVo; setting one does not touch the
     * other.
     */
    private boolean isReported;

    /**
     * Returned unchanged by CyHomePostContentVo.getMetric whenever that wrapper's post is not
     * null.
     */
    private String metric;

    private String content;
    private String createTime;
    private String jumpUrl;
    /**
     * Both time values are strings with no format check.
     */
    private String passTime;
    private String postId;
    private String title;
    private String topicLabel;
    private String topicLabelIcon;
    /**
     * Topics are held as CyHomePostTopicVo entries, each with an id, title and jump URL.
     */
    private List<CyHomePostTopicVo> topicList;
    private String type;
    /**
     * Can be null when the post has no video; getVideo returns it as stored.
     */
    private CyHomePostVideoVo video;
    /**
     * Declared as ArrayList, not List, so setImages accepts only an ArrayList or a subclass of it.
     */
    private ArrayList<CyHomePostImageVo> images;

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public ArrayList<CyHomePostImageVo> getImages() {
        return images;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getMetric() {
        return metric;
    }

    public String getPassTime() {
        return passTime;
    }

    public String getPostId() {
        return postId;
    }

    public String getTitle() {
        return title;
    }

    public String getTopicLabel() {
        return topicLabel;
    }

    public String getTopicLabelIcon() {
        return topicLabelIcon;
    }

    public List<CyHomePostTopicVo> getTopicList() {
        return topicList;
    }

    public String getType() {
        return type;
    }

    public CyHomePostVideoVo getVideo() {
        return video;
    }

    public boolean isReported() {
        return isReported;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setImages(ArrayList<CyHomePostImageVo> images) {
        this.images = images;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setMetric(String metric) {
        this.metric = metric;
    }

    public void setPassTime(String passTime) {
        this.passTime = passTime;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public void setReported(boolean reported) {
        isReported = reported;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicLabel(String topicLabel) {
        this.topicLabel = topicLabel;
    }

    public void setTopicLabelIcon(String topicLabelIcon) {
        this.topicLabelIcon = topicLabelIcon;
    }

    public void setTopicList(List<CyHomePostTopicVo> topicList) {
        this.topicList = topicList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideo(CyHomePostVideoVo video) {
        this.video = video;
    }
}
