/*
 * Holds a score, a level and a color as strings. SellerEvaluateVo and EvaluateSummaryVo nest it
 * for their sub-scores.
 */
package com.dortefen.ralsavex.vo.homepage;

public class ScoreVo {
    /**
     * 分数
     */
    private String score;
    /**
     * 等级
     */
    private String level;
    /**
     * 分数字体颜色
     */
    private String color;

    public String getScore() {
        return score;
    }

    public String getLevel() {
        return level;
    }

    public String getColor() {
        return color;
    }
}
