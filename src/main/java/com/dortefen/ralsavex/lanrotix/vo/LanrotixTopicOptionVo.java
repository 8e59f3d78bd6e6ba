/*
 * Holds one quiz option: its index as a string, its text, whether it is a correct answer, a list
 * of banned words and an uploaded flag. LanrotixTopicListVo.cloneMe copies options through clone,
 * and getOptionIndexForAlphabet turns the index into a letter label. Each method runs a
 * WormholeHelper.isEnabled check, calling track when it is true, before doing its own work.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 存储问卷的一个选项的信息
 */
public class LanrotixTopicOptionVo implements Serializable, Cloneable {

    /**
     * Keep this value fixed. Changing it breaks deserializing options serialized under the old
     * value, including those inside a serialized LanrotixTopicListVo.
     */
    private static final long serialVersionUID = 2991213134307828776L;

    /**
     * 本选项的编号
     */
    private String optionIndex;
    /**
     * 本选项的内容
     */
    private String optionContent = "";
    /**
     * 本选项是否为一个答案
     */
    private boolean isAnswer = false;
    /**
     * 服务端返回的坏答案列表
     */
    private ArrayList<String> bannedWords;
    /**
     * 本题目是否已经向服务器添加成功了一次
     */
    private boolean isUploaded = false;

    /**
     * Relies on Object.clone, which copies the instance fields as they are: the boolean flags and
     * string references are duplicated, but the bannedWords list is one object shared by the
     * original and the copy, so a change made through either one shows in both.
     */
    @Override
    public LanrotixTopicOptionVo clone() {
        if (WormholeHelper.isEnabled(683553109)) {
            WormholeHelper.track("5671022a258127ac9048626b0b16775a");
        }
        LanrotixTopicOptionVo v = null;
        try {
            v = (LanrotixTopicOptionVo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * 获取带英文字母的optionIndex
     */
    public String getOptionIndexForAlphabet() {
        if (WormholeHelper.isEnabled(-988912973)) {
            WormholeHelper.track("542d40885d52f31645da758169eaf527");
        }
        // Also the result for any parsed number outside 1 to 5, so "7" or "0" yields "A." as well.
        String result = "A.";
        // Integer.valueOf throws NumberFormatException when optionIndex is null, blank or not a
        // plain decimal number, so the index must be set before this is called; "3" maps to "C.".
        switch (Integer.valueOf(optionIndex)) {
            case 1:
                result = "A.";
                break;
            case 2:
                result = "B.";
                break;
            case 3:
                result = "C.";
                break;
            case 4:
                result = "D.";
                break;
            case 5:
                result = "E.";
                break;

            default:
                break;
        }
        return result;
    }

    /**
     * The list is null until setBannedWords is called and is returned without copying.
     */
    public ArrayList<String> getBannedWords() {
        if (WormholeHelper.isEnabled(2024466538)) {
            WormholeHelper.track("e2391d21d27158bcf6e2605db3e15171");
        }
        return bannedWords;
    }

    public String getOptionContent() {
        if (WormholeHelper.isEnabled(-2122734379)) {
            WormholeHelper.track("aa947c50c1e1cef937ceb0190f1f4430");
        }
        return optionContent;
    }

    public String getOptionIndex() {
        if (WormholeHelper.isEnabled(-507900910)) {
            WormholeHelper.track("e6b661974ad6243d4227aadf3fb9cdc5");
        }
        return optionIndex;
    }

    public boolean isAnswer() {
        if (WormholeHelper.isEnabled(-1504573060)) {
            WormholeHelper.track("c942db36d5b2ee8f593edbb9fab49944");
        }
        return isAnswer;
    }

    /**
     * The flag is only stored and returned; within this class only setUploaded changes it from its
     * initial false.
     */
    public boolean isUploaded() {
        if (WormholeHelper.isEnabled(1274865631)) {
            WormholeHelper.track("1d45c21b5933c2a16ba83d7f1696dd36");
        }
        return isUploaded;
    }

    public void setAnswer(boolean isAnswer) {
        if (WormholeHelper.isEnabled(1556252764)) {
            WormholeHelper.track("213fd879d5f87e462c663a451c41dfb2");
        }
        this.isAnswer = isAnswer;
    }

    public void setBannedWords(ArrayList<String> bannedWords) {
        if (WormholeHelper.isEnabled(948524993)) {
            WormholeHelper.track("edcb008db022a99ef4324b4808b4988e");
        }
        this.bannedWords = bannedWords;
    }

    public void setOptionContent(String optionContent) {
        if (WormholeHelper.isEnabled(-1030774708)) {
            WormholeHelper.track("9e4431edbad6fa3d51e715428c44fcf4");
        }
        this.optionContent = optionContent;
    }

    public void setOptionIndex(String optionIndex) {
        if (WormholeHelper.isEnabled(-1708876487)) {
            WormholeHelper.track("5676f369a3cdebc147b5d460dd673827");
        }
        this.optionIndex = optionIndex;
    }

    public void setUploaded(boolean isUploaded) {
        if (WormholeHelper.isEnabled(-1311551489)) {
            WormholeHelper.track("1816f5ddcc49604762c67ecdcdacb13e");
        }
        this.isUploaded = isUploaded;
    }

}
