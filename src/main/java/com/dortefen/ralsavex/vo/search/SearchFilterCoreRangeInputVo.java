/*
 * Input child of a range group. clone() and clone_2() both return the field copy made by
 * super.clone(); clone() delegates, so the range group's deep copy can call clone_2() and get the
 * concrete type without handling a checked exception.
 */
package com.dortefen.ralsavex.vo.search;

import androidx.annotation.Keep;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

@Keep
public class SearchFilterCoreRangeInputVo extends SearchFilterBaseRangeInputVo implements
        Cloneable {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public Object clone() throws CloneNotSupportedException {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24232, new Class[0], Object.class);
        if (proxyResult.isSupported) {
            return proxyResult.result;
        }
        return clone_2();
    }

    public SearchFilterCoreRangeInputVo clone_2() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24231, new Class[0], SearchFilterCoreRangeInputVo.class);
        if (proxyResult.isSupported) {
            return (SearchFilterCoreRangeInputVo) proxyResult.result;
        }
        try {
            // A CloneNotSupportedException is printed and turned into null, so callers must handle
            // a null copy.
            return (SearchFilterCoreRangeInputVo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }
}
