/*
 * Wraps a list of LabInfo user labels. The public field, the getter and the setter all expose the
 * same list, which may be null.
 */
package com.ralsavex.module.im.vo.chat;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.dortefen.ralsavex.dao.LabInfo;

import java.util.List;

@Keep
public class PrivateMsgUserLabelVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    //用户标签
    public List<LabInfo> userLabels;

    public List<LabInfo> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<LabInfo> userLabels) {
        this.userLabels = userLabels;
    }
}
