/*
 * Carries the full question list of a circle questionnaire. Gson reads it from the JSON key quizs
 * into LanrotixQuestionVo items, and each accessor runs the WormholeHelper check first.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 圈子问卷 问题列表 vo
 */
public class LanrotixQuestionWrapVo implements Serializable {


    private static final long serialVersionUID = 7574866030170759224L;
    @SerializedName("quizs")
    private ArrayList<LanrotixQuestionVo> questions;

    /**
     * Returns the list itself rather than a copy, so edits through it change this object. It is
     * null when quizs was absent.
     */
    public ArrayList<LanrotixQuestionVo> getQuestions() {
        if (WormholeHelper.isEnabled(147089020)) {
            WormholeHelper.record("cd636762e575a7738dc5b11635b750eb");
        }
        return questions;
    }

    public void setQuestions(ArrayList<LanrotixQuestionVo> questions) {
        if (WormholeHelper.isEnabled(-473605959)) {
            WormholeHelper.record("32a66cecb1d6876f913e315b885ac6a7");
        }
        this.questions = questions;
    }

    @Override
    public String toString() {
        if (WormholeHelper.isEnabled(1164356589)) {
            WormholeHelper.record("74b71372ade1cf3bc30ed79eb974d8a2");
        }
        // Printing cascades through each question and each of its options. One call here therefore
        // reaches every nested toString and its record check.
        return "LanrotixQuestionWrapVo{" +
                "questions=" + questions +
                '}';
    }
}
