/*
 * Groups label-score entries under a score category id and maps a score string to the label text
 * of the first entry that lists that score.
 */
package com.dortefen.ralsavex.vo.myself;

import com.ralsavex.util.impl.ServiceRegistry;

import java.util.List;

public class ScoreLabelGroup {

    private String scoreCateId;
    private List<LabelScores> scoreLabels;

    public String getScoreCateId() {
        return scoreCateId;
    }

    public List<LabelScores> getScoreLabels() {
        return scoreLabels;
    }

    // 查找指定评价
    public List<String> findLabelText(String score) {
        if (ServiceRegistry.getCollectionUtils().isEmpty(scoreLabels) || ServiceRegistry.getTextHelper().isEmpty(score, true)) {
            return null;
        }
        for (LabelScores item : scoreLabels) {
            if (item != null) {
                // The score list of each non-null entry is iterated without a null check, so every
                // entry needs a non-null score list.
                for (String temp : item.getScores()) {
                    // Empty score strings are skipped before the exact match; the first match
                    // wins, so if "5" appears in two entries the earlier entry's labels are
                    // returned.
                    if (!ServiceRegistry.getTextHelper().isEmpty(temp, true) && java.util.Objects.equals(temp, score)) {
                        return item.getLabelText();
                    }
                }
            }
        }
        // Reached when no entry lists the score.
        return null;
    }

}
