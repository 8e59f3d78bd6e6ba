/*
 * Holds a single remindDays value as a string, exposed through a getter only.
 */
package com.dortefen.ralsavex.vo.myself;

import com.meituan.robust.ChangeQuickRedirect;

public class ZhuanVo {
    private String remindDays;

    public String getRemindDays() {
        return remindDays;
    }

    public static ChangeQuickRedirect changeQuickRedirect;

}
