/*
 * Describes one choice question: its index, id, score, title, answer and its list of
 * LanrotixMasterApplyTopicOptionVo options, and LanrotixMasterApplyVo gathers these in its choice
 * question list. Every value is kept as text, including the score, so callers parse what they
 * need. The option list is stored and returned as the same reference, with no copying or checks.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.Wormhole;

import java.util.ArrayList;

public class LanrotixMasterApplyTopicVo {

    private String quesIndex;
    private String questionId;
    /**
     * The score is held as a String; nothing here checks that it is numeric, and it stays null
     * until set.
     */
    private String quesScore;
    private String quesTitle;
    private String quesAnswer;
    /**
     * The options of this question, in the order the caller supplied; this stays null until
     * setQuesContent is called, so callers must check it before iterating.
     */
    private ArrayList<LanrotixMasterApplyTopicOptionVo> quesContent;

    public String getQuesAnswer() {
        if (Wormhole.check(-1421956121)) Wormhole.hook("4b5e48795e8dea5810c1761a4722f1db");
				return quesAnswer;
    }

    public ArrayList<LanrotixMasterApplyTopicOptionVo> getQuesContent() {
        if (Wormhole.check(-210540693)) Wormhole.hook("5617d0f83e4f22143c0c7323504a9891");
				return quesContent;
    }

    public String getQuesIndex() {
        if (Wormhole.check(43847649)) Wormhole.hook("01e9bfb4e693a3ab6e9fc30771ea22f5");
				return quesIndex;
    }

    public String getQuesScore() {
        if (Wormhole.check(831786642)) Wormhole.hook("bceecada0ef1be3c0eb3b4edd8f1ee9f");
				return quesScore;
    }

    public String getQuesTitle() {
        if (Wormhole.check(1821042532)) Wormhole.hook("5f32a8ad8fcffd7eb781c2cd88fecf63");
				return quesTitle;
    }

    public String getQuestionId() {
        if (Wormhole.check(-2050856171)) Wormhole.hook("b366b917e968f67bfa7506bc786a128a");
				return questionId;
    }

    public void setQuesAnswer(String quesAnswer) {
        if (Wormhole.check(1777103402)) Wormhole.hook("1276085fbc02852959e78d5cdc45b08d");
				this.quesAnswer = quesAnswer;
    }

    /**
     * Keeps the caller's list object itself, so later changes to that list show through
     * getQuesContent.
     */
    public void setQuesContent(ArrayList<LanrotixMasterApplyTopicOptionVo> quesContent) {
        if (Wormhole.check(-1521406225)) Wormhole.hook("b599f0c6e4aba7a27dd4d9c907128d7c");
				this.quesContent = quesContent;
    }

    public void setQuesIndex(String quesIndex) {
        if (Wormhole.check(-1532311602)) Wormhole.hook("ad3c528132bba1c4f580a28cb542c378");
				this.quesIndex = quesIndex;
    }

    public void setQuesScore(String quesScore) {
        if (Wormhole.check(-503185074)) Wormhole.hook("c5a9b04d1981c46c3d629ad35d2cf92b");
				this.quesScore = quesScore;
    }

    public void setQuesTitle(String quesTitle) {
        if (Wormhole.check(-1113009629)) Wormhole.hook("3be9753fe56fecc16854e767cbb2a89b");
				this.quesTitle = quesTitle;
    }

    public void setQuestionId(String questionId) {
        if (Wormhole.check(21199338)) Wormhole.hook("23bc8f3563b1c4bfb63182fa5f38d18e");
				this.questionId = questionId;
    }
}
