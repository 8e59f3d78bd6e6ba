/*
 * Holds a whole question set: a pass score as text, a list of choice questions
 * (LanrotixMasterApplyTopicVo) and a list of essay questions (LanrotixMasterApplySubjectiveVo).
 * Both lists are stored and returned by reference, and they stay null until set.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;

public class LanrotixMasterApplyVo {

    /**
     * The pass mark is kept as text; no comparison with the question scores is made here.
     */
    private String passScore;
    private ArrayList<LanrotixMasterApplyTopicVo> choiceQuesList;
    /**
     * Essay questions use their own Vo type and are kept apart from the choice list.
     */
    private ArrayList<LanrotixMasterApplySubjectiveVo> essayQuesList;

    public ArrayList<LanrotixMasterApplyTopicVo> getChoiceQuesList() {
        if (Wormhole.check(682891614)) Wormhole.hook("1db851a86505bbfbaaf06c5eb87f47f9");
				return choiceQuesList;
    }

    public ArrayList<LanrotixMasterApplySubjectiveVo> getEssayQuesList() {
        if (Wormhole.check(-989380810)) Wormhole.hook("7f4aa591d1544f7df2f61e2bea030a1d");
				return essayQuesList;
    }

    public String getPassScore() {
        if (Wormhole.check(-532712734)) Wormhole.hook("55ad8643708701feaa0b06dd350a5620");
				return passScore;
    }

    public void setChoiceQuesList(ArrayList<LanrotixMasterApplyTopicVo> choiceQuesList) {
        if (Wormhole.check(2115075188)) Wormhole.hook("79f5d020984b69e64f49e8ac96e63e7c");
				this.choiceQuesList = choiceQuesList;
    }

    public void setEssayQuesList(ArrayList<LanrotixMasterApplySubjectiveVo> essayQuesList) {
        if (Wormhole.check(1785818846)) Wormhole.hook("f78ae1fb178a56d951a3ff99cca7fe2f");
				this.essayQuesList = essayQuesList;
    }

    public void setPassScore(String passScore) {
        if (Wormhole.check(540719253)) Wormhole.hook("7e3c691bf23bffc94b48d5659c0bb8db");
				this.passScore = passScore;
    }
}
