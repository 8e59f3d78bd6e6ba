package com.dortefen.ralsavex.vo;

import java.io.Serializable;

/**
 * One picture of a banner carousel: its image, where a tap goes (goUrl, or the router link jumpUrl /
 * goOperation when given), and the post it advertises (id, name, count of published items).
 */
public class CarouselVo implements Serializable {

    private String imageUrl;
    private String goUrl;
    private String jumpUrl;
    private String goOperation;
    private String title;
    private String postId;
    private String postName;
    private String publishNum;
    private String sortName;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getGoUrl() {
        return goUrl;
    }

    public void setGoUrl(String goUrl) {
        this.goUrl = goUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getGoOperation() {
        return goOperation;
    }

    public void setGoOperation(String goOperation) {
        this.goOperation = goOperation;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getPublishNum() {
        return publishNum;
    }

    public void setPublishNum(String publishNum) {
        this.publishNum = publishNum;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

}
