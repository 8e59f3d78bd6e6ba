/*
 * isBookType holds only when pageType is exactly "1"; null or any other text gives false without
 * an exception.
 */
package com.dortefen.ralsavex.vo.myself;

/**
 * 个人主页是否需要显示为用户包月主页的实体类
 */
public class PageTypeInfo {
    private String pageType;
    public String redirectedUrl;

    public String getPageType() {
        return pageType;
    }

    public boolean isBookType() {
        return "1".equals(pageType);
    }
}
