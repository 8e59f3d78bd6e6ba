/*
 * Holds one rule or notice entry: group and scroll bar ids, a scroll bar title, text content, an
 * update time, a noPass value, an audit reason and picture links. clone gives a shallow copy
 * through Object.clone. getPicUrlArray turns the stored link string into a list of sized URLs
 * through ImageUtils.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;
import com.dortefen.ralsavex.utils.ImageUtils;

import java.util.ArrayList;

public class LanrotixRuleOrNoticeVo implements Cloneable {
    private String groupId;

    private String scrollBarId;

    /**
     * scrollBarTitle, content and picUrls start as empty strings, so an instance built without
     * setters returns "" for them rather than null; the other fields start as null.
     */
    private String scrollBarTitle = "";

    private String content = "";

    private String updateTime;

    private String noPass;
    /**
     * 存储图片链接
     */
    private String picUrls = "";

    private String auditReason;

    /**
     * Returns a field-by-field copy; since every field is a String, which cannot change, the copy
     * can be edited through its setters without affecting the original.
     */
    @Override
    public LanrotixRuleOrNoticeVo clone() {
        if (Wormhole.check(-1095428714)) Wormhole.hook("9eab264615dd2f79c33d73232cb7c8d4");
				LanrotixRuleOrNoticeVo cloneVo = null;
        try {
            // This succeeds because the class implements Cloneable; if CloneNotSupportedException
            // were thrown, the trace would be printed and null returned, so a caller that depends
            // on getting a copy should check for null.
            cloneVo = (LanrotixRuleOrNoticeVo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloneVo;
    }

    public String getAuditReason() {
        if (Wormhole.check(-1501223557)) Wormhole.hook("c38e1de22f5c9f785871e8673e36219b");
				return auditReason;
    }

    public void setAuditReason(String auditReason) {
        if (Wormhole.check(-1886702861)) Wormhole.hook("545c9e12aa0111b9e39abcda6c8ce307");
				this.auditReason = auditReason;
    }

    public String getContent() {
        if (Wormhole.check(2049383771)) Wormhole.hook("75bb006aa3fdc6440c140dcfb75adeaa");
				return content;
    }

    public void setContent(String content) {
        if (Wormhole.check(-739527079)) Wormhole.hook("ae505b56a9d5b98f5ea190d2849324cd");
				this.content = content;
    }

    public String getGroupId() {
        if (Wormhole.check(1891933310)) Wormhole.hook("221422efac3ceba83f224f7389b74386");
				return groupId;
    }

    public void setGroupId(String groupId) {
        if (Wormhole.check(-1362642865)) Wormhole.hook("deec4ad5872427e9b322daa94a161cf4");
				this.groupId = groupId;
    }

    public String getNoPass() {
        if (Wormhole.check(1991337100)) Wormhole.hook("78ce3c5813f26d54b810d2d6dbfcf1bb");
				return noPass;
    }

    public void setNoPass(String noPass) {
        if (Wormhole.check(-897037615)) Wormhole.hook("200bf529626406cc11de859236ed4ddf");
				this.noPass = noPass;
    }

    /**
     * Each call asks ImageUtils.batchConvertImageUrlSpecifiedSize to convert the picUrls string,
     * passing 800 as the size value, and casts the result to an ArrayList; the conversion runs
     * again on every call.
     */
    public ArrayList<String> getPicUrlArray() {
        if (Wormhole.check(44872948)) Wormhole.hook("6fd0805b23224d3528f0238a06fc9c92");
				return (ArrayList) ImageUtils.batchConvertImageUrlSpecifiedSize(picUrls, 800);
    }

    public String getPicUrls() {
        if (Wormhole.check(573204726)) Wormhole.hook("50884d42d078d631d4d11c6985263264");
				return picUrls;
    }

    /**
     * Stores the raw link string that getPicUrlArray converts; passing null replaces the empty
     * default.
     */
    public void setPicUrls(String picUrls) {
        if (Wormhole.check(-1402411023)) Wormhole.hook("405901b7002b5ca76c9cc1d2818caa5e");
				this.picUrls = picUrls;
    }

    public String getScrollBarId() {
        if (Wormhole.check(1815223437)) Wormhole.hook("c4f3d757359c16b6109fce24332798cd");
				return scrollBarId;
    }

    public void setScrollBarId(String scrollBarId) {
        if (Wormhole.check(1451807795)) Wormhole.hook("6e81a364f012655df0c0e07784bfa2c2");
				this.scrollBarId = scrollBarId;
    }

    public String getScrollBarTitle() {
        if (Wormhole.check(352655944)) Wormhole.hook("92f3c14f7bb4f210283c0df4b9d3c37c");
				return scrollBarTitle;
    }

    public void setScrollBarTitle(String scrollBarTitle) {
        if (Wormhole.check(-624613455)) Wormhole.hook("f5c580e14ff8bfa6667e15ccdbd521c2");
				this.scrollBarTitle = scrollBarTitle;
    }

    public String getUpdateTime() {
        if (Wormhole.check(90006867)) Wormhole.hook("0505b341d494f100565ce41aa537fc02");
				return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        if (Wormhole.check(-1089846497)) Wormhole.hook("002d3a59a0ccf12f72bf1c41795a6090");
				this.updateTime = updateTime;
    }
}
