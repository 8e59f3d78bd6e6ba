package com.ralsavex.checkidentify.pictureappraise.vo;

import android.support.annotation.Keep;

import java.util.List;

/**
 * The results an appraiser picks from for one quality check.
 */
@Keep
public class QcTemplateVo {

    private List<AppraiseResultGroupVo> groups;

    public List<AppraiseResultGroupVo> getGroups() {
        return groups;
    }
}
