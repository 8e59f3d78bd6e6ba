/*
 * Holds the detail of one notice or rule entry: its entry id, group id, title, text, update time
 * and a pipe-separated string of picture addresses. Instances come either from Gson, through keys
 * such as groupId and scrollBarTitle, or from convertTo. After convertTo the group id has to be
 * set separately. getImageList is the only derived value; it splits picUrls into a new list on
 * every call. All accessors share the same WormholeHelper.shouldTrace guard.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 公告、规则详情
 */
public class LanrotixNoticeRuleVo implements Serializable {

    /**
     * A fixed serialVersionUID keeps instances serialized earlier loadable after compatible edits
     * to the class.
     */
    private final static long serialVersionUID = 5558520057793648598L;

    /**
     * TYPE_NOTICE and TYPE_RULE are the string codes "1" and "0", so any comparison against them
     * needs equals.
     */
    public final static String TYPE = "notice_or_rule";
    public final static String TYPE_NOTICE = "1";
    public final static String TYPE_RULE = "0";

    /**
     * String.split takes a regular expression, so the pipe is escaped. An unescaped "|" would be
     * an empty alternation and would split between every character.
     */
    private final static String SPLIT_CHAR_FOR_LIST_STRING = "\\|";

    /**
     * 圈id
     */
    @SerializedName("groupId")
    private String lanrotixId;

    /**
     * 消息ID
     */
    private String scrollBarId;

    /**
     * 标题
     */
    @SerializedName("scrollBarTitle")
    private String title;

    /**
     * 多张图片地址，用“|”分隔
     */
    private String picUrls;

    /**
     * 最新编辑时间
     */
    private String updateTime;

    /**
     * 文本内容
     */
    private String content;

    /**
     * Builds a detail object from a notice. The notice's id goes into scrollBarId. lanrotixId is
     * not copied and stays null until setLanrotixId is called. A null noticeVo still yields a new
     * object, with every field null.
     */
    public static LanrotixNoticeRuleVo convertTo(LanrotixNoticeVo noticeVo){
        if (WormholeHelper.shouldTrace(-241377823)) {
            WormholeHelper.trace("aef2da9bc0b90556a4e14a48c3079da0");
        }
        LanrotixNoticeRuleVo vo = new LanrotixNoticeRuleVo();
        if(noticeVo != null){
            // Five values are copied one to one through this class's own setters. None depends on
            // another, so their order does not matter.
            vo.setScrollBarId(noticeVo.getId());
            vo.setPicUrls(noticeVo.getPicUrls());
            vo.setUpdateTime(noticeVo.getUpdateTime());
            vo.setTitle(noticeVo.getTitle());
            vo.setContent(noticeVo.getContent());
        }
        return vo;
    }

    public String getContent() {
        if (WormholeHelper.shouldTrace(-235432395)) {
            WormholeHelper.trace("fabbd05a0d08886ef484a0bef2f84fe0");
        }
        return content;
    }

    public String getLanrotixId() {
        if (WormholeHelper.shouldTrace(1055588727)) {
            WormholeHelper.trace("b8dc3a1b20df5662384a82fbb388942d");
        }
        return lanrotixId;
    }

    public ArrayList<String> getImageList(){
        if (WormholeHelper.shouldTrace(1634390361)) {
            WormholeHelper.trace("410ed240ae11e09a5c8f73643cb120e8");
        }
        // Returns null rather than an empty list whenever StringUtils.isNullOrEmpty accepts
        // picUrls, so callers must check for null before iterating.
        if(StringUtils.isNullOrEmpty(picUrls)){
            return null;
        }
        // For example, "a.jpg|b.jpg" gives ["a.jpg", "b.jpg"] and "a.jpg||b.jpg" gives ["a.jpg",
        // "", "b.jpg"]. split drops trailing empty strings, so "a.jpg|" gives only ["a.jpg"].
        String[] PIC_STRING_ARR = picUrls.split(SPLIT_CHAR_FOR_LIST_STRING);
        // Wrapping the fixed-size Arrays.asList view in a new ArrayList yields a resizable list.
        // Each call builds a new one, so a caller adding or removing entries changes neither
        // picUrls nor lists returned earlier.
        ArrayList<String> picList = new ArrayList<>(Arrays.asList(PIC_STRING_ARR));
        return picList;
    }

    public String getPicUrls() {
        if (WormholeHelper.shouldTrace(1005272023)) {
            WormholeHelper.trace("1924c79994a18f96c93214774fda7b0a");
        }
        return picUrls;
    }

    public String getScrollBarId() {
        if (WormholeHelper.shouldTrace(169614229)) {
            WormholeHelper.trace("92fef5130430f78612dfce7fccf57000");
        }
        return scrollBarId;
    }

    public String getTitle() {
        if (WormholeHelper.shouldTrace(-1831973177)) {
            WormholeHelper.trace("a890a4e617cc152b117f92a2bae52eee");
        }
        return title;
    }

    public String getUpdateTime() {
        if (WormholeHelper.shouldTrace(-984863282)) {
            WormholeHelper.trace("cb97c638285d4cd4ec2921e44d4ccd3e");
        }
        return updateTime;
    }

    public void setContent(String content) {
        if (WormholeHelper.shouldTrace(830775158)) {
            WormholeHelper.trace("8393018eb6d80340840e3e74bb2dc948");
        }
        this.content = content;
    }

    public void setLanrotixId(String lanrotixId) {
        if (WormholeHelper.shouldTrace(-1372702757)) {
            WormholeHelper.trace("63edce8b3c5d8f261a111fee6e6edeca");
        }
        this.lanrotixId = lanrotixId;
    }

    /**
     * The raw pipe-separated string is kept as is; it is only split when getImageList is called.
     */
    public void setPicUrls(String picUrls) {
        if (WormholeHelper.shouldTrace(-120560249)) {
            WormholeHelper.trace("00bcb808d9d06237d7c08bc468b8a522");
        }
        this.picUrls = picUrls;
    }

    public void setScrollBarId(String scrollBarId) {
        if (WormholeHelper.shouldTrace(-1629706109)) {
            WormholeHelper.trace("27fc1dc160cf9a354fbee2f5c1cec726");
        }
        this.scrollBarId = scrollBarId;
    }

    public void setTitle(String title) {
        if (WormholeHelper.shouldTrace(-1813771726)) {
            WormholeHelper.trace("0eeb668ec63ac56031114aca1547ac0d");
        }
        this.title = title;
    }

    public void setUpdateTime(String updateTime) {
        if (WormholeHelper.shouldTrace(-585581577)) {
            WormholeHelper.trace("7a369e478b580b5ad55b05ba81c85621");
        }
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        if (WormholeHelper.shouldTrace(-1274235881)) {
            WormholeHelper.trace("b087de3f7cf27d2283ea1a56ccb07387");
        }
        // Unlike the field declarations, this prints picUrls first and lanrotixId last; null
        // fields appear as the text null.
        return "LanrotixNoticeRuleVo{" +
                "picUrls='" + picUrls + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", scrollBarId='" + scrollBarId + '\'' +
                ", lanrotixId='" + lanrotixId + '\'' +
                '}';
    }
}
