/*
 * Carries edited lanrotix data to be saved: updateTag says which part is being edited, and the
 * string fields hold the values for the info, rules and notice. There is no factory and no
 * validation, so a caller sets updateTag and the matching fields itself, and every field it skips
 * stays null. Each accessor first calls Wormhole.check with its own number, calls Wormhole.hook
 * with its own string when that check is true, and then reads or writes its field.
 */
package com.dortefen.ralsavex.lanrotix.event;

import com.dortefen.ralsavex.framework.event.BaseEvent;
import com.dortefen.ralsavex.framework.wormhole.Wormhole;

/**
 * 类说明：帮会信息保存
 *
 */
public class LanrotixSaveEvent extends BaseEvent {
    //0编辑帮会信息 1编辑规则 2编辑公告 3编辑题库
    private int updateTag;
    //帮会id
    private String lanrotixId;
    //帮会头像
    private String lanrotixHeader;
    //帮会背景
    private String lanrotixBg;
    //帮会名字
    private String lanrotixDesc;
    //群主介绍
    private String masterIntr;
    //帮会规则
    private String lanrotixRule;
    //帮会规则标题
    private String lanrotixRuleTitle;
    //帮会规则图片
    private String lanrotixRulePics;
    //帮会公告
    private String lanrotixNotice;
    //帮会公告标题
    private String lanrotixNoticeTitle;
    //帮会公告图片
    private String lanrotixNoticePics;

    /**
     * Null unless setLanrotixBg was called. The string is returned exactly as stored, with no
     * format check.
     */
    public String getLanrotixBg() {
        if (Wormhole.check(-2011581877)) {
            Wormhole.hook("fcd3e4f8331e46ca22ae3f29fa3ad3b6");
        }
        return lanrotixBg;
    }

    public String getLanrotixDesc() {
        if (Wormhole.check(891773889)) {
            Wormhole.hook("87cb2b366832c0959e31948be809dd61");
        }
        return lanrotixDesc;
    }

    /**
     * Returns the header string as given; this class checks no format for it.
     */
    public String getLanrotixHeader() {
        if (Wormhole.check(-1341835169)) {
            Wormhole.hook("85a349c223ad9b73a5d37d1ea4747fe5");
        }
        return lanrotixHeader;
    }

    /**
     * Null until setLanrotixId is called; nothing in this class requires the id before the event
     * is used.
     */
    public String getLanrotixId() {
        if (Wormhole.check(-769727384)) {
            Wormhole.hook("60bb6e45f3124690e151053f0cc3bc0c");
        }
        return lanrotixId;
    }

    /**
     * Notice text, title and pictures are three separate fields, and the class does not tie them
     * together, so setting one leaves the other two as they were.
     */
    public String getLanrotixNotice() {
        if (Wormhole.check(1717247430)) {
            Wormhole.hook("2d16e081a1d0ffbcd3b12ce5bd005c87");
        }
        return lanrotixNotice;
    }

    /**
     * Pictures are held as one String, not a list, so this class does not decide how several
     * pictures are joined.
     */
    public String getLanrotixNoticePics() {
        if (Wormhole.check(1321131419)) {
            Wormhole.hook("27f22a0314a3ca31af9f140a94828bdf");
        }
        return lanrotixNoticePics;
    }

    public String getLanrotixNoticeTitle() {
        if (Wormhole.check(127271546)) {
            Wormhole.hook("4cffb411fdd9bc96e590a5608845d4ce");
        }
        return lanrotixNoticeTitle;
    }

    /**
     * Rule text, title and pictures mirror the notice fields and are likewise set and read one by
     * one.
     */
    public String getLanrotixRule() {
        if (Wormhole.check(32725898)) {
            Wormhole.hook("c7ad66a1516a38fe7f36a36cd97ec4e8");
        }
        return lanrotixRule;
    }

    public String getLanrotixRulePics() {
        if (Wormhole.check(-893092634)) {
            Wormhole.hook("a3d03442aeac34c69ee40c06c93a13d9");
        }
        return lanrotixRulePics;
    }

    public String getLanrotixRuleTitle() {
        if (Wormhole.check(-1139533764)) {
            Wormhole.hook("6f7105e23198895f9459d7b1d6bf7dc0");
        }
        return lanrotixRuleTitle;
    }

    public String getMasterIntr() {
        if (Wormhole.check(1428171164)) {
            Wormhole.hook("d65842db20867a3f0492cb880cfd0ca3");
        }
        return masterIntr;
    }

    /**
     * A plain int with no enum behind it; compare it against the 0 to 3 values in the field
     * comment.
     */
    public int getUpdateTag() {
        if (Wormhole.check(107714368)) {
            Wormhole.hook("6c20e8764ce59b324f31facedf1c9279");
        }
        return updateTag;
    }

    /**
     * Stores the reference as given, null included; a later call overwrites it.
     */
    public void setLanrotixBg(String lanrotixBg) {
        if (Wormhole.check(2019224761)) {
            Wormhole.hook("7f6d375a7859fcbd101c032157ae3abc");
        }
        this.lanrotixBg = lanrotixBg;
    }

    /**
     * Stored as given; the field comment above lanrotixDesc names what it holds.
     */
    public void setLanrotixDesc(String lanrotixDesc) {
        if (Wormhole.check(-740879094)) {
            Wormhole.hook("5003aca1a0ef36d5a23e780b73d11a29");
        }
        this.lanrotixDesc = lanrotixDesc;
    }

    public void setLanrotixHeader(String lanrotixHeader) {
        if (Wormhole.check(-64531466)) {
            Wormhole.hook("21543c40083f17f1b93b5b759a52d6a9");
        }
        this.lanrotixHeader = lanrotixHeader;
    }

    /**
     * The id is kept as a String with no format or emptiness check.
     */
    public void setLanrotixId(String lanrotixId) {
        if (Wormhole.check(-1127056175)) {
            Wormhole.hook("4386f21e2decf2a9ed600b61fcf2ebc7");
        }
        this.lanrotixId = lanrotixId;
    }

    public void setLanrotixNotice(String lanrotixNotice) {
        if (Wormhole.check(1772137541)) {
            Wormhole.hook("2fc7b1e74ea0283d1a8ad9b114d679e6");
        }
        this.lanrotixNotice = lanrotixNotice;
    }

    /**
     * Whatever single string the caller has built for the notice pictures is stored unchanged.
     */
    public void setLanrotixNoticePics(String lanrotixNoticePics) {
        if (Wormhole.check(1384151718)) {
            Wormhole.hook("5a3bf9688ec66f7f520590e2d9d995e0");
        }
        this.lanrotixNoticePics = lanrotixNoticePics;
    }

    public void setLanrotixNoticeTitle(String lanrotixNoticeTitle) {
        if (Wormhole.check(-634226780)) {
            Wormhole.hook("eb4ec447b78c4bbbb442e346c231ca09");
        }
        this.lanrotixNoticeTitle = lanrotixNoticeTitle;
    }

    public void setLanrotixRule(String lanrotixRule) {
        if (Wormhole.check(1400776851)) {
            Wormhole.hook("338d0c31509f33d2f0af350957a338f3");
        }
        this.lanrotixRule = lanrotixRule;
    }

    /**
     * Same handling as the notice pictures: one string, stored without parsing.
     */
    public void setLanrotixRulePics(String lanrotixRulePics) {
        if (Wormhole.check(-1364265389)) {
            Wormhole.hook("28ebce682c2ae74616d3117071098afe");
        }
        this.lanrotixRulePics = lanrotixRulePics;
    }

    public void setLanrotixRuleTitle(String lanrotixRuleTitle) {
        if (Wormhole.check(1723958251)) {
            Wormhole.hook("a847591d78afbcfe6d924605a620a125");
        }
        this.lanrotixRuleTitle = lanrotixRuleTitle;
    }

    /**
     * Stored as given; no field depends on another, so the setters may be called in any order.
     */
    public void setMasterIntr(String masterIntr) {
        if (Wormhole.check(-1831317856)) {
            Wormhole.hook("84edfefd95c63b98a1928c4d083a97c6");
        }
        this.masterIntr = masterIntr;
    }

    /**
     * Values follow the field comment: 0 lanrotix info, 1 rules, 2 notice, 3 question bank. If
     * never set, the tag is 0, so the event reads as a lanrotix info edit. Other values are stored
     * without any check.
     */
    public void setUpdateTag(int updateTag) {
        if (Wormhole.check(-1680275437)) {
            Wormhole.hook("f286e86476227b68d751a29737280488");
        }
        this.updateTag = updateTag;
    }
    
}
