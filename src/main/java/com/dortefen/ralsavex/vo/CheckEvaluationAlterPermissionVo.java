package com.dortefen.ralsavex.vo;

/**
 * Whether an evaluation may be changed: status "0" is refused (reasons says why), "1" allowed.
 */
public class CheckEvaluationAlterPermissionVo {
    private String status;
    private String reasons;

    public String getStatus() {
        return status;
    }

    public String getReasons() {
        return reasons;
    }
}
