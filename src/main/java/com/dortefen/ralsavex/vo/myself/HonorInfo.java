/*
 * Holds a description, a jump link and a medal icon string, all read-only through getters.
 */
package com.dortefen.ralsavex.vo.myself;

/**
 * Description：荣誉勋章入口内容
 */
public class HonorInfo {
    private String desc; //描述
    private String jumpUrl; // 跳转链接
    private String honorIconUrl; // 勋章链接

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getHonorIconUrl() {
        return honorIconUrl;
    }

    /**
     * The pipe is escaped because split takes a regex, so "a|b" gives ["a", "b"]; a null field
     * gives null instead of an array.
     */
    public String[] getHonorIconUrls() {
        return honorIconUrl == null ? null : honorIconUrl.split("\\|");
    }
}
