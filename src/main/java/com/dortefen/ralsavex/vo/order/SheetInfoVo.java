package com.dortefen.ralsavex.vo.order;

/**
 * The choice sheet an order button opens (for example the reasons for cancelling): its title and
 * the lines to choose from.
 */
public class SheetInfoVo {
    private String title;
    private String[] contentList;

    public String getTitle() {
        return title;
    }

    public String[] getContentList() {
        return contentList;
    }
}
