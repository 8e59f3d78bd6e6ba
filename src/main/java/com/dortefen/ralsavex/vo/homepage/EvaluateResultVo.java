/*
 * Read-only result holder with text, an error message and an evaluation id, exposed through
 * getters and no setters.
 */
package com.dortefen.ralsavex.vo.homepage;

public class EvaluateResultVo {
    String text;

    String errMsg;

    String eveluationId;

    public String getEveluationId() {
        return eveluationId;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getText() {
        return text;
    }
}
