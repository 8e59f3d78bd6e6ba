package com.ralsavex.publish.utils;

public interface PublishConstants {
    /**
     * 字符串空值
     */
    String emptyValue = null;

    /**
     * The business type used while the sell-phone config is not valid: no business
     * ({@link BusinessType#none}).
     */
    String DEFAULT_BUSINESS_TYPE = BusinessType.none;
}
