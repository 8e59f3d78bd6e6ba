/*
 * Holds two string lists, scores and label texts; nothing here checks that their lengths match.
 */
package com.dortefen.ralsavex.vo.myself;

import java.util.List;

/**
 * 多维度评价标签
 */
public class LabelScores {

    private List<String> scores;
    private List<String> labelText;


    public List<String> getScores() {
        return scores;
    }

    public List<String> getLabelText() {
        return labelText;
    }
}
