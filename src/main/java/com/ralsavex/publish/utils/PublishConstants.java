package com.ralsavex.publish.utils;

public interface PublishConstants {
    /**
     * 字符串空值
     */
    String emptyValue = null;
}
