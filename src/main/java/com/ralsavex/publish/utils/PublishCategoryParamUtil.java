/*
 * Groups two string codes under a nested interface, one marking a switch as open and one as
 * closed; there is no logic here.
 */
package com.ralsavex.publish.utils;

import com.meituan.robust.ChangeQuickRedirect;

public class PublishCategoryParamUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface ParamSwitchType {
        // Switch 打开
        String SWITCH_OPEN = "123007";
        // Switch 关闭
        String SWITCH_CLOSE = "123008";
    }

}
