/*
 * Holds the entry dialog's data: a title and the entry list. The list is stored in the field
 * categoryList but is exposed through getEntryList and setEntryList.
 */
package com.ralsavex.modulecheckpublish.secondhand.entry.vo;

import android.support.annotation.Keep;

import java.util.List;

/**
 * 弹框数据实体类
 */
@Keep
public class PublishEntryResp {

    /**
     * 标题
     */
    private String title;

    /**
     * 入口列表
     */
    private List<EntryVo> categoryList;

    public String getTitle() {
        return title;
    }

    public List<EntryVo> getEntryList() {
        return categoryList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEntryList(List<EntryVo> list) {
        this.categoryList = list;
    }
}
