/*
 * Describes one option of a circle questionnaire question: its text, its position, whether the
 * user picked it and whether it is a real option. None of its fields carries @SerializedName, so
 * Gson matches JSON keys by the field names themselves, such as optionContent and isSelect. Each
 * accessor runs the WormholeHelper check before reading or writing.
 */
package com.dortefen.ralsavex.lanrotix.vo;

import com.dortefen.ralsavex.framework.wormhole.WormholeHelper;

import java.io.Serializable;

/**
 * 圈子问卷 选项 vo
 */
public class LanrotixQuestionOptionVo implements Serializable {

    private static final long serialVersionUID = -5775110692261973244L;

    private String optionContent;
    /**
     * No range is enforced; setOptionIndex stores any int, and the value is 0 when the key is
     * missing.
     */
    private int optionIndex;
    /**
     * The JSON key is isSelect, matching this field name, while the accessors are named isSelect
     * and setSelect.
     */
    private boolean isSelect;
    /**
     * 是否是真实选项
     */
    private boolean isTrueOption = true;

    public String getOptionContent() {
        if (WormholeHelper.isEnabled(294986169)) {
            WormholeHelper.record("4e8adc65831489caee62c9ad635bd3b8");
        }
        return optionContent;
    }

    public int getOptionIndex() {
        if (WormholeHelper.isEnabled(-360634876)) {
            WormholeHelper.record("26c4eb29a46f9793a187f255a6ffda25");
        }
        return optionIndex;
    }

    public boolean isSelect() {
        if (WormholeHelper.isEnabled(-1861940065)) {
            WormholeHelper.record("206e0825cbca3f3b64067fc354c4042c");
        }
        return isSelect;
    }

    /**
     * Returns true unless setTrueOption(false) ran or parsed data held false, because the field
     * starts as true when built through the no-arg constructor.
     */
    public boolean isTrueOption() {
        if (WormholeHelper.isEnabled(879896511)) {
            WormholeHelper.record("8d418d84131de129987c573be9bdc887");
        }
        return isTrueOption;
    }

    public void setOptionContent(String optionContent) {
        if (WormholeHelper.isEnabled(966654678)) {
            WormholeHelper.record("1978de452f6de9502226e8cca2d75455");
        }
        this.optionContent = optionContent;
    }

    public void setOptionIndex(int optionIndex) {
        if (WormholeHelper.isEnabled(829077753)) {
            WormholeHelper.record("20748a12bd775a432d180bd793be2c61");
        }
        this.optionIndex = optionIndex;
    }

    /**
     * The parameter is named select rather than isSelect, so the assignment needs no this
     * qualifier.
     */
    public void setSelect(boolean select) {
        if (WormholeHelper.isEnabled(1420049285)) {
            WormholeHelper.record("dcccec23f43b3eda97954d6b5142975b");
        }
        isSelect = select;
    }

    public void setTrueOption(boolean trueOption) {
        if (WormholeHelper.isEnabled(1637203728)) {
            WormholeHelper.record("ad99cce5ab7c6b68b8fa10af5b324797");
        }
        isTrueOption = trueOption;
    }

    @Override
    public String toString() {
        if (WormholeHelper.isEnabled(1663061203)) {
            WormholeHelper.record("24af6c224f03e89855cd71bd1caa2814");
        }
        // LanrotixQuestionVo.toString prints this for each option in its list, so this record check
        // runs once per option.
        return "LanrotixQuestionOptionVo{" +
                "optionContent='" + optionContent + '\'' +
                ", optionIndex=" + optionIndex +
                ", isSelect=" + isSelect +
                ", isTrueOption=" + isTrueOption +
                '}';
    }
}
