/*
 * Holds a seller's evaluation totals, two ScoreVo sub-scores and an evaluation list. It adds a
 * static helper that rounds a float to a whole or half step.
 */
package com.dortefen.ralsavex.vo.homepage;

import com.dortefen.ralsavex.vo.EvaluationVo;

import java.util.List;

public class SellerEvaluateVo {
    /**
     * 评价总数
     */
    private int totalEveluateNum;
    /**
     * 购买交易数
     */
    private int buyTradeNum;
    /**
     * 出售交易数
     */
    private int sellTradeNum;
    /**
     * 总得分
     */
    private String overAllEveluateScore;
    /**
     * 信息描述得分
     */
    private ScoreVo infoDescScore;
    /**
     * 用户服务得分
     */
    private ScoreVo userAttitudeScore;
    /**
     * 评价列表
     */
    private List<EvaluationVo> eveluateInfos;
    private String consultTradeButtonJumpUrl;

    public String getConsultTradeButtonJumpUrl() {
        return consultTradeButtonJumpUrl;
    }

    public int getTotalEveluateNum() {
        return totalEveluateNum;
    }

    public int getBuyTradeNum() {
        return buyTradeNum;
    }

    public int getSellTradeNum() {
        return sellTradeNum;
    }

    public String getOverAllEveluateScore() {
        return overAllEveluateScore;
    }

    public ScoreVo getInfoDescScore() {
        return infoDescScore;
    }

    public ScoreVo getUserAttitudeScore() {
        return userAttitudeScore;
    }

    public List<EvaluationVo> getEveluateInfos() {
        return eveluateInfos;
    }

    /**
     * 小数部分小于 0.5 时舍去，否则取 0.5
     */
    public static float roundToHalf(float target) {
        // The int cast truncates toward zero, so 3.7 gives 3 + 0.5 = 3.5, 3.5 gives 3.5 and 3.3
        // gives 3.0. For -1.7 the fraction is -0.7, which is below 0.5, so the result is -1.
        int nNum = (int) target;
        float fEx = target - nNum;
        float fRet;
        if (fEx < 0.5f) {
            fRet = 0f;
        } else if (!(fEx > 0.5f)) {
            fRet = fEx;
        } else {
            fRet = 0.5f;
        }
        return nNum + fRet;
    }
}
