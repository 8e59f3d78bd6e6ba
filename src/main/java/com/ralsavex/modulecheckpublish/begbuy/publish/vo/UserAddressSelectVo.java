/*
 * Describes the default user-address option. select is a string code that setSelect writes as "1"
 * for true and "0" for false, and no accessor converts it back to a boolean.
 */
package com.ralsavex.modulecheckpublish.begbuy.publish.vo;

import android.support.annotation.Keep;

/**
 * 用户地址默认选项
 */
@Keep
public class UserAddressSelectVo {

    /**
     * 标题
     */
    private String title;
    /**
     * 标签
     */
    private String tag;
    /**
     * 是否已选择, 0未选中, 1选中
     */
    private String select;

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getSelect() {
        return select;
    }

    public void setSelect(boolean status) {
        this.select = status ? "1" : "0";
    }
}
