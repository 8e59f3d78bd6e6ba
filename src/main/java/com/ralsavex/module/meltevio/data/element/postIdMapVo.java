/*
 * Holds one string, rankSceneMetricType, with a getter and setter; ServiceLabelInfo carries an
 * instance through getPostIdMap and setPostIdMap.
 */
package com.ralsavex.module.meltevio.data.element;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

@Keep
public class postIdMapVo {

    public static ChangeQuickRedirect changeQuickRedirect;

    private String rankSceneMetricType;

    public String getRankSceneMetricType() {
        return rankSceneMetricType;
    }

    public void setRankSceneMetricType(String rankSceneMetricType) {
        this.rankSceneMetricType = rankSceneMetricType;
    }

}
