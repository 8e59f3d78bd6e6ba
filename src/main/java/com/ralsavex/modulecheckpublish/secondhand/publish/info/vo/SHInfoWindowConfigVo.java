/*
 * Read-only holder of four window texts: a top title, a rule title, a rule description and an
 * extra description. It has only getters, no setters and no constructor arguments.
 */
package com.ralsavex.modulecheckpublish.secondhand.publish.info.vo;

import android.support.annotation.Keep;

@Keep
public class SHInfoWindowConfigVo {

    private String topTitle;

    private String ruleTitle;

    private String ruleDesc;

    private String extDesc;

    public String getTopTitle() {
        return topTitle;
    }

    public String getRuleTitle() {
        return ruleTitle;
    }

    public String getRuleDesc() {
        return ruleDesc;
    }

    public String getExtDesc() {
        return extDesc;
    }
}
