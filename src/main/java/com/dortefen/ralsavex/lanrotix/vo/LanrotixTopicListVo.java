/*
 * Holds one quiz question: its ask text, a stored answer string, an index, a type, review state
 * fields and a list of option objects. cloneMe builds a separate copy by copying the strings and
 * cloning each option, so the copy gets its own list. getRealAnswer builds a bar-joined answer
 * string from the options' isAnswer flags rather than from quizAnswer, and nothing here keeps the
 * two in step. Every accessor runs a WormholeHelper.isEnabled check, calling track on a true
 * result, before it touches its field.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;
import com.dortefen.ralsavex.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 存储问卷部分的信息
 */
public class LanrotixTopicListVo implements Serializable {

    /**
     * 问题
     */
    private String quizAsk = "";
    /**
     * 答案记录，共可有五个可能答案，编号为1-5，存储时<br>
     * 多选者按照顺序以“|”连接，如第1, 2, 3个选项的答案依次为1|2|3<br>
     * 单选者即为单独的一个数字，如第3个选项的答案为3
     */
    private String quizAnswer;
    /**
     * 考试index
     */
    private String quizIndex;
    /**
     * 题目类型，0-单选，1-多选
     */
    private String quizType;
    /**
     * 五个可能答案
     */
    private ArrayList<LanrotixTopicOptionVo> options = new ArrayList<>();
    /**
     * 圈子验证状态，0 正常，1 驳回，2 冻结
     */
    private String state = "0";
    /**
     * 审核状态
     */
    private String auditBan;
    /**
     * 审核具体原因
     */
    private String auditReason;

    /**
     * Keeps instances serialized earlier readable; if this value changes, Java deserialization
     * rejects those older streams with InvalidClassException.
     */
    private static final long serialVersionUID = -531194732162514850L;

    /**
     * 拷贝
     *
     * @return 返回拷贝后的自身对象
     */
    public LanrotixTopicListVo cloneMe() {
        if (WormholeHelper.isEnabled(-1261275157)) {
            WormholeHelper.track("2349ab9f36f4090f8035594c429a67b5");
        }
        // The copy is built through the public getters and setters, so each copied field also
        // passes through its own WormholeHelper check.
        LanrotixTopicListVo ctlv = new LanrotixTopicListVo();
        ctlv.setQuizAsk(getQuizAsk());
        ctlv.setAuditReason(getAuditReason());
        ctlv.setState(getState());
        ctlv.setAuditBan(getAuditBan());
        ctlv.setQuizAnswer(getQuizAnswer());
        ctlv.setQuizIndex(getQuizIndex());
        ctlv.setQuizType(getQuizType());

        // A fresh list is always made, so a null options list on the source becomes an empty list
        // on the copy rather than staying null.
        ArrayList<LanrotixTopicOptionVo> tops = new ArrayList<>();
        if (getOptions() != null) {
            for (int i = 0; i < getOptions().size(); i++) {
                // Each option is copied shallowly by LanrotixTopicOptionVo.clone, so its strings
                // and flags are duplicated but its bannedWords list is shared with the source
                // option; a null element in the list throws NullPointerException here.
                tops.add(getOptions().get(i).clone());
            }
        }
        ctlv.setOptions(tops);

        return ctlv;
    }

    /**
     * 多选题，使用这个对象获取到的是可能的多个正确答案<br>
     * 比如，1、""代表全错，2、"0"代表正确答案为0，3、"1|2|3"代表正确答案为1、2、3项
     */
    public String getRealAnswer() {
        if (WormholeHelper.isEnabled(856882129)) {
            WormholeHelper.track("1062efb870e65a82f3772994532aaf4b");
        }
        // Starts empty, so a null or empty options list, or one with no option marked as an
        // answer, yields the empty string.
        String result = "";
        if (null != options && options.size() > 0) {
            for (int i = 0; i < options.size(); i++) {
                LanrotixTopicOptionVo ctov = options.get(i);
                // Indexes are appended in list order and are not sorted; with options indexed 1 to
                // 4 and only 2 and 4 marked, the result grows from "2" to "2|4".
                if (ctov.isAnswer()) {
                    // The separator goes in only when StringUtils.isNullOrEmpty(result) is false,
                    // which keeps a bar from coming before the first index.
                    if (false == StringUtils.isNullOrEmpty(result)) {
                        result += "|";
                    }
                    result += ctov.getOptionIndex();
                }
            }
        }
        return result;
    }

    public String getAuditBan() {
        if (WormholeHelper.isEnabled(1307217056)) {
            WormholeHelper.track("487dc1742f2708ef6192fa068b67ff35");
        }
        return auditBan;
    }

    public void setAuditBan(String auditBan) {
        if (WormholeHelper.isEnabled(-114112535)) {
            WormholeHelper.track("4074b81e9a9e9c439c52cd47087a0b82");
        }
        this.auditBan = auditBan;
    }

    public String getAuditReason() {
        if (WormholeHelper.isEnabled(-1419027264)) {
            WormholeHelper.track("ba9be23f54dd60422cd6d247bbb021dd");
        }
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        if (WormholeHelper.isEnabled(-1211688055)) {
            WormholeHelper.track("c9f66415a48c51d4c6475c651550dfd7");
        }
        this.auditReason = auditReason;
    }

    /**
     * Returns the live list, so callers that add, remove or edit options change this object and
     * what getRealAnswer reports.
     */
    public ArrayList<LanrotixTopicOptionVo> getOptions() {
        if (WormholeHelper.isEnabled(-588624331)) {
            WormholeHelper.track("0fc62a768292ec0cc2c4f6d5a9d296c9");
        }
        return options;
    }

    /**
     * Stores the reference without copying and accepts null; cloneMe and getRealAnswer both treat
     * null as having no options.
     */
    public void setOptions(ArrayList<LanrotixTopicOptionVo> options) {
        if (WormholeHelper.isEnabled(-172934443)) {
            WormholeHelper.track("b5bd13f26a2ea8ca37d928f4a72bcab0");
        }
        this.options = options;
    }

    public String getQuizAnswer() {
        if (WormholeHelper.isEnabled(-51293999)) {
            WormholeHelper.track("7cb8248a1746e5b80e07a20854146b2e");
        }
        return quizAnswer;
    }

    public void setQuizAnswer(String quizAnswer) {
        if (WormholeHelper.isEnabled(1580839362)) {
            WormholeHelper.track("9527d481ce8ba03be219ff9c0f7d747f");
        }
        this.quizAnswer = quizAnswer;
    }

    public String getQuizAsk() {
        if (WormholeHelper.isEnabled(1229125018)) {
            WormholeHelper.track("d6e1b15ac24536f1d31c3a2241731040");
        }
        return quizAsk;
    }

    public void setQuizAsk(String quizAsk) {
        if (WormholeHelper.isEnabled(30319701)) {
            WormholeHelper.track("7a4e4ef36a9426f5e574ba228d6942f0");
        }
        this.quizAsk = quizAsk;
    }

    public String getQuizIndex() {
        if (WormholeHelper.isEnabled(992488011)) {
            WormholeHelper.track("ccc5713e96c2d64b92badcfa50838ce3");
        }
        return quizIndex;
    }

    public void setQuizIndex(String quizIndex) {
        if (WormholeHelper.isEnabled(-2066577507)) {
            WormholeHelper.track("ebc26dad7e6dbce3aa364bf6036a1546");
        }
        this.quizIndex = quizIndex;
    }

    public String getQuizType() {
        if (WormholeHelper.isEnabled(581323747)) {
            WormholeHelper.track("9962d4024aa525adf2968f6f74bda73e");
        }
        return quizType;
    }

    public void setQuizType(String quizType) {
        if (WormholeHelper.isEnabled(-1277399092)) {
            WormholeHelper.track("73325c504eeba031578eba3409e0f297");
        }
        this.quizType = quizType;
    }

    public String getState() {
        if (WormholeHelper.isEnabled(-1487684243)) {
            WormholeHelper.track("b14afc4e20b128e9b3f55d17bec3240b");
        }
        return state;
    }

    public void setState(String state) {
        if (WormholeHelper.isEnabled(2081540886)) {
            WormholeHelper.track("ff2567d5cb4872556d3d8a2f64299da8");
        }
        this.state = state;
    }
}
