package com.ralsavex.home.bean;

import java.util.List;

/**
 * One entry of the home page's community block (a post, or with type 1024 the "people nearby"
 * entry): its title, icon, description, pictures and the page it opens. Comment entries of the
 * block use doveIcon and content.
 */
public class HomeCommunity {
    /** Entry type; 1024 is the people-nearby entry. */
    private int type;
    private String postId;
    private String title;
    private String icon;
    private String desc;
    private List<String> pics;
    private String jumpUrl;
    private String doveIcon;
    private String content;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getDoveIcon() {
        return doveIcon;
    }

    public void setDoveIcon(String doveIcon) {
        this.doveIcon = doveIcon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
