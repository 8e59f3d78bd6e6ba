/*
 * Holds one option in a question's result: option text, option id, a number string and an
 * isCorrect flag. correct() treats only isCorrect == 1 as right, so 0, 2 or any other value reads
 * as wrong. getIsCorrect returns the raw int unchanged.
 */
package com.ralsavex.module.live.model;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class ResultAnswerInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String option;
    private String optionId;
    private int isCorrect;
    private String number;

    public boolean correct() {
        return isCorrect == 1;
    }

    public int getIsCorrect() {
        return isCorrect;
    }

    public String getNumber() {
        return number;
    }

    public String getOption() {
        return option;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }
}
