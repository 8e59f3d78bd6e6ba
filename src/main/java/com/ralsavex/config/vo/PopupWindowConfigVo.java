/*
 * Holds the popup priority list as a list of PopupWindowConfig; the setter keeps the given
 * reference and the getter returns it, null until one is set.
 */
package com.ralsavex.config.vo;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.ralsavex.uilib.manager.PopupWindowConfig;

import java.util.List;

/**
 * Description : 后台配置的【弹窗-优先级】
 */
@Keep
public class PopupWindowConfigVo {
    public static ChangeQuickRedirect changeQuickRedirect;

    private List<PopupWindowConfig> priorityList;

    public List<PopupWindowConfig> getPriorityList() {
        return priorityList;
    }

    public void setPriorityList(List<PopupWindowConfig> priorityList) {
        this.priorityList = priorityList;
    }
}
