/*
 * Holds an evaluation configuration: a score category id plus groups that map score strings to
 * label texts. It resolves the label list for one score by scanning those groups in order.
 */
package com.dortefen.ralsavex.vo.myself;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.util.impl.UtilRegistry;

import java.util.List;

/**
 * @Description: 接口-获取评价配置
 */
public class GetEveluationConfigVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String scoreCateId;
    private List<ScoreLabelsVo> scoreLabels;

    public String getScoreCateId() {
        return scoreCateId;
    }

    public List<ScoreLabelsVo> getScoreLabels() {
        return scoreLabels;
    }

    /**
     * 根据分数获取对应的标签列表
     */
    public List<String> getScoreLabelsByScore(String scoreStr) {
        // When the patch proxy supports this call, its result is returned and the scan below is
        // skipped.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{scoreStr}, this, changeQuickRedirect, false, 33274, new Class[]{String.class}, List.class);
        if (proxyResult.isSupported) {
            return (List<String>) proxyResult.result;
        }
        // Returns null when there are no groups or when the score is null or empty by the string
        // utility's test.
        if(UtilRegistry.getCollectionUtil().isEmpty(scoreLabels) || UtilRegistry.getStringUtil().isNullOrEmpty(scoreStr, true)){
            return null;
        }

        // The first matching group wins: for groups {scores ["4","5"], text A} and {scores ["5"],
        // text B}, "5" yields A and "3" yields null.
        for(ScoreLabelsVo vo : scoreLabels){
            if(null == vo){
                continue;
            }
            for(String scoreTemp : vo.getScores()){
                // Empty score entries inside a group are skipped rather than compared.
                if(UtilRegistry.getStringUtil().isNullOrEmpty(scoreTemp, true)){
                    continue;
                }

                if(UtilRegistry.getStringUtil().isEqual(scoreTemp, scoreStr)){
                    return vo.getLabelText();
                }
            }
        }

        return null;
    }
}
