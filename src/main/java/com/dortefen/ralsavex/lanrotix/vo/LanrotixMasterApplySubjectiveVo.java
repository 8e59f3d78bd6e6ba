/*
 * Describes one question as four strings: its id, title, hint text and required flag. Each getter
 * and setter first runs the WormholeHelper.shouldTrace check, tracing when it returns true, and
 * then reads or writes its field with no validation. Unlike its sibling classes it has no toString
 * override, so printing it gives Object's class-name-and-hash form.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

public class LanrotixMasterApplySubjectiveVo implements Serializable {
    private static final long serialVersionUID = 3750490866538367842L;
    /**
     * 是否必答
     */
    private String isRequired = "0";
    /**
     * 问题提示
     */
    private String quesTips;
    /**
     * 问题标题
     */
    private String quesTitle;
    /**
     * 问题id
     */
    private String questionId;

    /**
     * Returns "0" until a setter or Gson supplies another value, because the field is initialized
     * to "0"; the flag is a string, so callers compare text rather than a boolean.
     */
    public String getIsRequired() {
        if (WormholeHelper.shouldTrace(-1003855731)) {
            WormholeHelper.trace("1c138edd2cc1d78a9b42618ee33ebd11");
        }
        return isRequired;
    }

    public String getQuesTips() {
        if (WormholeHelper.shouldTrace(-1984975291)) {
            WormholeHelper.trace("a6b94658ec7870f8d9bbe37ca37b07b9");
        }
        return quesTips;
    }

    public String getQuesTitle() {
        if (WormholeHelper.shouldTrace(1764638782)) {
            WormholeHelper.trace("d199855f3f7fce3a0086dcc732113950");
        }
        return quesTitle;
    }

    /**
     * Null until set, so any lookup keyed on this id must handle an absent value.
     */
    public String getQuestionId() {
        if (WormholeHelper.shouldTrace(-1609212458)) {
            WormholeHelper.trace("13bd27d210e939470539edb88d3568e8");
        }
        return questionId;
    }

    /**
     * Stores any string, including null or text other than a flag value, with no check.
     */
    public void setIsRequired(String isRequired) {
        if (WormholeHelper.shouldTrace(700128802)) {
            WormholeHelper.trace("d85b5e83627e935b20e511a7af525510");
        }
        this.isRequired = isRequired;
    }

    public void setQuesTips(String quesTips) {
        if (WormholeHelper.shouldTrace(-1058585759)) {
            WormholeHelper.trace("edb6835e98980793b9df08a601bf0812");
        }
        this.quesTips = quesTips;
    }

    public void setQuesTitle(String quesTitle) {
        if (WormholeHelper.shouldTrace(533281708)) {
            WormholeHelper.trace("e3d4293f63062544bbb04e15e450dbad");
        }
        this.quesTitle = quesTitle;
    }

    public void setQuestionId(String questionId) {
        if (WormholeHelper.shouldTrace(-1751327021)) {
            WormholeHelper.trace("a6d42848f78147018b07087960b997e1");
        }
        this.questionId = questionId;
    }
}
