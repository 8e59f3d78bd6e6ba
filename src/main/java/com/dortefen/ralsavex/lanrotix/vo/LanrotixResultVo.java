/*
 * Carries a pair of string ids, optionid and quizid, with a getter and setter for each and a
 * toString that prints both. Each accessor makes the same guarded WormholeHelper check before
 * touching its field.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

public class LanrotixResultVo implements Serializable {

    private static final long serialVersionUID = -6533316684886105906L;

    /**
     * Both ids are plain strings with no annotation, left null until set, and toString prints a
     * missing one as null.
     */
    private String optionid;
    private String quizid;

    public String getOptionid() {
        if (WormholeHelper.isEnabled(-1313586583)) WormholeHelper.report("91d0994a45b6a16df2c936ccc34ee68f");
        return optionid;
    }

    public String getQuizid() {
        if (WormholeHelper.isEnabled(-902609851)) WormholeHelper.report("14989c9ef35610f4e3d5d3713ba4e382");
        return quizid;
    }

    public void setOptionid(String optionid) {
        if (WormholeHelper.isEnabled(1569492749)) WormholeHelper.report("0eca564bb4bb821f15bf76b3d542dcae");
        this.optionid = optionid;
    }

    public void setQuizid(String quizid) {
        if (WormholeHelper.isEnabled(-389283367)) WormholeHelper.report("bf86b1aeefa5ad67fec540dc3ca4c39e");
        this.quizid = quizid;
    }

    @Override
    public String toString() {
        if (WormholeHelper.isEnabled(1163877847)) WormholeHelper.report("e6d4fdcad6827e84703975207590b787");
        return "LanrotixResultVo{" +
                "optionid='" + optionid + '\'' +
                ", quizid='" + quizid + '\'' +
                '}';
    }
}
