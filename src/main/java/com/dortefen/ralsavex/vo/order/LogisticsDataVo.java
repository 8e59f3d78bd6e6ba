/*
 * Holds a logistics notice for display: an icon, a title and a list of content items, each with a
 * main and a smaller line of text. Values pass through plain accessors with no checks, so any of
 * them may be null.
 */
package com.dortefen.ralsavex.vo.order;

import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

/**
 * 物流系统数据vo.
 */
public class LogisticsDataVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    
    /**
     * 系统icon
     */
    private String icon;
    
    /**
     * 系统提醒title
     */
    private String title;
    
    /**
     * 物流系统数据列表
     */
    private List<LogisticsDataItem> data;
    
    public List<LogisticsDataItem> getData() {
        return data;
    }
    
    public String getIcon() {
        return icon;
    }
    
    public String getTitle() {
        return title;
    }
    
    public void setData(List<LogisticsDataItem> data) {
        this.data = data;
    }
    
    public void setIcon(String icon) {
        this.icon = icon;
    }
    
    public void setTitle(String title) {
        this.title = title;
    }
    
    /**
     * Both fields are public and unchecked, so either line of text can be null and callers must
     * handle that.
     */
    public static class LogisticsDataItem {
        
        /**
         * 系统数据内容文案
         */
        public String content;
        
        /**
         * 系统数据内容小文案
         */
        public String subContent;
    }
}
