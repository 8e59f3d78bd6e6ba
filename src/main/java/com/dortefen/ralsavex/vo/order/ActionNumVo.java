/*
 * Holds a list of action number strings and an optional title. getTitle falls back to
 * getDefaultTitle when the stored title is null or empty, and getDefaultTitle builds a label from
 * the list size and a string resource.
 */
package com.dortefen.ralsavex.vo.order;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.R;

import app.util.AppHelper;
import app.util.TextSpanUtils;

import java.util.ArrayList;

public class ActionNumVo {
    private ArrayList<String> actionNums;
    private String title;

    public ArrayList<String> getActionNums() {
        return actionNums;
    }

    public void setActionNums(ArrayList<String> actionNums) {
        this.actionNums = actionNums;
    }

    @Nullable
    public String getTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33400, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A null or empty stored title is replaced by the generated default.
        if (TextSpanUtils.isNullOrEmptyString(title)) {
            return getDefaultTitle();
        }
        return title;
    }

    @Nullable
    public String getDefaultTitle() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 33401, new Class[]{}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A null list counts as 0. With three entries the result is "3" followed directly by the
        // resource text, with no separator.
        return (getActionNums() != null ? getActionNums().size() : 0) + AppHelper.getString4(R.string.re);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
