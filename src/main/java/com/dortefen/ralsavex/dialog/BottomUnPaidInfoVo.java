package com.dortefen.ralsavex.dialog;

import androidx.annotation.Keep;

import com.ralsavex.module.reach.vo.ReachVo;

/**
 * The window of a bottom float on the home page (HomeFloatConfigVo.window), such as the unpaid
 * order reminder: the fields of a popup window plus where the float comes from, the reach
 * package it reports to, a text shown before the title and a picture beside the content.
 */
@Keep
public class BottomUnPaidInfoVo extends DialogControllerParamVo {
    private String from;
    private ReachVo ocdUploadConfig;
    private String titlePrefix;
    private String floatImg;

    public String getFrom() {
        return from;
    }

    public ReachVo getOcdUploadConfig() {
        return ocdUploadConfig;
    }

    public String getTitlePrefix() {
        return titlePrefix;
    }

    public String getFloatImg() {
        return floatImg;
    }
}
