/*
 * A read-only text span: getStart returns index and getLength returns length. With no setters or
 * constructor, both stay 0 unless filled by deserialization or reflection.
 */
package com.ralsavex.baselib.module.order;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

@Keep
public class ContentStyleVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;

    private int index;
    private int length;

    public int getLength() {
        return length;
    }

    public int getStart() {
        return index;
    }
}
