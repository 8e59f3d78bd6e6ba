/*
 * Holds a title and a list of ServiceLabelVo labels; getTitles splits the title into parts.
 */
package com.dortefen.ralsavex.vo.info;

import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class AggregateLabelsVo {
    public static ChangeQuickRedirect changeQuickRedirect;
    private List<ServiceLabelVo> labels;

    private String title;

    public List<ServiceLabelVo> getLabels() {
        return this.labels;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * Splits title on a literal '|', escaped because split takes a regex: "A|B" gives ["A","B"]
     * and trailing empty parts are dropped. A null or empty title gives null, not an empty array.
     */
    public String[] getTitles() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33122,
                new Class[0], String[].class);
        if (proxyResult.isSupported) {
            return (String[]) proxyResult.result;
        } else if (TextUtils.isEmpty(this.title)) {
            return null;
        } else {
            return this.title.split("\\|");
        }
    }
}
