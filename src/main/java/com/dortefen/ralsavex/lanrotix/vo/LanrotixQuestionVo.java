/*
 * Models one question of a circle questionnaire. Gson fills the index, title, option list, type
 * and answer from the keys quizIndex, quizAsk, options, quizType and quizAnswer. userSelectIndex
 * has no serialized name and is matched by its field name. Every accessor and toString runs the
 * WormholeHelper isEnabled check and calls record only when it returns true.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.google.gson.annotations.SerializedName;
import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 圈子问卷 问题 vo
 */
public class LanrotixQuestionVo implements Serializable {

    public static final String TAG = "LanrotixQuestionVo";
    /**
     * Because TYPE_TEXT is 0, a question whose JSON omits quizType reads as a text question, since
     * the int field keeps its default of 0.
     */
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_PICTURE = 1;
    private static final long serialVersionUID = -9001717704893240795L;
    @SerializedName("quizIndex")
    private int questionIndex;
    @SerializedName("quizAsk")
    private String questionTitle;
    @SerializedName("options")
    private ArrayList<LanrotixQuestionOptionVo> optionList;
    @SerializedName("quizType")
    private int questionType;
    /**
     * The answer is kept as a plain String; nothing in this class parses it or checks it against
     * the options.
     */
    @SerializedName("quizAnswer")
    private String questionAnswer;
    /**
     * 用户选择的选项
     */
    private int userSelectIndex;

    public ArrayList<LanrotixQuestionOptionVo> getOptionList() {
        if (WormholeHelper.isEnabled(147430009)) {
            WormholeHelper.record("6f191702ca9343dc638ff8178cf6fc19");
        }
        return optionList;
    }

    public String getQuestionAnswer() {
        if (WormholeHelper.isEnabled(-1046630812)) {
            WormholeHelper.record("6083a836428f361dc8210d66f9ba7099");
        }
        return questionAnswer;
    }

    public int getQuestionIndex() {
        if (WormholeHelper.isEnabled(-1534261838)) {
            WormholeHelper.record("86083f6323257a16f16819662bb0ce1e");
        }
        return questionIndex;
    }

    public String getQuestionTitle() {
        if (WormholeHelper.isEnabled(749068558)) {
            WormholeHelper.record("52da96e2872b35f6fc857bb5b9d1724f");
        }
        return questionTitle;
    }

    /**
     * 问题选项类型（文字、图片）
     *
     * @see #TYPE_PICTURE
     * @see #TYPE_TEXT
     */
    public int getQuestionType() {
        // Returns whatever int was stored. Values other than TYPE_TEXT and TYPE_PICTURE pass
        // through unchanged, because neither this getter nor the setter checks them.
        if (WormholeHelper.isEnabled(-1506841559)) {
            WormholeHelper.record("970f2b331f6ced96922f4241ef922766");
        }
        return questionType;
    }

    /**
     * Starts at 0 and has no unset marker, so an untouched question and one where 0 was stored
     * look the same here.
     */
    public int getUserSelectIndex() {
        if (WormholeHelper.isEnabled(-1240684581)) {
            WormholeHelper.record("5352c9205c741cfefa6e5e416c967bae");
        }
        return userSelectIndex;
    }

    /**
     * Keeps the given list reference, so options added to the caller's list later appear here too.
     * Null is allowed, and toString then prints optionList=null.
     */
    public void setOptionList(ArrayList<LanrotixQuestionOptionVo> optionList) {
        if (WormholeHelper.isEnabled(1215174828)) {
            WormholeHelper.record("ad193268f9979a50eea538b475893b2e");
        }
        this.optionList = optionList;
    }

    public void setQuestionAnswer(String questionAnswer) {
        if (WormholeHelper.isEnabled(321093682)) {
            WormholeHelper.record("fa37d1eef4ce02b30268542dce8dc99c");
        }
        this.questionAnswer = questionAnswer;
    }

    public void setQuestionIndex(int questionIndex) {
        if (WormholeHelper.isEnabled(-2083557995)) {
            WormholeHelper.record("a45d66e243c7339377ad9e45fb4b0cd0");
        }
        this.questionIndex = questionIndex;
    }

    public void setQuestionTitle(String questionTitle) {
        if (WormholeHelper.isEnabled(-552164033)) {
            WormholeHelper.record("95a752266925bf216e59c393a88325e6");
        }
        this.questionTitle = questionTitle;
    }

    /**
     * 设置问题选项类型（文字、图片）
     *
     * @see #TYPE_PICTURE
     * @see #TYPE_TEXT
     */
    public void setQuestionType(int questionType) {
        if (WormholeHelper.isEnabled(-172146089)) {
            WormholeHelper.record("37a44127f7fdae79e06f1234e3ef4af6");
        }
        this.questionType = questionType;
    }

    /**
     * No check against the size of optionList; any int, including a negative one, is stored.
     */
    public void setUserSelectIndex(int userSelectIndex) {
        if (WormholeHelper.isEnabled(651127078)) {
            WormholeHelper.record("3316c1e123c7d2c1ad4de970300cbcaf");
        }
        this.userSelectIndex = userSelectIndex;
    }

    @Override
    public String toString() {
        if (WormholeHelper.isEnabled(438047161)) {
            WormholeHelper.record("f41e6fa2e612182cc99cac349b9062e2");
        }
        // optionList is appended through ArrayList.toString, which calls each option's toString.
        // For example, two options print as [LanrotixQuestionOptionVo{...},
        // LanrotixQuestionOptionVo{...}].
        return "LanrotixQuestionVo{" +
                "questionTitle='" + questionTitle + '\'' +
                ", questionIndex=" + questionIndex +
                ", optionList=" + optionList +
                ", questionType=" + questionType +
                ", questionAnswer='" + questionAnswer + '\'' +
                ", userSelectIndex=" + userSelectIndex +
                '}';
    }
}
