/*
 * Mutable value holder for a single URL string, read and replaced through its getter and setter.
 */
package com.dortefen.ralsavex.vo.zhima;

import com.dortefen.ralsavex.hackdex.Hack;

public class ZhimaUrlVo {
    private String url;

    public ZhimaUrlVo() {
        Class<Hack> hackClass = Hack.class;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
