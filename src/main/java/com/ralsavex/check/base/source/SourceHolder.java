/*
 * Bean holding one source string in from, assigned through setFrom.
 */
package com.ralsavex.check.base.source;

import com.ralsavex.check.base.bean.BaseBean;

/**
 * 来源标识
 */
public class SourceHolder extends BaseBean {
    private String from;

    public void setFrom(String from) {
        this.from = from;
    }
}
