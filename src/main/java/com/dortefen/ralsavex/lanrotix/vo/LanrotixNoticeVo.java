/*
 * Holds one notice entry as ten strings, eight of which Gson fills from the JSON keys named in
 * @SerializedName, several of them different from the field names. Getters and setters pass values
 * through unchanged, with no checking, trimming or parsing, so null, empty or malformed strings
 * stay as given. Every accessor and toString first calls WormholeHelper.hookEnabled with its own
 * number and calls WormholeHelper.trace only when that returns true. The field value is returned
 * or stored either way.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

/**
 * Description: 圈子公告
 */
public class LanrotixNoticeVo implements Serializable {
    private static final long serialVersionUID = 2505643673557881198L;

    /**
     * The JSON key "scrollBarId" fills id, so {"scrollBarId":"7"} makes getId() return "7". A key
     * spelled "id" is not read into this field, because the annotation replaces the field name as
     * the key.
     */
    @SerializedName("scrollBarId")
    private String id;
    /**
     * The keys "scrollBarIcon" and "scrollBarTitle" fill icon and title. Changing the annotation
     * value, not the field name, changes which JSON is read.
     */
    @SerializedName("scrollBarIcon")
    private String icon;
    @SerializedName("scrollBarTitle")
    private String title;
    @SerializedName("type")
    private String type;
    @SerializedName("typeName")
    private String typeName;
    /**
     * The key "label" fills tag. Code that looks for a JSON label must therefore read getTag().
     */
    @SerializedName("label")
    private String tag;
    @SerializedName("content")
    private String content;
    @SerializedName("version")
    private String version;
    private String picUrls;
    private String updateTime;

    /**
     * Returns the field whether or not the hook check passes; the same pattern repeats in every
     * getter and setter below.
     */
    public String getContent() {
        if (WormholeHelper.hookEnabled(1730196803)) {
            WormholeHelper.trace("237804998395b9dae98ae27a59db81cf");
        }
        return content;
    }

    public String getIcon() {
        if (WormholeHelper.hookEnabled(865558864)) {
            WormholeHelper.trace("9d8f51a685def1d18c76ae6c48d37ea5");
        }
        return icon;
    }

    public String getId() {
        if (WormholeHelper.hookEnabled(1591683343)) {
            WormholeHelper.trace("f8ffcf4d9c28939f4698c21856934665");
        }
        return id;
    }

    public String getPicUrls() {
        if (WormholeHelper.hookEnabled(-1293903106)) {
            WormholeHelper.trace("49108dbe9262895eff35c9dc651b5ab4");
        }
        return picUrls;
    }

    public String getTag() {
        if (WormholeHelper.hookEnabled(809890347)) {
            WormholeHelper.trace("0eb2c9e4eda59d427c97d6098db013bf");
        }
        return tag;
    }

    public String getTitle() {
        if (WormholeHelper.hookEnabled(777314346)) {
            WormholeHelper.trace("fbf9f28097d9cd286a51d767c9868b04");
        }
        return title;
    }

    public String getType() {
        if (WormholeHelper.hookEnabled(-1072858525)) {
            WormholeHelper.trace("d47cd8968ce09518aa7c0fcc6c77b176");
        }
        return type;
    }

    public String getTypeName() {
        if (WormholeHelper.hookEnabled(1290611848)) {
            WormholeHelper.trace("b626406ec166c64dfebc9185f6edcd7f");
        }
        return typeName;
    }

    public String getUpdateTime() {
        if (WormholeHelper.hookEnabled(-890721852)) {
            WormholeHelper.trace("43faaa115392e24751187d90c793cd7d");
        }
        return updateTime;
    }

    public String getVersion() {
        if (WormholeHelper.hookEnabled(-806780658)) {
            WormholeHelper.trace("7989aabd1263de261abddab73015ac32");
        }
        return version;
    }

    public void setContent(String content) {
        if (WormholeHelper.hookEnabled(829589385)) {
            WormholeHelper.trace("b7461134bdaebc15cdfb477829155890");
        }
        this.content = content;
    }

    public void setIcon(String icon) {
        if (WormholeHelper.hookEnabled(1449183377)) {
            WormholeHelper.trace("3d768b4cee5d4b2b7487d025f10557ca");
        }
        this.icon = icon;
    }

    public void setId(String id) {
        if (WormholeHelper.hookEnabled(1272954178)) {
            WormholeHelper.trace("ebda66e98039a79f04042b839953c22e");
        }
        this.id = id;
    }

    public void setPicUrls(String picUrls) {
        if (WormholeHelper.hookEnabled(-1082016762)) {
            WormholeHelper.trace("e02343b702655b3cde184b698ae19476");
        }
        this.picUrls = picUrls;
    }

    public void setTag(String tag) {
        if (WormholeHelper.hookEnabled(3348140)) {
            WormholeHelper.trace("b7166bb0b34775883f14063488d2a617");
        }
        this.tag = tag;
    }

    public void setTitle(String title) {
        if (WormholeHelper.hookEnabled(2006733815)) {
            WormholeHelper.trace("51d4a1a390e0f5f1cf4fbf71360fc7f3");
        }
        this.title = title;
    }

    public void setType(String type) {
        if (WormholeHelper.hookEnabled(431475309)) {
            WormholeHelper.trace("2ae5a215b82b215301351dea9e55cec9");
        }
        this.type = type;
    }

    public void setTypeName(String typeName) {
        if (WormholeHelper.hookEnabled(-722288082)) {
            WormholeHelper.trace("0d84d2de18b5c3174ca5f98706fcaf02");
        }
        this.typeName = typeName;
    }

    public void setUpdateTime(String updateTime) {
        if (WormholeHelper.hookEnabled(1759488347)) {
            WormholeHelper.trace("fc98975f555715fa64974fc1e81969b7");
        }
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        if (WormholeHelper.hookEnabled(1602669738)) {
            WormholeHelper.trace("629df472967f24ae1e21539443b4f9a9");
        }
        this.version = version;
    }

    @Override
    public String toString() {
        if (WormholeHelper.hookEnabled(1815992363)) {
            WormholeHelper.trace("e28bdb3df663807312d055e9e235a896");
        }
        // The output order differs from the declaration order: id, icon, tag, title, typeName,
        // content, version, type, picUrls, updateTime. It uses Java field names, so the text shows
        // id= rather than scrollBarId=.
        return "LanrotixNoticeVo{" +
                "id='" + id + '\'' +
                ", icon='" + icon + '\'' +
                ", tag='" + tag + '\'' +
                ", title='" + title + '\'' +
                ", typeName='" + typeName + '\'' +
                ", content='" + content + '\'' +
                ", version='" + version + '\'' +
                ", type='" + type + '\'' +
                ", picUrls='" + picUrls + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
