/*
 * Exposes two string lists, labels and scores, through getters only; nothing here assigns them or
 * checks that their lengths match.
 */
package com.dortefen.ralsavex.vo.myself;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public class ScoreLabelsVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<String> labelText;
    private List<String> scores;

    public List<String> getLabelText() {
        return labelText;
    }

    public List<String> getScores() {
        return scores;
    }
}
