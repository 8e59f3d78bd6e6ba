package com.ralsavex.module.im.business.sysmsg.vo;

import androidx.annotation.Keep;

/**
 * The answer of "updatejudge": whether the buyer may still change the order's address. When not,
 * message is shown in a dialog (with a title when dialogNeedTitle, with "view order" as a second
 * button when dialogTwoBtn, which opens jumpUrl), and unUpdatableCode says why, for tracking.
 */
@Keep
public class UpdateJudgeVo {
    private boolean allowUpdate;
    private String message;
    private String jumpUrl;
    private boolean dialogTwoBtn;
    private boolean dialogNeedTitle;
    private String unUpdatableCode;

    public boolean allowUpdate() {
        return allowUpdate;
    }

    public String getMessage() {
        return message;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public boolean dialogTwoBtn() {
        return dialogTwoBtn;
    }

    public boolean dialogNeedTitle() {
        return dialogNeedTitle;
    }

    public String getUnUpdatableCode() {
        return unUpdatableCode;
    }
}
