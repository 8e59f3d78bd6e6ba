/*
 * Describes one hot topic item: the group it belongs to (id and name), its own info id, first
 * picture, title and content, its comment and like counts, and a position. All nine fields are
 * Strings with no initial value, so an unset field reads as null. Each accessor calls
 * Wormhole.check with a fixed number, calls Wormhole.hook with a fixed string only when the check
 * returns true, and then does a direct read or write.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

public class LanrotixHotTopicVo{
    private String groupId;
    private String groupName;
    private String infoId;
    private String firstPic;
    private String title;
    private String content;
    /**
     * commentNum and likeNum hold counts as text. Nothing here parses them, so callers that sort
     * or add them must convert them first, and values such as "" or "abc" are kept unchanged.
     */
    private String commentNum;
    private String likeNum;
    /**
     * position is also text rather than an int, so ordering by String comparison puts "10" before
     * "9".
     */
    private String position;

    public String getCommentNum() {
        if (Wormhole.check(-376295168)) {Wormhole.hook("89a71a94735929d8dac4a02381071886");}

        return commentNum;
    }

    public String getContent() {
        if (Wormhole.check(1686347624)) {Wormhole.hook("27018527527d5a5c9727af66131d5b1c");}

        return content;
    }

    public String getFirstPic() {
        if (Wormhole.check(-980244564)) {Wormhole.hook("757cdc62d73f5b82b89751a819f2f75c");}

        return firstPic;
    }

    /**
     * groupId and groupName are stored separately, so setting one never updates the other.
     */
    public String getGroupId() {
        if (Wormhole.check(761076095)) {Wormhole.hook("56663aacdcaae49ac7b1904026d3e367");}

        return groupId;
    }

    public String getGroupName() {
        if (Wormhole.check(-588509346)) {Wormhole.hook("1e5108db898d2bd4f42a4cab6df5bde4");}

        return groupName;
    }

    public String getInfoId() {
        if (Wormhole.check(1513432977)) {Wormhole.hook("1e82651c77c8fa61a4fc76e91a4c3e3f");}

        return infoId;
    }

    public String getLikeNum() {
        if (Wormhole.check(1149292525)) {Wormhole.hook("ad8c039e315cfee48af50715b567cccb");}

        return likeNum;
    }

    public String getPosition() {
        if (Wormhole.check(260301544)) {Wormhole.hook("a719a3752add3ffa49b496a9640d7006");}

        return position;
    }

    public String getTitle() {
        if (Wormhole.check(377494220)) {Wormhole.hook("95ebcfd71689b3341388af76b6720afe");}

        return title;
    }

    /**
     * Setters keep any value, including null and empty text, with no trimming or checks.
     */
    public void setCommentNum(String commentNum) {
        if (Wormhole.check(-1054458384)) {Wormhole.hook("cace6cbee33b7e15a0d6db666cdff71c");}

        this.commentNum = commentNum;
    }

    public void setContent(String content) {
        if (Wormhole.check(1840319620)) {Wormhole.hook("2488e88e981a851adc09bee02649c6c7");}

        this.content = content;
    }

    public void setFirstPic(String firstPic) {
        if (Wormhole.check(-477003808)) {Wormhole.hook("c247eb22f175e7b750a51b2dfacb79f9");}

        this.firstPic = firstPic;
    }

    public void setGroupId(String groupId) {
        if (Wormhole.check(1592835586)) {Wormhole.hook("a56da70f483d256da89a020973b32f03");}

        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        if (Wormhole.check(-1638310944)) {Wormhole.hook("4ddff656428eb0812e4c76d7567929c0");}

        this.groupName = groupName;
    }

    public void setInfoId(String infoId) {
        if (Wormhole.check(1717040183)) {Wormhole.hook("1563a090b6b129f63406d931d4b243eb");}

        this.infoId = infoId;
    }

    public void setLikeNum(String likeNum) {
        if (Wormhole.check(402486559)) {Wormhole.hook("06378806c69bf035499d51e7e1711fb0");}

        this.likeNum = likeNum;
    }

    public void setPosition(String position) {
        if (Wormhole.check(-158086059)) {Wormhole.hook("96fef9087c5a2850a43841f270ed811d");}

        this.position = position;
    }

    public void setTitle(String title) {
        if (Wormhole.check(808327172)) {Wormhole.hook("f0b4269cae541aa4d41d18862b19b413");}

        this.title = title;
    }
}
