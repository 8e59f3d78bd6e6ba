/*
 * Serializable holder of raw info and user label lists. Each getter returns a list produced by
 * LabInfoFilter.filterLabelsDp, built on first read and cached in the m-prefixed fields. The
 * setters replace only the raw lists and leave the cache alone, so once a getter has run, later
 * setter calls do not change what it returns.
 */
package com.dortefen.ralsavex.vo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.dortefen.ralsavex.dao.LabInfo;

import data.label.LabInfoFilter;

import java.io.Serializable;
import java.util.List;

public class LabelsIdSetVo implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final long serialVersionUID = 7822412700851794790L;

    private List<LabInfo> infoLabels;
    private List<LabInfo> userLabels;

    // 处理后的标签，首次读取时生成
    private List<LabInfo> mInfoLabels;
    /**
     * The cache fields are not transient, so a serialized instance carries any filtered lists
     * already built along with the raw ones.
     */
    private List<LabInfo> mUserLabels;

    public List<LabInfo> getInfoLabels() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32721, new Class[]{}, List.class);
        if (proxy.isSupported) {
            return (List<LabInfo>) proxy.result;
        }
        // The cache is keyed on null, so if the filter returns null it runs again on every call.
        if(mInfoLabels==null) {
            mInfoLabels = LabInfoFilter.filterLabelsDp(infoLabels);
        }
        return mInfoLabels;
    }

    public List<LabInfo> getUserLabels() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 32720, new Class[]{}, List.class);
        if (proxy.isSupported) {
            return (List<LabInfo>) proxy.result;
        }
        if(mUserLabels==null) {
            mUserLabels = LabInfoFilter.filterLabelsDp(userLabels);
        }
        return mUserLabels;
    }

    public void setInfoLabels(List<LabInfo> infoLabels) {
        this.infoLabels = infoLabels;
    }

    public void setUserLabels(List<LabInfo> userLabels) {
        this.userLabels = userLabels;
    }
}
