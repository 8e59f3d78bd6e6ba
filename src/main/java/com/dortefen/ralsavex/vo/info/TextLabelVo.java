/*
 * Text label holding an icon address and a title; only the title can be read, through its getter.
 */
package com.dortefen.ralsavex.vo.info;

import com.meituan.robust.ChangeQuickRedirect;
import java.io.Serializable;

/**
 * 文本标签
 */
public class TextLabelVo implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * icon地址
     */
    private String icon;
    private String title;

    public String getTitle() {
        return this.title;
    }
}
